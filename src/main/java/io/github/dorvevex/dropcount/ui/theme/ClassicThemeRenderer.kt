/*
 * Draws the Classic look of the board in Compose: cell backgrounds with bevel edges, grid lines
 * and frame, numbered and solid discs, falling discs, and the palette the rest of the UI reads
 * through ThemeRenderer. drawDisc is the core: a numbered disc gets a radial body, an offset
 * shine, an edge ring and a centred value; a solid disc gets a diagonal body and, once it has
 * cracks, a seeded crack overlay clipped to the disc. The overlay builds crack specs from one
 * Random, then turns each spec into a jagged path with fracturedPath. drawDroppingDisc wraps
 * drawDisc in a rotation, a scale and an optional glow. No state is kept between calls, so each
 * frame redraws everything from its arguments.
 */
package io.github.dorvevex.dropcount.ui.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density

import io.github.dorvevex.dropcount.config.ThemeConfig
import io.github.dorvevex.dropcount.model.Disc

import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * Renderer for the Classic theme, drawing discs with gradients and shine.
 */
class ClassicThemeRenderer : ThemeRenderer {

    /**
     * Draws white cracks over a disc, clipped to its circle. Every random draw comes from one
     * Random seeded with seed, so a given disc gets the same pattern on every frame. Reordering or
     * adding rng calls changes the pattern for every existing seed.
     */
    private fun drawCrackedDiscOverlay(
        scope: DrawScope,
        center: Offset,
        radius: Float,
        alpha: Float,
        seed: Int,
    ) {
        val rng = Random(seed)
        val crackColor = Color.White.copy(alpha = alpha)
        // Oval of the disc's own bounds; crack ends that reach past the rim are cut off by this
        // clip.
        val clipPath = Path().apply { addOval(Rect(center, radius)) }

        scope.clipPath(clipPath, ClipOp.Intersect) {
            data class CrackSpec(
                val angleOffset: Double,
                val offset: Float,
                val lengthFactor: Float,
                val thickness: Float,
            )

            val angleJitter = Math.toRadians(15.0)
            // Main cracks
            val mainSpecs = mutableListOf<CrackSpec>()
            // nextInt(0, 3) yields 0..2, so there are 1 to 3 main cracks, each 0.075 × radius
            // thick and shifted up to ±0.25 × radius off the centre line.
            val mainCount = 1 + rng.nextInt(0, 3)
            repeat(mainCount) {
                mainSpecs += CrackSpec(
                    angleOffset = (rng.nextDouble() * 2 - 1) * angleJitter,
                    offset = (rng.nextFloat() - 0.5f) * radius * 0.5f,
                    lengthFactor = 1.45f,
                    thickness = radius * 0.075f
                )
            }

            // Secondary cracks
            val sideCount = 1 + rng.nextInt(0, 2)
            // 1 or 2 thinner secondary cracks (0.05 × radius), shifted up to ±0.4 × radius. They
            // go into the same list as the main cracks.
            repeat(sideCount) {
                mainSpecs += CrackSpec(
                    angleOffset = (rng.nextDouble() * 2 - 1) * angleJitter,
                    offset = (rng.nextFloat() - 0.5f) * radius * 0.8f,
                    lengthFactor = 1.2f,
                    thickness = radius * 0.05f
                )
            }

            // Short branch cracks run beside a randomly chosen main crack
            val mainOffsets = mainSpecs.filter { it.thickness > radius * 0.06f }.map { it.offset }
            // The thickness filter above is above secondary thickness and below main thickness, so
            // only main crack offsets are anchors. With radius 20 the cut is 1.2: main 1.5 passes,
            // secondary 1.0 does not.
            val branchSpecs = mutableListOf<CrackSpec>()
            // 6 to 13 short branch cracks.
            val branchCount = 6 + rng.nextInt(0, 8)
            repeat(branchCount) {
                val sign = if (rng.nextBoolean()) 1 else -1
                val baseOffset = if (mainOffsets.isNotEmpty()) {
                    mainOffsets[rng.nextInt(0, mainOffsets.size)]
                } else {
                    0f
                }
                // Each branch sits 0.25 to 0.6 × radius to one side of its anchor crack and has a
                // half length of 0.15 to 0.70 × radius. For example, anchor 2, sign -1, radius 20
                // and rng 0.5 give 2 − (5 + 3.5) = −6.5.
                branchSpecs += CrackSpec(
                    angleOffset = (rng.nextDouble() * 2 - 1) * angleJitter,
                    offset = baseOffset + sign * (
                            radius * 0.25f +
                                    rng.nextFloat() * radius * 0.35f
                            ),
                    lengthFactor = rng.nextFloat() * 0.55f + 0.15f,
                    thickness = radius * 0.025f
                )
            }

            (mainSpecs + branchSpecs).forEach { spec ->
                val baseAngle = 0.6544984694978736
                // Every crack shares one base angle, jittered by at most ±15°, so the cracks run
                // roughly parallel.
                val dir = dirFor(baseAngle, spec.angleOffset)
                // dir turned a quarter turn; it moves a crack sideways by its offset.
                val perp = Offset(-dir.y, dir.x)
                val halfLen = spec.lengthFactor * radius
                // Start and end lie symmetric about the centre, shifted along perp. A main crack
                // with radius 20 has a half length of 29 and a total length of 58, longer than the
                // diameter of 40, so it crosses the whole clipped disc.
                val startPoint = center - dir * halfLen + perp * spec.offset
                val endPoint = center + dir * halfLen + perp * spec.offset
                val length = (endPoint - startPoint).getDistance()
                val crackPath = fracturedPath(
                    start = startPoint,
                    direction = dir,
                    perpendicular = perp,
                    length = length,
                    radius = radius,
                    rng = rng
                )
                // Butt caps and miter joins give sharp ends and corners to the jagged crack.
                drawPath(
                    path = crackPath,
                    color = crackColor,
                    style = Stroke(width = spec.thickness, cap = StrokeCap.Butt, join = StrokeJoin.Miter)
                )
            }
        }
    }

    /**
     * Unit vector for the combined angle in radians.
     */
    private fun dirFor(baseAngle: Double, offset: Double): Offset {
        val angle = baseAngle + offset
        return Offset(cos(angle).toFloat(), sin(angle).toFloat())
    }

    /**
     * Builds a jagged polyline from start by walking segments of 0.32 to 0.40 × radius until
     * length is used up. Each step turns the original direction by at most ±0.475 rad rather than
     * turning the previous step, so the crack zigzags around one heading instead of wandering off.
     * A tiny sideways drift of up to ±0.015 × radius is added on top.
     */
    private fun fracturedPath(
        start: Offset,
        direction: Offset,
        perpendicular: Offset,
        length: Float,
        radius: Float,
        rng: Random,
    ): Path {
        val path = Path()
        var remaining = length
        var current = start
        path.moveTo(current.x, current.y)
        // The loop ends only once remaining drops to zero or below, so the path can overshoot
        // length by part of one segment. With radius 20 and length 58, segments of 6.4 to 8 give 8
        // or 9 steps.
        while (remaining > 0f) {
            val segment = radius * (0.32f + 0.08f * rng.nextFloat())
            val angleDelta = (rng.nextFloat() - 0.5f) * 0.95f
            val forward = rotate(direction, angleDelta).normalize()
            val drift = perpendicular * (rng.nextFloat() - 0.5f) * radius * 0.03f
            current += forward * segment + drift
            path.lineTo(current.x, current.y)
            remaining -= segment
        }
        return path
    }

    /**
     * Returns a zero vector unchanged so it never divides by zero.
     */
    private fun Offset.normalize(): Offset {
        val len = kotlin.math.hypot(x.toDouble(), y.toDouble()).toFloat()
        if (len == 0f) return this
        return Offset(x / len, y / len)
    }

    /**
     * 2D rotation of v by radians, using the standard cos/sin matrix.
     */
    private fun rotate(v: Offset, radians: Float): Offset {
        val c = cos(radians.toDouble()).toFloat()
        val s = sin(radians.toDouble()).toFloat()
        return Offset(v.x * c - v.y * s, v.x * s + v.y * c)
    }

    /**
     * Fills one cell with a tint chosen by its state. Only plain cells get bevel edges.
     */
    override fun drawCellBackground(
        scope: DrawScope,
        topLeft: Offset,
        size: Size,
        isRelatedToClear: Boolean,
        isPending: Boolean,
        pendingColor: Color?
    ) {
        // Order matters: a cell tied to a clear with a known pending colour wins over isPending. A
        // clear-related cell with no pendingColor that is not pending falls through to
        // BackgroundDark, but still gets no bevel.
        val bgColor = when {
            isRelatedToClear && pendingColor != null -> pendingColor.copy(alpha = 0.3f)
            isPending -> Color.Cyan.copy(alpha = 0.2f)
            else -> BackgroundDark
        }

        scope.drawRect(
            color = bgColor,
            topLeft = topLeft,
            size = size
        )

        // Dark lines on the bottom and right edges and faint light lines on the top and left give
        // the cell a slightly raised look.
        if (!isRelatedToClear && !isPending) {
            scope.drawLine(
                color = Color.Black.copy(alpha = 0.2f),
                start = Offset(topLeft.x, topLeft.y + size.height),
                end = Offset(topLeft.x + size.width, topLeft.y + size.height),
                strokeWidth = 1f
            )
            scope.drawLine(
                color = Color.Black.copy(alpha = 0.2f),
                start = Offset(topLeft.x + size.width, topLeft.y),
                end = Offset(topLeft.x + size.width, topLeft.y + size.height),
                strokeWidth = 1f
            )
            scope.drawLine(
                color = Color.White.copy(alpha = 0.05f),
                start = topLeft,
                end = Offset(topLeft.x + size.width, topLeft.y),
                strokeWidth = 1f
            )
            scope.drawLine(
                color = Color.White.copy(alpha = 0.05f),
                start = topLeft,
                end = Offset(topLeft.x, topLeft.y + size.height),
                strokeWidth = 1f
            )
        }
    }

    /**
     * Draws a placed disc. countdownAlpha fades every layer together. The pending ring is drawn at
     * full opacity whatever countdownAlpha is.
     */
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
        // Numbered and Solid are the only branches, so any other Disc subtype would make this when
        // fail to compile.
        when (disc) {
            is Disc.Numbered -> {
                // The numeric value picks the colour through getDiscColor; values outside 1..7
                // draw gray.
                val baseColor = getDiscColor(disc.numericValue)
                val darkerColor = lerp(baseColor, Color.Black, 0.15f)

                // The gradient radius is 1.2 × radius, so the rim of the disc stops short of the
                // full darker colour.
                val gradient = Brush.radialGradient(
                    colors = listOf(baseColor, darkerColor),
                    center = center,
                    radius = radius * 1.2f
                )

                // Main body
                scope.drawCircle(
                    brush = gradient,
                    radius = radius,
                    center = center,
                    alpha = countdownAlpha
                )

                // Inner shine
                val shineColor = Color.White.copy(alpha = 0.35f * countdownAlpha)
                // The shine fades out from a point up and to the left of centre. Its fade is
                // already folded into shineColor's alpha, so this drawCircle takes no alpha
                // argument.
                val shineGradient = Brush.radialGradient(
                    colors = listOf(shineColor, Color.Transparent),
                    center = center - Offset(radius * 0.3f, radius * 0.3f),
                    radius = radius * 0.6f
                )
                scope.drawCircle(
                    brush = shineGradient,
                    radius = radius * 0.8f,
                    center = center - Offset(radius * 0.2f, radius * 0.2f)
                )

                // Edge stroke
                scope.drawCircle(
                    color = Color.Black.copy(alpha = 0.15f * countdownAlpha),
                    radius = radius,
                    center = center,
                    style = Stroke(width = 1.5f)
                )

                // Text
                val textStyle = getDiscTextStyle(radius, scope).copy(
                    color = Color.White.copy(alpha = countdownAlpha)
                )
                // Text is sized from radius through getDiscTextStyle; scope serves as the Density
                // for the px-to-sp conversion.
                val textLayout = boardTextMeasurer.measure(
                    text = disc.numericValue.toString(),
                    style = textStyle
                )
                // textLayout.size is an IntSize, so the halving is integer division and odd sizes
                // round down by half a pixel.
                val textTopLeft = Offset(
                    center.x - textLayout.size.width / 2,
                    center.y - textLayout.size.height / 2
                )
                scope.drawText(textLayout, topLeft = textTopLeft)
                
                // Highlight
                if (isPending) {
                    // Urgent wins and gives red. Otherwise the ring takes the colour of the
                    // countdown number. With neither, no ring is drawn.
                    val highlightColor = when {
                        isUrgent -> Color.Red
                        countdownValue != null -> getDiscColor(countdownValue)
                        else -> null
                    }
                    highlightColor?.let { color ->
                        scope.drawCircle(
                            color = color,
                            radius = radius * 1.15f,
                            center = center,
                            style = Stroke(width = 6f)
                        )
                    }
                }
            }
            is Disc.Solid -> {
                // Colour depends only on whether cracks is zero. The overlay below depends only on
                // crackSeed, so the crack count does not change the pattern.
                val baseColor = getSolidDiscColor(disc.cracks)
                val darkerColor = lerp(baseColor, Color.Black, 0.2f)

                // A diagonal gradient from the top-left to the bottom-right corner of the disc's
                // bounding square.
                val gradient = Brush.linearGradient(
                    colors = listOf(baseColor, darkerColor),
                    start = center - Offset(radius, radius),
                    end = center + Offset(radius, radius)
                )

                scope.drawCircle(
                    brush = gradient,
                    radius = radius,
                    center = center,
                    alpha = countdownAlpha
                )

                scope.drawCircle(
                    color = Color.Black.copy(alpha = countdownAlpha * 0.3f),
                    radius = radius,
                    center = center,
                    style = Stroke(width = 2f)
                )

                // Drawn after the body and rim so the cracks sit on top.
                if (disc.cracks > 0) {
                    drawCrackedDiscOverlay(
                        scope = scope,
                        center = center,
                        radius = radius,
                        alpha = countdownAlpha,
                        seed = disc.crackSeed
                    )
                }

                if (isPending) {
                    // Same pending ring rules as for numbered discs.
                    val highlightColor = when {
                        isUrgent -> Color.Red
                        countdownValue != null -> getDiscColor(countdownValue)
                        else -> null
                    }
                    highlightColor?.let { color ->
                        scope.drawCircle(
                            color = color,
                            radius = radius * 1.15f,
                            center = center,
                            style = Stroke(width = 6f)
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws a disc in flight: rotated about its centre by rotation degrees, scaled in radius, and
     * optionally haloed.
     */
    override fun drawDroppingDisc(
        scope: DrawScope,
        disc: Disc,
        center: Offset,
        radius: Float,
        boardTextMeasurer: TextMeasurer,
        alpha: Float,
        rotation: Float,
        scale: Float,
        glow: Float
    ) {
        scope.rotate(rotation, center) {
            // The glow is drawn before the disc so it stays behind it, reaching 1.5 × the scaled
            // radius. Its alpha is glow × alpha.
            if (glow > 0f) drawCircle(Brush.radialGradient(listOf(Color.White.copy(alpha = glow * alpha), Color.Transparent), center, radius * scale * 1.5f), radius * scale * 1.5f, center)
            // Parameters left out here, such as isPending and countdownValue, take the defaults
            // declared on ThemeRenderer.
            drawDisc(
                scope = this,
                disc = disc,
                center = center,
                radius = radius * scale,
                boardTextMeasurer = boardTextMeasurer,
                countdownAlpha = alpha,
                isUrgent = false
            )
        }
    }

    /**
     * Draws 8 vertical and 8 horizontal lines at i × cellSize for i = 0..7. With cellSize 40 they
     * fall at 0, 40, …, 280, starting at the board's own top and left edge.
     */
    override fun drawGridLines(scope: DrawScope, size: Size, cellSize: Float) {
        val lineAlpha = 0.5f
        repeat(8) { i ->
            val pos = i * cellSize
            scope.drawLine(
                color = getGridLineColor().copy(alpha = lineAlpha),
                start = Offset(pos, 0f),
                end = Offset(pos, size.height),
                strokeWidth = 2f
            )
            scope.drawLine(
                color = getGridLineColor().copy(alpha = lineAlpha),
                start = Offset(0f, pos),
                end = Offset(size.width, pos),
                strokeWidth = 2f
            )
        }
    }

    override fun drawGridBackground(scope: DrawScope, size: Size, cornerRadius: Float) {
        // Dark vertical gradient behind the whole grid.
        val gradient = Brush.verticalGradient(
            colors = listOf(Color(0xFF141426), Color(0xFF0A0A15))
        )
        scope.drawRect(
            brush = gradient,
            topLeft = Offset.Zero,
            size = size
        )
        // The frame stroke is centred on the rect's edge, so half its 2 px width lies outside
        // size.
        scope.drawRect(
            color = getGridLineColor().copy(alpha = 0.3f),
            topLeft = Offset.Zero,
            size = size,
            style = Stroke(width = 2f)
        )
    }

    /**
     * The centre is left at its default, the middle of the drawn area. A 2000 px radius keeps the
     * fade gentle across a full screen.
     */
    override fun getBackgroundGradient(): Brush {
        return Brush.radialGradient(
            colors = listOf(
                BackgroundDark,
                ThemeConfig.Classic.BACKGROUND_DARKER
            ),
            radius = 2000f
        )
    }

    override fun getOverlayBackgroundColor(): Color = ThemeConfig.Overlay.CLASSIC_BACKGROUND

    override fun getCardBackgroundColor(): Color = Color(0xFF24243D)

    override fun getCardBorderColor(): Color = Color.White.copy(alpha = 0.1f)

    override fun getLabelTextColor(): Color = Color.White.copy(alpha = 0.7f)

    /**
     * Maps values 1..7 to the disc palette; any other number, such as 0 or 8, gives gray.
     */
    override fun getDiscColor(number: Int): Color {
        return when (number) {
            1 -> DiscColor1
            2 -> DiscColor2
            3 -> DiscColor3
            4 -> DiscColor4
            5 -> DiscColor5
            6 -> DiscColor6
            7 -> DiscColor7
            else -> Color.Gray
        }
    }

    override fun getSolidDiscColor(cracks: Int): Color {
        // Zero means intact. Any other count, including a negative one, counts as cracked.
        return if (cracks == 0) SolidDiscColor else CrackedDiscColor
    }

    /**
     * Font size is 1.6 × radius in pixels, converted to sp through density. A 20 px radius gives
     * text about 32 px tall at any density. The drop shadow keeps the white digits readable on
     * light disc colours.
     */
    override fun getDiscTextStyle(radius: Float, density: Density): TextStyle {
        return TextStyle(
            color = Color.White,
            fontSize = with(density) { (1.6f * radius).toSp() },
            fontWeight = FontWeight.ExtraBold,
            fontFamily = FontFamily.SansSerif,
            shadow = Shadow(
                color = Color.Black.copy(alpha = 0.6f),
                offset = Offset(2f, 2f),
                blurRadius = 4f
            )
        )
    }

    override fun getScoreColor(): Color = ScoreColor

    override fun getHighScoreColor(): Color = AccentGold

    override fun getGridLineColor(): Color = GridLineColor
}
