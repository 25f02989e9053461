/*
 * Draws the Woodblock look: flat fills on paper, heavy ink outlines, and an offset ink shadow
 * under each disc, with colours from a fixed palette keyed by disc number. drawDisc picks its fill
 * through getDiscColor or getSolidDiscColor and its digit style through getDiscTextStyle. It then
 * adds the digit or the cracks and, for pending discs, a ring whose colour also comes from
 * getDiscColor. countdownAlpha fades every layer of a disc except that ring. The class has no
 * fields, so the one shared instance serves every frame.
 */
package io.github.dorvevex.dropcount.ui.theme

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density

import io.github.dorvevex.dropcount.model.Disc

/**
 * Renderer for the Woodblock theme: flat colours printed on paper with heavy ink outlines.
 */
class WoodblockThemeRenderer : ThemeRenderer {

    override fun drawCellBackground(
        scope: DrawScope,
        topLeft: Offset,
        size: Size,
        isRelatedToClear: Boolean,
        isPending: Boolean,
        pendingColor: Color?
    ) {
        // A clear takes precedence over pending. If isRelatedToClear is set but pendingColor is
        // null, the cell falls through to the pending gold or to plain paper.
        val color = when {
            // copy sets the alpha to 0.3 outright, whatever alpha pendingColor had.
            isRelatedToClear && pendingColor != null -> pendingColor.copy(alpha = 0.3f)
            isPending -> WoodblockGold.copy(alpha = 0.3f)
            else -> WoodblockPaper
        }
        scope.drawRect(color, topLeft, size)
    }

    override fun drawDisc(
        scope: DrawScope,
        disc: Disc,
        center: Offset,
        radius: Float,
        boardTextMeasurer: TextMeasurer,
        isPending: Boolean,
        countdownAlpha: Float,
        countdownValue: Int?,
        isUrgent: Boolean
    ) {
        // The outline fades fully with countdownAlpha. The shadow uses 0.35 of that alpha.
        val ink = WoodblockInk.copy(alpha = countdownAlpha)
        val color = when (disc) {
            is Disc.Numbered -> getDiscColor(disc.value)
            is Disc.Solid -> getSolidDiscColor(disc.cracks)
        }
        // The print sits slightly off its ink shadow, as a block printed twice would.
        scope.drawCircle(ink.copy(alpha = 0.35f * countdownAlpha), radius * 0.92f, center + Offset(radius * 0.08f, radius * 0.08f))
        scope.drawCircle(color.copy(alpha = countdownAlpha), radius * 0.92f, center)
        // The stroke is centred on radius 0.92, so with width 0.1 × radius it spans 0.87 to 0.97
        // of the radius and stays inside the disc's bounds.
        scope.drawCircle(ink, radius * 0.92f, center, style = Stroke(radius * 0.1f))
        when (disc) {
            is Disc.Numbered -> {
                // The text is measured on every call. Its paper colour overrides the
                // white-on-colour default from getDiscTextStyle and carries the fade.
                val layout = boardTextMeasurer.measure(
                    disc.value.toString(),
                    getDiscTextStyle(radius, scope).copy(color = WoodblockPaper.copy(alpha = countdownAlpha))
                )
                // Subtracting half the layout size centres the digit: a 30 × 40 layout at centre
                // (100, 100) gets top-left (85, 80).
                scope.drawText(layout, topLeft = center - Offset(layout.size.width / 2f, layout.size.height / 2f))
            }
            is Disc.Solid -> if (disc.cracks > 0) {
                // Only cracked solids reach here. Uncracked ones stay plain ink, since
                // getSolidDiscColor gives ink for zero cracks.
                scope.drawPath(crackPath(center, radius, disc.crackSeed), WoodblockPaper.copy(alpha = countdownAlpha), style = Stroke(radius * 0.08f))
            }
        }
        if (isPending) {
            // Urgency overrides the countdown colour. A countdown of 3 gives a sage ring. With no
            // countdown and no urgency, ringColor is null and no ring is drawn.
            val ringColor = when {
                isUrgent -> WoodblockVermilion
                countdownValue != null -> getDiscColor(countdownValue)
                else -> null
            }
            // At 1.12 × radius the ring sits outside the disc. Its 5-pixel width does not scale
            // with the radius, and its colour ignores countdownAlpha.
            ringColor?.let { scope.drawCircle(it, radius * 1.12f, center, style = Stroke(5f)) }
        }
    }

    override fun drawGridLines(scope: DrawScope, size: Size, cellSize: Float) {
        // Positions run 0 to 7 × cellSize: with cellSize 50 they are 0, 50 … 350, giving the edges
        // of seven cells each way.
        for (i in 0..7) {
            val pos = i * cellSize
            scope.drawLine(WoodblockInk.copy(alpha = 0.6f), Offset(pos, 0f), Offset(pos, size.height), strokeWidth = 3f)
            scope.drawLine(WoodblockInk.copy(alpha = 0.6f), Offset(0f, pos), Offset(size.width, pos), strokeWidth = 3f)
        }
    }

    override fun drawGridBackground(scope: DrawScope, size: Size, cornerRadius: Float) {
        // The fill goes first so the outline lies on top. A stroke is centred on the edge, so 3 of
        // its 6 pixels fall outside size.
        scope.drawRoundRect(WoodblockPaper, Offset.Zero, size, CornerRadius(cornerRadius))
        scope.drawRoundRect(WoodblockInk, Offset.Zero, size, CornerRadius(cornerRadius), style = Stroke(6f))
    }

    /**
     * The gradient runs from plain paper at the top to paper moved 20 % toward wood at the bottom.
     */
    override fun getBackgroundGradient(): Brush = Brush.verticalGradient(listOf(WoodblockPaper, lerp(WoodblockPaper, WoodblockWood, 0.2f)))

    override fun getOverlayBackgroundColor(): Color = WoodblockPaper.copy(alpha = 0.97f)

    override fun getCardBackgroundColor(): Color = WoodblockPaper

    override fun getCardBorderColor(): Color = WoodblockInk

    override fun getLabelTextColor(): Color = WoodblockInk.copy(alpha = 0.75f)

    /**
     * Any number outside 1 to 7, including 0 and negatives, gets wood, the same colour as a
     * cracked solid.
     */
    override fun getDiscColor(number: Int): Color = when (number) {
        1 -> WoodblockVermilion
        2 -> WoodblockGold
        3 -> WoodblockSage
        4 -> WoodblockTeal
        5 -> WoodblockIndigo
        6 -> WoodblockPlum
        7 -> WoodblockCoral
        else -> WoodblockWood
    }

    /**
     * Any crack count above zero gives wood. The count is not graded further.
     */
    override fun getSolidDiscColor(cracks: Int): Color = if (cracks == 0) WoodblockInk else WoodblockWood

    /**
     * toSp converts pixels through density and font scale, so the font size is 1.5 × radius pixels
     * whatever the user's font scale. A radius of 20 px gives 30 px.
     */
    override fun getDiscTextStyle(radius: Float, density: Density): TextStyle = TextStyle(
        color = WoodblockPaper,
        fontSize = with(density) { (1.5f * radius).toSp() },
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.Serif
    )

    override fun getScoreColor(): Color = WoodblockVermilion

    override fun getHighScoreColor(): Color = WoodblockGold

    override fun getGridLineColor(): Color = WoodblockInk
}
