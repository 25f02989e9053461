/*
 * Builds the how-to-play dialog: a wide dialog holding a themed card with a header, a horizontal
 * pager of five pages, a dot indicator for the current page and a footer button. Each page pairs a
 * title and a description with a content composable, and several contents are mini-board previews.
 * A preview is stored as text in two parallel grids per PreviewType, one of discs and one of cell
 * marks. drawPreview scales both grids to the canvas and paints them through the theme's
 * ThemeRenderer in a fixed layer order. All colours come from the renderer chosen for the visual
 * theme passed in.
 */
package io.github.dorvevex.dropcount.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import io.github.dorvevex.dropcount.R
import io.github.dorvevex.dropcount.model.Disc
import io.github.dorvevex.dropcount.model.VisualTheme
import io.github.dorvevex.dropcount.ui.theme.ThemeRenderer
import io.github.dorvevex.dropcount.ui.theme.rendererFor

// Each preview is a mini board, top row first: digits are numbered discs, 's' a solid disc, 'c' a
// solid disc cracked once. In the marks, a digit tints a cell that clears in that disc's colour and
// 'p' marks a pending cell (where a disc lands, a solid that cracks, a disc that clears next).
private val previewBoards = mapOf(
    PreviewType.BASIC to listOf("..2..", ".....", ".3...", "46.5."),
    PreviewType.MATCH to listOf(".....", ".....", "..4..", ".536."),
    PreviewType.SOLID to listOf(".....", ".....", ".c...", "s2..."),
    PreviewType.CHAIN to listOf(".....", "..2..", ".52..", ".64.."),
    PreviewType.NEW_ROW to listOf(".....", ".5...", ".4.6.", "sssss"),
)
/**
 * Must hold the same keys, row count and row lengths as previewBoards. drawPreview fetches both
 * maps with getValue, which throws for a missing type, and it sizes the grid from the boards only,
 * so extra mark cells would fall outside the clipped grid. For MATCH, ".333." tints the cells
 * under the 5, 3 and 6 discs in disc 3's colour.
 */
private val previewMarks = mapOf(
    PreviewType.BASIC to listOf(".....", ".....", ".....", "..p.."),
    PreviewType.MATCH to listOf(".....", ".....", ".....", ".333."),
    PreviewType.SOLID to listOf(".....", ".....", ".p...", "p2..."),
    PreviewType.CHAIN to listOf(".....", "..p..", "..2..", "....."),
    PreviewType.NEW_ROW to listOf(".....", ".....", ".....", "ppppp"),
)

/** The how-to-play pages in a dialog; shown on first launch and from the menu. */
@Composable
fun HowToPlayDialog(onDismiss: () -> Unit, theme: VisualTheme) {
    (GameOrThemeComposable(onDismiss, theme, 0, 0) as @Composable () -> Unit)()
}

/**
 * usePlatformDefaultWidth = false lifts the platform's width cap on dialogs, so the card's
 * fillMaxWidth(0.92f) measures against the whole window width. A back press or an outside tap
 * reaches onDismiss through onDismissRequest.
 */
@Composable
fun recomposeHowToPlay(onDismiss: () -> Unit, theme: VisualTheme, flags: Int, extraFlags: Int): Any = Dialog(
    onDismissRequest = onDismiss,
    properties = DialogProperties(usePlatformDefaultWidth = false),
    content = PreviewComposable(onDismiss, theme, 0) as @Composable () -> Unit
)

/** The dialog's card: header, the pages, their indicator and the footer. */
@Composable
fun recomposeHowToPlayCard(onDismiss: () -> Unit, theme: VisualTheme, flags: Int): Any {
    val renderer = rendererFor(theme)
    // The list is rebuilt on every recomposition. Titles are fixed English strings, while
    // descriptions come from resources. The Modes page has an empty description, which the pager
    // body skips rather than drawing an empty padded line. The trailing 0 to 4 handed to
    // ThemeChoiceComposable follows the page order.
    val pages = listOf(
        TutorialPage("Basics", stringResource(R.string.tutorial_step_2), ThemeChoiceComposable(theme, 0) as @Composable () -> Unit),
        TutorialPage("Controls", stringResource(R.string.tutorial_step_1), ThemeChoiceComposable(theme, 1) as @Composable () -> Unit),
        TutorialPage("Scoring", stringResource(R.string.tutorial_chain_reactions_desc), ThemeChoiceComposable(theme, 2) as @Composable () -> Unit),
        TutorialPage("Modes", "", ThemeChoiceComposable(theme, 3) as @Composable () -> Unit),
        TutorialPage("Tips", stringResource(R.string.tutorial_step_5), ThemeChoiceComposable(theme, 4) as @Composable () -> Unit),
    )
    // The page count is given as a lambda, so the pager reads it when it needs it. With five
    // pages, the indices passed to the pager body run 0 to 4 and index pages directly.
    val pagerState = rememberPagerState(pageCount = ScreenValueSupplier(pages, 2) as () -> Int)
    val shape = RoundedCornerShape(16.dp)
    // Providing the label colour here makes the theme colour reach every Text without its own
    // colour, the close icon and the indicator dots, which read LocalContentColor.
    return CompositionLocalProvider(LocalContentColor provides renderer.getLabelTextColor()) {
        Column(
            Modifier.fillMaxWidth(0.92f).background(renderer.getCardBackgroundColor(), shape)
                .border(1.dp, renderer.getCardBorderColor(), shape).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            (ThemeSectionComposable(onDismiss, theme, 0) as @Composable () -> Unit)()
            // weight with fill = false lets the pager take at most the height left by the header,
            // indicator and footer, and shrink to its content when that is smaller, so the footer
            // stays on screen in short windows.
            HorizontalPager(pagerState, Modifier.fillMaxWidth().weight(1f, fill = false)) { index ->
                val page = pages[index]
                Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(page.title, color = renderer.getScoreColor(), style = MaterialTheme.typography.titleMedium)
                    if (page.description.isNotEmpty()) Text(page.description, Modifier.padding(vertical = 8.dp), textAlign = TextAlign.Center)
                    page.content()
                }
            }
            Row(Modifier.padding(vertical = 12.dp), content = ScopedContent(pagerState, pages, 1) as @Composable RowScope.() -> Unit)
            (ThemeSectionComposable(onDismiss, theme, 1) as @Composable () -> Unit)()
        }
    }
}

/**
 * The title takes all the width left by weight(1f), which pushes the close button to the end of
 * the row.
 */
@Composable
fun recomposeHowToPlayHeader(onClose: () -> Unit, theme: VisualTheme): Any =
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            stringResource(R.string.how_to_play_title), Modifier.weight(1f),
            color = rendererFor(theme).getScoreColor(), style = MaterialTheme.typography.titleLarge
        )
        IconButton(onClick = onClose) { Icon(Icons.Default.Close, stringResource(R.string.action_close)) }
    }

@Composable
fun recomposeHowToPlayFooter(onGotIt: () -> Unit, theme: VisualTheme): Any {
    val renderer = rendererFor(theme)
    // buttonColors takes the container colour and then the content colour. The button is therefore
    // filled with the score colour and its label uses the card background, the reverse of the card
    // itself.
    return Button(
        onClick = onGotIt, modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(renderer.getScoreColor(), renderer.getCardBackgroundColor())
    ) { Text(stringResource(R.string.tutorial_got_it)) }
}

@Composable
fun recomposeBasicsPage(theme: VisualTheme): Any = Column(horizontalAlignment = Alignment.CenterHorizontally) {
    (PreviewComposable(0, 0, theme, PreviewType.MATCH) as @Composable () -> Unit)()
    Text(stringResource(R.string.tutorial_step_3), textAlign = TextAlign.Center)
    (PreviewComposable(0, 0, theme, PreviewType.SOLID) as @Composable () -> Unit)()
}

@Composable
fun recomposeControlsPage(theme: VisualTheme): Any = (PreviewComposable(0, 0, theme, PreviewType.BASIC) as @Composable () -> Unit)()

@Composable
fun recomposeScoringPage(theme: VisualTheme): Any = Column(horizontalAlignment = Alignment.CenterHorizontally) {
    Text(stringResource(R.string.tutorial_chain_reactions_title), fontWeight = FontWeight.Bold)
    (PreviewComposable(0, 0, theme, PreviewType.CHAIN) as @Composable () -> Unit)()
}

/**
 * Each mode name is drawn bold in the score colour above its description, in the same Normal,
 * Sequence, Challenge order as the menu.
 */
@Composable
fun recomposeModesPage(theme: VisualTheme): Any = Column(horizontalAlignment = Alignment.CenterHorizontally) {
    listOf(
        R.string.menu_normal_mode to R.string.menu_normal_desc,
        R.string.menu_sequence_mode to R.string.menu_sequence_desc,
        R.string.menu_challenge_mode to R.string.menu_challenge_desc,
    ).forEach { (name, description) ->
        Text(stringResource(name), Modifier.padding(top = 8.dp), color = rendererFor(theme).getScoreColor(), fontWeight = FontWeight.Bold)
        Text(stringResource(description), textAlign = TextAlign.Center)
    }
}

@Composable
fun recomposeTipsPage(theme: VisualTheme): Any = Column(horizontalAlignment = Alignment.CenterHorizontally) {
    Text(stringResource(R.string.tutorial_new_row_title), fontWeight = FontWeight.Bold)
    (PreviewComposable(0, 0, theme, PreviewType.NEW_ROW) as @Composable () -> Unit)()
    Text(stringResource(R.string.tutorial_step_4), textAlign = TextAlign.Center)
}

/** A mini board showing one idea of the rules, drawn by the theme's renderer. */
@Composable
fun recomposePreview(theme: VisualTheme, type: PreviewType, flags: Int): Any {
    // The canvas has no text of its own, so this resource string is set as its content description
    // for accessibility services.
    val description = stringResource(R.string.acc_preview_disc)
    // A fixed 150 by 120 dp canvas gives the 5 by 4 boards square cells of 30 dp. The text
    // measurer is remembered, so it is not recreated on each recomposition.
    return Canvas(
        Modifier.padding(8.dp).size(150.dp, 120.dp).semantics { contentDescription = description },
        ThemeDrawHandler(rendererFor(theme), type, rememberTextMeasurer(), 1) as DrawScope.() -> Unit
    )
}

/**
 * Cells are square and take the tighter of width per column and height per row, and the grid is
 * centred horizontally. For a 400 by 240 px canvas and a 5 by 4 board: cell = min(80, 60) = 60,
 * grid = 300 by 240, and the shift is (400 - 300) / 2 = 50 px. Layers go in order: cell tints,
 * then grid lines, then discs, so tints sit under the lines and discs cover both.
 */
fun drawPreview(renderer: ThemeRenderer, type: PreviewType, textMeasurer: TextMeasurer, scope: DrawScope): Any {
    val board = previewBoards.getValue(type)
    val marks = previewMarks.getValue(type)
    // Every row is taken to have the length of row 0.
    val cell = minOf(scope.size.width / board[0].length, scope.size.height / board.size)
    val grid = Size(cell * board[0].length, cell * board.size)
    // The renderers draw grid lines for a full board: clip them to the mini one.
    return scope.translate(left = (scope.size.width - grid.width) / 2) {
        clipRect(right = grid.width, bottom = grid.height) {
            renderer.drawGridBackground(this, grid, cell / 4)
            // A digit mark passes true as the first flag along with that disc's colour. 'p' passes
            // true as the second flag. '.' passes false, false and null.
            marks.forEachIndexed { row, line ->
                line.forEachIndexed { col, mark ->
                    renderer.drawCellBackground(
                        this, Offset(col * cell, row * cell), Size(cell, cell), mark.isDigit(), mark == 'p',
                        if (mark.isDigit()) renderer.getDiscColor(mark.digitToInt()) else null
                    )
                }
            }
            renderer.drawGridLines(this, grid, cell)
            // Any symbol other than '.', 's' and 'c' goes through digitToInt, which throws
            // IllegalArgumentException for a non-digit, so boards may hold only those symbols and
            // digits. 'c' passes 1 as the Solid's first argument and 's' passes 0, in line with
            // the cracked-once note above.
            board.forEachIndexed { row, line ->
                line.forEachIndexed { col, symbol ->
                    val disc = when (symbol) {
                        '.' -> null
                        's', 'c' -> Disc.Solid(if (symbol == 'c') 1 else 0, row * 7 + col, 4)
                        else -> Disc.Numbered(symbol.digitToInt())
                    }
                    // The disc sits at the cell's centre with a radius of 0.4 cell, leaving a gap
                    // of a fifth of the cell. With cell 60, the disc at row 3, column 2 is centred
                    // at (150, 210) with radius 24.
                    val center = Offset((col + 0.5f) * cell, (row + 0.5f) * cell)
                    // A disc in the top row is the one being dropped.
                    if (disc != null && row == 0) renderer.drawDroppingDisc(this, disc, center, cell * 0.4f, textMeasurer, alpha = 0.8f)
                    else if (disc != null) renderer.drawDisc(this, disc, center, cell * 0.4f, textMeasurer)
                }
            }
        }
    }
}

/**
 * Draws one 8 dp dot per page in the provided content colour. Reading state.currentPage makes the
 * row recompose when the current page changes: that page's dot is drawn opaque and the rest at 30
 * % alpha.
 */
@Composable
fun pageIndicatorRow(state: PagerState, pages: List<TutorialPage>, scope: RowScope): Any = pages.indices.forEach { index ->
    Box(
        Modifier.padding(4.dp).size(8.dp).background(
            LocalContentColor.current.copy(alpha = if (index == state.currentPage) 1f else 0.3f), CircleShape
        )
    )
}

/**
 * The number of tutorial pages, zero for an empty list.
 */
fun countPages(pages: List<TutorialPage>): Int = pages.size
