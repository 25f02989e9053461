package io.github.dorvevex.dropcount.ui.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shadow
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

import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * Jagged cracks running out from near the center of a disc, the same on every frame for one seed.
 * Neon and Woodblock stroke this path in their own colours.
 */
internal fun crackPath(center: Offset, radius: Float, seed: Int): Path {
    val rng = Random(seed)
    val path = Path()
    repeat(3 + rng.nextInt(0, 3)) {
        var angle = rng.nextDouble() * 2 * Math.PI
        var point = center + Offset(cos(angle).toFloat(), sin(angle).toFloat()) * radius * 0.15f
        path.moveTo(point.x, point.y)
        // Three segments that end inside the rim.
        repeat(3) {
            angle += (rng.nextDouble() - 0.5) * 0.9
            point += Offset(cos(angle).toFloat(), sin(angle).toFloat()) * radius * 0.24f
            path.lineTo(point.x, point.y)
        }
    }
    return path
}

/**
 * Renderer for the Neon theme: glowing rings and lines on a dark space background.
 */
class NeonThemeRenderer : ThemeRenderer {

    override fun drawCellBackground(
        scope: DrawScope,
        topLeft: Offset,
        size: Size,
        isRelatedToClear: Boolean,
        isPending: Boolean,
        pendingColor: Color?
    ) {
        val color = when {
            isRelatedToClear && pendingColor != null -> pendingColor.copy(alpha = 0.3f)
            isPending -> CyanGlow.copy(alpha = 0.15f)
            else -> MidnightVoid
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
        val color = when (disc) {
            is Disc.Numbered -> getDiscColor(disc.value)
            is Disc.Solid -> getSolidDiscColor(disc.cracks)
        }.copy(alpha = countdownAlpha)
        // Halo, dark core, bright ring.
        scope.drawCircle(
            brush = Brush.radialGradient(listOf(color.copy(alpha = 0.45f * countdownAlpha), Color.Transparent), center, radius * 1.3f),
            radius = radius * 1.3f,
            center = center
        )
        scope.drawCircle(SpaceBlack.copy(alpha = countdownAlpha), radius * 0.9f, center)
        scope.drawCircle(color, radius * 0.9f, center, style = Stroke(radius * 0.12f))
        when (disc) {
            is Disc.Numbered -> {
                val layout = boardTextMeasurer.measure(
                    disc.value.toString(),
                    getDiscTextStyle(radius, scope).copy(color = color, shadow = Shadow(color, Offset.Zero, radius * 0.4f))
                )
                scope.drawText(layout, topLeft = center - Offset(layout.size.width / 2f, layout.size.height / 2f))
            }
            is Disc.Solid -> {
                scope.drawCircle(SolidDiscBase.copy(alpha = countdownAlpha), radius * 0.78f, center)
                if (disc.cracks > 0) {
                    scope.drawPath(crackPath(center, radius, disc.crackSeed), CyanGlow.copy(alpha = countdownAlpha), style = Stroke(radius * 0.07f))
                }
            }
        }
        if (isPending) {
            val ringColor = when {
                isUrgent -> MagentaPulse
                countdownValue != null -> getDiscColor(countdownValue)
                else -> null
            }
            ringColor?.let { scope.drawCircle(it, radius * 1.15f, center, style = Stroke(4f)) }
        }
    }

    override fun drawGridLines(scope: DrawScope, size: Size, cellSize: Float) {
        for (i in 0..7) {
            val pos = i * cellSize
            scope.drawLine(GridLineNeon, Offset(pos, 0f), Offset(pos, size.height), strokeWidth = 2f)
            scope.drawLine(GridLineNeon, Offset(0f, pos), Offset(size.width, pos), strokeWidth = 2f)
        }
    }

    override fun drawGridBackground(scope: DrawScope, size: Size, cornerRadius: Float) {
        scope.drawRect(Brush.verticalGradient(listOf(DeepNavy, SpaceBlack)), Offset.Zero, size)
        scope.drawRect(GridLineGlow.copy(alpha = 0.6f), Offset.Zero, size, style = Stroke(3f))
    }

    override fun getBackgroundGradient(): Brush = Brush.verticalGradient(listOf(SpaceBlack, MidnightVoid, SpaceBlack))

    override fun getOverlayBackgroundColor(): Color = SpaceBlack.copy(alpha = 0.95f)

    override fun getCardBackgroundColor(): Color = DeepNavy

    override fun getCardBorderColor(): Color = CyanGlow.copy(alpha = 0.4f)

    override fun getLabelTextColor(): Color = CyanGlow.copy(alpha = 0.7f)

    override fun getDiscColor(number: Int): Color = when (number) {
        1 -> CyanGlow
        2 -> MagentaPulse
        3 -> AmberAlert
        4 -> LimeBeam
        5 -> GridLineGlow
        6 -> lerp(MagentaPulse, AmberAlert, 0.5f)
        7 -> lerp(CyanGlow, LimeBeam, 0.5f)
        else -> Color.Gray
    }

    override fun getSolidDiscColor(cracks: Int): Color = if (cracks == 0) SolidDiscGlow else CrackedDiscCore

    override fun getDiscTextStyle(radius: Float, density: Density): TextStyle = TextStyle(
        color = Color.White,
        fontSize = with(density) { (1.5f * radius).toSp() },
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.SansSerif
    )

    override fun getScoreColor(): Color = CyanGlow

    override fun getHighScoreColor(): Color = MagentaPulse

    override fun getGridLineColor(): Color = GridLineNeon
}
