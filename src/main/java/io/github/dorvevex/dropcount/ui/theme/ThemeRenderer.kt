/*
 * Defines the drawing and colour methods every visual theme supplies, and maps each VisualTheme to
 * one shared renderer. Screens get a renderer through rendererFor and pass it a DrawScope on each
 * call. The getters give colours to code outside the board. drawDroppingDisc is the one method
 * with a body, so a theme gets the falling-disc effects just by implementing drawDisc.
 */
package io.github.dorvevex.dropcount.ui.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import io.github.dorvevex.dropcount.model.Disc
import io.github.dorvevex.dropcount.model.VisualTheme

/** Draws the board and gives the colours of one visual theme. */
interface ThemeRenderer {
    fun drawCellBackground(
        scope: DrawScope,
        topLeft: Offset,
        size: Size,
        isRelatedToClear: Boolean,
        isPending: Boolean,
        pendingColor: Color?
    )

    /**
     * The defaults let a caller draw a plain resting disc from geometry alone. drawDroppingDisc
     * relies on them and passes only countdownAlpha.
     */
    fun drawDisc(
        scope: DrawScope,
        disc: Disc,
        center: Offset,
        radius: Float,
        boardTextMeasurer: TextMeasurer,
        isPending: Boolean = false,
        countdownAlpha: Float = 1f,
        countdownValue: Int? = null,
        isUrgent: Boolean = false
    )

    fun drawDroppingDisc(
        scope: DrawScope,
        disc: Disc,
        center: Offset,
        radius: Float,
        boardTextMeasurer: TextMeasurer,
        alpha: Float = 1f,
        rotation: Float = 0f,
        scale: Float = 1f,
        glow: Float = 0f
    ) {
        // The resting disc, faded by alpha, sized by scale, turned by rotation and haloed by glow.
        scope.rotate(rotation, center) {
            // The halo reaches 1.5 times the scaled radius: radius 20 and scale 1.2 give 36. Its
            // white centre has alpha glow × alpha, so glow 0.5 at alpha 0.8 gives 0.4. At glow 0
            // the halo is not drawn at all.
            if (glow > 0f) drawCircle(Brush.radialGradient(listOf(Color.White.copy(alpha = glow * alpha), Color.Transparent), center, radius * scale * 1.5f), radius * scale * 1.5f, center)
            // This passes the rotated scope, so the disc and its text turn together. isPending
            // stays false, so a falling disc never gets a pending ring.
            drawDisc(this, disc, center, radius * scale, boardTextMeasurer, countdownAlpha = alpha)
        }
    }

    /**
     * Woodblock draws eight lines each way from cellSize, enough to bound seven cells.
     */
    fun drawGridLines(scope: DrawScope, size: Size, cellSize: Float)

    fun drawGridBackground(scope: DrawScope, size: Size, cornerRadius: Float)

    fun getBackgroundGradient(): Brush

    fun getOverlayBackgroundColor(): Color

    fun getCardBackgroundColor(): Color

    fun getCardBorderColor(): Color

    fun getLabelTextColor(): Color

    /**
     * Woodblock also uses this for the pending ring's colour, keyed by the countdown value.
     */
    fun getDiscColor(number: Int): Color

    fun getSolidDiscColor(cracks: Int): Color

    fun getDiscTextStyle(radius: Float, density: Density): TextStyle

    fun getScoreColor(): Color

    fun getHighScoreColor(): Color

    fun getGridLineColor(): Color
}


// One renderer per theme, made once: screens ask for it on every recomposition and frame, and
// Foundry keeps its surface noise between frames.
private val renderers = VisualTheme.entries.associateWith { theme ->
    when (theme) {
        // The when returns the map's value, so it must cover every VisualTheme entry. A new entry
        // will not compile until it gets a renderer here.
        VisualTheme.CLASSIC -> ClassicThemeRenderer()
        VisualTheme.NEON -> NeonThemeRenderer()
        VisualTheme.WOODBLOCK -> WoodblockThemeRenderer()
        VisualTheme.FOUNDRY -> FoundryThemeRenderer()
    }
}

/** The renderer that draws [theme]. */
fun rendererFor(theme: VisualTheme): ThemeRenderer = renderers.getValue(theme)
