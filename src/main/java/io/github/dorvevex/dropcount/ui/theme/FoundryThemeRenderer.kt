/*
 * Paints the game board and its discs in a flat, square-edged concrete style: dark fills, a grid
 * of lines with a small mark at each intersection, and discs drawn as square blocks larger than
 * their radius. Each draw method paints only into the DrawScope it is handed, so the caller's
 * order of calls decides which layers cover which. The only state kept between calls is the cached
 * list of noise positions used by drawGridBackground, which is rebuilt when the grid size changes.
 * Numbered discs take their fill from getDiscColor and show their value as centred text. Solid
 * discs take their fill from getSolidDiscColor, get a diagonal stripe pattern, and add a dark X
 * when cracked.
 */
package io.github.dorvevex.dropcount.ui.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp


import io.github.dorvevex.dropcount.model.Disc


/**
 * Industrial concrete theme.
 * Draws discs as flat square blocks on a concrete grid.
 */
class FoundryThemeRenderer : ThemeRenderer {

    override fun getBackgroundGradient(): Brush {
        return Brush.verticalGradient(listOf(concreteBlack, concreteDark))
    }

    /**
     * The rect parameter is the cell's top-left corner. The cell is painted in three layers: a
     * base fill, at most one tint, and then the two edge shadows on top.
     */
    override fun drawCellBackground(scope: DrawScope, rect: Offset, size: Size, selected: Boolean, hovered: Boolean, color: Color?) = with(scope) {
        // Clean, brutalist terminal console cell. No rounded corners.
        drawRect(concreteDark, rect, size)
        
        // Selection/hover tint
        if (selected) {
            // Selection takes priority over hover, so a cell that is both selected and hovered
            // gets only the white tint.
            drawRect(starkWhite.copy(alpha = 0.5f), rect, size)
        } else if (hovered) {
            drawRect(concreteMid.copy(alpha = 0.5f), rect, size)
        }
        
        // Concrete shading / inner shadow
        drawRect(shadowBlack.copy(alpha = 0.15f), rect, Size(size.width, 4f)) // Top shadow
        // The shadow strips are a fixed 4px thick whatever the cell size, and they are drawn after
        // the tint so the tint never hides them.
        drawRect(shadowBlack.copy(alpha = 0.15f), rect, Size(4f, size.height)) // Left shadow
    }

    override fun getGridLineColor() = gridStroke

    override fun drawGridLines(scope: DrawScope, size: Size, cellSize: Float) = with(scope) {
        // The division truncates to whole cells. For example, a width of 700 with a cellSize of
        // 100 gives 7 columns, and the loop 0..7 then draws 8 vertical lines, covering both outer
        // edges.
        val cols = (size.width / cellSize).toInt()
        val rows = (size.height / cellSize).toInt()

        // Draw grid lines
        for (c in 0..cols) {
            drawLine(gridStroke, Offset(c * cellSize, 0f), Offset(c * cellSize, size.height), strokeWidth = 2f)
        }
        for (r in 0..rows) {
            drawLine(gridStroke, Offset(0f, r * cellSize), Offset(size.width, r * cellSize), strokeWidth = 2f)
        }

        // Draw technical measurement marks at intersections
        for (r in 0..rows) {
            // One 4x4 mark is drawn per intersection, centred by shifting it 2px up and left. A
            // grid of 7 columns by 6 rows gets 8 × 7 = 56 marks.
            for (c in 0..cols) {
                val px = c * cellSize
                val py = r * cellSize
                
                // Small square mark
                drawRect(starkWhite.copy(alpha = 0.1f), Offset(px - 2f, py - 2f), Size(4f, 4f))
            }
        }
    }

    override fun drawGridBackground(scope: DrawScope, size: Size, cellSize: Float) = with(scope) {
        // The fill comes first, then 200 one-pixel dots at 1% white that lie over it.
        drawRect(concreteBlack, Offset.Zero, size)
        
        // Subtle surface noise / pebble texture
        for (position in getNoisePositions(size)) {
            drawCircle(Color.White.copy(alpha = 0.01f), 1f, position)
        }
        
        // Structural outer frame border
        drawRect(shadowBlack, Offset(-8f, -8f), Size(size.width + 16f, size.height + 16f), style = Stroke(8f))
        drawRect(gridStroke, Offset(-4f, -4f), Size(size.width + 8f, size.height + 8f), style = Stroke(4f))
    }

    override fun drawDisc(scope: DrawScope, disc: Disc, center: Offset, radius: Float, measurer: TextMeasurer, selected: Boolean, alpha: Float, numberOverride: Int?, accent: Boolean): Unit = with(scope) {
        val diameter = radius * 2
        val topLeft = Offset(center.x - radius, center.y - radius)
        
        // Engineered parts are highly symmetrical but flat.
        // We'll draw a perfect square block with a flat "factory paint" look.
        
        val expandedDiameter = diameter * 1.225f // Slightly larger than the disc
        val expandedTopLeft = Offset(center.x - expandedDiameter / 2f, center.y - expandedDiameter / 2f)

        // Only Numbered and Solid discs are drawn. Any other Disc throws here before anything is
        // painted.
        if (disc !is Disc.Numbered && disc !is Disc.Solid) {
            throw NoWhenBranchMatchedException()
        }

        // When numberOverride is present, it replaces disc.value for both the colour chosen here
        // and the text drawn further down.
        val baseColor: Color = if (disc is Disc.Numbered) getDiscColor(numberOverride ?: disc.value)
                          else getSolidDiscColor((disc as Disc.Solid).cracks)
        // The alpha applies to the fill here, and every other layer multiplies its own opacity by
        // alpha, so the whole disc fades as one.
        val mainColor = baseColor.copy(alpha = alpha)

        // Draw a perfectly crisp heavy drop shadow
        drawRect(
            color = shadowBlack.copy(alpha = alpha * 0.4f),
            topLeft = expandedTopLeft + Offset(6f, 6f),
            size = Size(expandedDiameter, expandedDiameter)
        )

        // Draw the base square plate with exact flat color
        drawRect(
            color = mainColor,
            topLeft = expandedTopLeft,
            size = Size(expandedDiameter, expandedDiameter)
        )

        // Only Numbered discs get the bevel: light strips on the top and left, dark strips on the
        // bottom and right, and a thin dark outline. Solid discs get their own border later
        // instead.
        if (disc is Disc.Numbered) {
            // Flat industrial highlight (simple thick border on top and left)
            val b = 4f
            drawRect(starkWhite.copy(alpha = 0.15f * alpha), expandedTopLeft, Size(expandedDiameter, b))
            drawRect(starkWhite.copy(alpha = 0.15f * alpha), expandedTopLeft, Size(b, expandedDiameter))
            
            // Flat industrial shadow (thick border on bottom and right)
            drawRect(shadowBlack.copy(alpha = 0.3f * alpha), expandedTopLeft + Offset(0f, expandedDiameter - b), Size(expandedDiameter, b))
            drawRect(shadowBlack.copy(alpha = 0.3f * alpha), expandedTopLeft + Offset(expandedDiameter - b, 0f), Size(b, expandedDiameter))

            // Heavy border ring to define the part
            drawRect(
                color = shadowBlack.copy(alpha = 0.8f * alpha),
                topLeft = expandedTopLeft,
                size = Size(expandedDiameter, expandedDiameter),
                style = Stroke(2f)
            )
        }

        // The font size grows with the radius. A radius of 40 gives 104px, which is then converted
        // to sp through this scope's density.
        val textStyle = getDiscTextStyle(radius, this)
        
        when (disc) {
            is Disc.Numbered -> {
                val displayVal = numberOverride ?: disc.value
                val textColor = starkWhite.copy(alpha = alpha)
                val coloredTextStyle = textStyle.copy(color = textColor)
                val textLayoutResult = measurer.measure(displayVal.toString(), coloredTextStyle)
                // The text is placed by its measured layout box rather than by its glyphs, so the
                // box's centre lands on the disc centre.
                val textTopLeft = Offset(
                    center.x - textLayoutResult.size.width / 2,
                    center.y - textLayoutResult.size.height / 2
                )
                drawText(textLayoutResult, topLeft = textTopLeft)
            }
            is Disc.Solid -> {
                // Flat rectangular stripes pattern, or fractured lines if cracked
                val stripeWidth = expandedDiameter / 6f
                val numStripes = 7
                
                // Clip the stripes to the block bounds
                clipRect(expandedTopLeft.x, expandedTopLeft.y, expandedTopLeft.x + expandedDiameter, expandedTopLeft.y + expandedDiameter) {
                    // The loop runs i from -6 to 6, giving 13 parallel 45° lines spaced one sixth
                    // of the block apart. Lines that start left of the block still cross into it,
                    // and the clip trims all of them to the square.
                    for (i in -numStripes + 1 until numStripes) {
                        val xOffset = i * stripeWidth + expandedTopLeft.x
                        
                        // Cracked blocks use solidDiscMid stripes in place of industrialWhite,
                        // drawn at the same 30% of alpha.
                        val lineColor = if (disc.cracks > 0) solidDiscMid else industrialWhite
                        
                        drawLine(
                            color = lineColor.copy(alpha = alpha * 0.3f),
                            start = Offset(xOffset, expandedTopLeft.y),
                            end = Offset(xOffset + expandedDiameter, expandedTopLeft.y + expandedDiameter),
                            strokeWidth = 4f
                        )
                    }
                }
                
                // "Structural Fracture" - Large bold industrial X
                if (disc.cracks > 0) {
                    // The X is drawn after the clipped stripes and outside the clip, so its square
                    // caps may reach up to 4px past the block corners.
                    drawStructuralX(expandedTopLeft, expandedDiameter, alpha)
                }
                
                // Draw solid outer border to lock it in
                drawRect(
                    color = industrialWhite.copy(alpha = 0.5f * alpha),
                    topLeft = expandedTopLeft,
                    size = Size(expandedDiameter, expandedDiameter),
                    style = Stroke(2f)
                )
            }
        }
        
        if (selected) {
            // The orange accent applies only to Numbered discs. A selected Solid disc always gets
            // the white outline, which sits 4px outside the block.
            val glowColor = if (accent && disc is Disc.Numbered) industrialOrange.copy(alpha = 0.3f)
                            else starkWhite.copy(alpha = 0.3f)
            // Construction highlight
            drawRect(
                color = glowColor,
                topLeft = expandedTopLeft - Offset(4f, 4f),
                size = Size(expandedDiameter + 8f, expandedDiameter + 8f),
                style = Stroke(3f)
            )
        }
    }

    /**
     * These two fields are the renderer's only state between calls, and they are read and written
     * only by getNoisePositions.
     */
    private var noisePositions: List<Offset>? = null
    private var lastNoiseSize: Size? = null

    // Noise positions are seeded and cached per grid size
    private fun getNoisePositions(size: Size): List<Offset> {
        // The cache is reused only when the new Size equals the last one, meaning both width and
        // height match. Any other size regenerates the list.
        if (noisePositions != null && lastNoiseSize == size) {
            return noisePositions!!
        }
        // The fixed seed means a given size always produces the same 200 positions, so the texture
        // stays put across frames and rebuilds.
        val random = kotlin.random.Random(12345)
        val positions = List(200) {
            Offset(random.nextFloat() * size.width, random.nextFloat() * size.height)
        }
        noisePositions = positions
        lastNoiseSize = size
        return positions
    }

    /**
     * The call passes only five arguments, so selected, alpha, numberOverride and accent take
     * whatever defaults the ThemeRenderer declaration gives drawDisc.
     */
    override fun drawDroppingDisc(scope: DrawScope, disc: Disc, center: Offset, radius: Float, measurer: TextMeasurer, alpha: Float, rotation: Float, scale: Float, glow: Float) = with(scope) {
        // The disc is drawn as if at rest at center. alpha, rotation, scale and glow do not
        // affect the result here.
        drawDisc(this, disc, center, radius, measurer)
    }

    override fun getScoreColor() = starkWhite
    override fun getLabelTextColor() = starkWhite.copy(alpha = 0.7f)
    override fun getDiscColor(v: Int): Color {
        // Values are clamped to one of seven greys. A value of 3 gives index 2 and discGray3. A
        // value of 0 or below gives discGray1, and 7 or above gives discGray7.
        val idx = (v - 1).coerceIn(0, 6)
        return when (idx) {
            0 -> discGray1
            1 -> discGray2
            2 -> discGray3
            3 -> discGray4
            4 -> discGray5
            5 -> discGray6
            else -> discGray7
        }
    }
    override fun getDiscTextStyle(radius: Float, density: Density): TextStyle {
        // The size is worked out in pixels from the diameter and then converted to sp with the
        // given density, so the text scales with the disc rather than with the font-scale setting
        // alone.
        val discTextSizeSp = with(density) { (2 * radius * 1.3f).toSp() }
        // Bold, brutalist typographic stamp
        return TextStyle(
            fontSize = discTextSizeSp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.SansSerif,
            letterSpacing = 0.sp
        )
    }

    override fun getCardBackgroundColor() = concreteMid
    override fun getCardBorderColor() = gridStroke
    override fun getHighScoreColor() = industrialOrangeDesaturated
    override fun getOverlayBackgroundColor() = concreteBlack.copy(alpha = 0.95f)
    /**
     * The colour depends only on whether cracks is above zero. One crack and many cracks give the
     * same fractured colour.
     */
    override fun getSolidDiscColor(cracks: Int): Color = if (cracks > 0) solidDiscFractured else solidDiscDark

    /**
     * Draws two 8px corner-to-corner diagonals across the square at 60% of alpha. Because inset is
     * zero, the lines run fully from corner to corner.
     */
    private fun DrawScope.drawStructuralX(topLeft: Offset, diameter: Float, alpha: Float) {
        val lineThickness = 8f
        val inset = 0f // extends to the full width
        
        drawLine(
            color = concreteBlack.copy(alpha = 0.6f * alpha),
            start = topLeft + Offset(inset, inset),
            end = topLeft + Offset(diameter - inset, diameter - inset),
            strokeWidth = lineThickness,
            cap = StrokeCap.Square
        )
        
        drawLine(
            color = concreteBlack.copy(alpha = 0.6f * alpha),
            start = topLeft + Offset(diameter - inset, inset),
            end = topLeft + Offset(inset, diameter - inset),
            strokeWidth = lineThickness,
            cap = StrokeCap.Square
        )
    }
}
