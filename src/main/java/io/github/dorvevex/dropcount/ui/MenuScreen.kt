/*
 * Draws the main menu and turns its taps into mode choices and dialog toggles. One infinite
 * transition yields a phase running from 0 to 1. Both the falling-disc background and the sweeping
 * light band read that phase, so they move in step; the background is painted behind the content
 * and the band on a canvas over it. The title measures itself and shrinks until it fits one line
 * before it is shown. Mode buttons come from a themed layout chosen with the visual theme's
 * ordinal, and each button maps to a fixed GameMode through the click functions. The settings,
 * statistics and how-to-play entries drive boolean states through flag.
 */
package io.github.dorvevex.dropcount.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.dorvevex.dropcount.R
import io.github.dorvevex.dropcount.data.AllGameStatistics
import io.github.dorvevex.dropcount.model.AnimationSpeed
import io.github.dorvevex.dropcount.model.ChallengeDifficulty
import io.github.dorvevex.dropcount.model.GameMode
import io.github.dorvevex.dropcount.model.VisualTheme
import io.github.dorvevex.dropcount.ui.theme.rendererFor

// Composable lambdas are handed on as the Java lambda classes (MenuScreenContent,
// MenuColumnContent, SingletonRowContent, ...): a capture-free one written here would make the
// compiler emit a ComposableSingletons$MenuScreenKt of its own, which MenuScreenRows.kt holds.

/**
 * The menu: the title, Resume when a game can go on, the mode buttons in the layout of the visual
 * theme and the settings, statistics and how-to-play entries, over the theme's animated backdrop.
 */
@Composable
fun MenuScreen(
    onModeSelected: (GameMode) -> Unit,
    onResume: (() -> Unit)?,
    stats: AllGameStatistics,
    animationSpeed: AnimationSpeed,
    onAnimationSpeedChanged: (AnimationSpeed) -> Unit,
    visualTheme: VisualTheme,
    onVisualThemeChanged: (VisualTheme) -> Unit
) {
    val renderer = rendererFor(visualTheme)
    // The phase runs linearly from 0 to 1 over 12000 ms and then restarts, so each background disc
    // falls once every 12 seconds. The phase is passed on as the State itself and read inside the
    // draw code, so MenuScreen does not read its value while composing.
    val phase = rememberInfiniteTransition(label = "menu")
        .animateFloat(0f, 1f, infiniteRepeatable(tween(12000, easing = LinearEasing)), label = "phase")
    // Each flag shows one dialog below while it is true. remember keeps the flags across
    // recompositions but not across a recreated activity, where they start hidden again.
    val showSettings = remember { mutableStateOf(false) }
    val showStats = remember { mutableStateOf(false) }
    val showHowTo = remember { mutableStateOf(false) }
    // The title starts at 48 sp and stays undrawn until responsiveTitle finds a size that fits one
    // line. Both states are remembered, so a shrunk size survives later recompositions.
    val titleSize = remember { mutableStateOf(48f) }
    val titleReady = remember { mutableStateOf(false) }
    // Colours for the plain text-button entries used by themes other than neon and woodblock.
    val entryColors = ButtonDefaults.textButtonColors(contentColor = renderer.getLabelTextColor())
    // The first drawBehind paints beneath the second, and both paint beneath the column. The layer
    // built from the visual theme therefore lies under the one built from the phase.
    Box(
        Modifier.fillMaxSize()
            .drawBehind(ScreenDrawHandler(visualTheme, 1) as DrawScope.() -> Unit)
            .drawBehind(StateDrawHandler(phase, 0) as DrawScope.() -> Unit),
        Alignment.Center
    ) {
        // The column scrolls when it is taller than the screen, with 24 dp padding at the sides
        // and 48 dp at top and bottom.
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp, 48.dp),
            Arrangement.spacedBy(12.dp),
            Alignment.CenterHorizontally
        ) {
            // Hidden until responsiveTitle has shrunk it to one line.
            Text(
                stringResource(R.string.menu_title),
                Modifier.drawWithContent { if (titleReady.value) drawContent() },
                color = renderer.getScoreColor(),
                fontSize = titleSize.value.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                softWrap = false,
                onTextLayout = LayoutCallbackHandler(titleSize, titleReady, 0) as (TextLayoutResult) -> Unit
            )
            Text(stringResource(R.string.menu_subtitle), color = renderer.getLabelTextColor(), textAlign = TextAlign.Center)
            // Resume and its note appear only when a resume callback is given; a null onResume
            // hides both.
            if (onResume != null) {
                Button(onResume, Modifier.fillMaxWidth(), content = SingletonRowContent(12) as @Composable RowScope.() -> Unit)
                Text(stringResource(R.string.menu_resume_desc), color = renderer.getLabelTextColor())
            }
            (MenuScreenContent(onModeSelected, onResume, stats, animationSpeed, onAnimationSpeedChanged,
                visualTheme, onVisualThemeChanged, 0, 0, visualTheme.ordinal + 1) as @Composable () -> Unit)()
            // The settings, statistics and how-to-play entries: neon menu buttons, woodblock menu links,
            // icon buttons in the other themes.
            CompositionLocalProvider(LocalContentColor provides renderer.getLabelTextColor()) {
                // Each entry gets an equal third of the row width through weight(1f).
                Row(Modifier.fillMaxWidth()) {
                    // The suppliers and the label list are matched by index, so both must keep the
                    // order settings, statistics, how to play.
                    listOf(MutableStateSupplier(showSettings, 10), MutableStateSupplier(showStats, 14), MutableStateSupplier(showHowTo, 16))
                        .forEachIndexed { i, open ->
                            val label = listOf(R.string.action_settings, R.string.action_stats, R.string.action_how_to_play)[i]
                            // NEON and WOODBLOCK draw the entries through their own composable,
                            // which gets the resolved label, the open callback and the weight.
                            // Every other theme uses a TextButton with entryColors, whose label
                            // content is picked by 9 + i, that is 9, 10 and 11.
                            if (visualTheme == VisualTheme.NEON || visualTheme == VisualTheme.WOODBLOCK) (MenuScreenComposable(
                                stringResource(label), open, Modifier.weight(1f), 0, 0, visualTheme.ordinal - 1) as @Composable () -> Unit)()
                            else TextButton(open as () -> Unit, Modifier.weight(1f), colors = entryColors,
                                content = SingletonRowContent(9 + i) as @Composable RowScope.() -> Unit)
                        }
                }
            }
        }
        // This canvas is drawn after the column, so it covers the whole Box over the buttons,
        // using the same phase as the background.
        Canvas(Modifier.matchParentSize(), StateDrawHandler(phase, 1) as DrawScope.() -> Unit)
    }
    // The dialogs sit outside the Box and show only while their flags are true. Each close
    // callback is built from the same state that the matching entry raised.
    if (showSettings.value) SettingsDialog(animationSpeed, onAnimationSpeedChanged, visualTheme, onVisualThemeChanged,
        MutableStateSupplier(showSettings, 11) as () -> Unit)
    if (showStats.value) StatisticsScreen(stats, visualTheme, MutableStateSupplier(showStats, 15) as () -> Unit)
    if (showHowTo.value) HowToPlayDialog(MutableStateSupplier(showHowTo, 17) as () -> Unit, visualTheme)
}

/**
 * Forwards to MenuScreen with the same arguments.
 */
@Composable
fun restartMenuScreen(onModeSelected: (GameMode) -> Unit, onResume: (() -> Unit)?, stats: AllGameStatistics, animationSpeed: AnimationSpeed, onAnimationSpeedChanged: (AnimationSpeed) -> Unit, visualTheme: VisualTheme, onVisualThemeChanged: (VisualTheme) -> Unit, flags: Int, extraFlags: Int): Any =
    MenuScreen(onModeSelected, onResume, stats, animationSpeed, onAnimationSpeedChanged, visualTheme, onVisualThemeChanged)

// The themed layouts, one per visual theme in its order.

@Composable
fun restartClassicModeButtons(onModeSelected: (GameMode) -> Unit, onResume: (() -> Unit)?, stats: AllGameStatistics, animationSpeed: AnimationSpeed, onAnimationSpeedChanged: (AnimationSpeed) -> Unit, visualTheme: VisualTheme, onVisualThemeChanged: (VisualTheme) -> Unit, flags: Int, extraFlags: Int): Any =
    ModeButtons(onModeSelected, VisualTheme.CLASSIC, R.string.menu_normal_desc_classic, R.string.menu_sequence_desc_classic, R.string.menu_challenge_desc_classic)

@Composable
fun restartNeonModeButtons(onModeSelected: (GameMode) -> Unit, onResume: (() -> Unit)?, stats: AllGameStatistics, animationSpeed: AnimationSpeed, onAnimationSpeedChanged: (AnimationSpeed) -> Unit, visualTheme: VisualTheme, onVisualThemeChanged: (VisualTheme) -> Unit, flags: Int, extraFlags: Int): Any =
    ModeButtons(onModeSelected, VisualTheme.NEON, R.string.menu_normal_desc_neon, R.string.menu_sequence_desc_neon, R.string.menu_challenge_desc_neon)

@Composable
fun restartWoodblockModeButtons(onModeSelected: (GameMode) -> Unit, onResume: (() -> Unit)?, stats: AllGameStatistics, animationSpeed: AnimationSpeed, onAnimationSpeedChanged: (AnimationSpeed) -> Unit, visualTheme: VisualTheme, onVisualThemeChanged: (VisualTheme) -> Unit, flags: Int, extraFlags: Int): Any =
    ModeButtons(onModeSelected, VisualTheme.WOODBLOCK, R.string.menu_normal_desc_woodblock, R.string.menu_sequence_desc_woodblock, R.string.menu_challenge_desc_woodblock)

/**
 * Foundry adds an uppercase branding line above its buttons, in the high score colour with 4 sp
 * letter spacing.
 */
@Composable
fun restartFoundryModeButtons(onModeSelected: (GameMode) -> Unit, onResume: (() -> Unit)?, stats: AllGameStatistics, animationSpeed: AnimationSpeed, onAnimationSpeedChanged: (AnimationSpeed) -> Unit, visualTheme: VisualTheme, onVisualThemeChanged: (VisualTheme) -> Unit, flags: Int, extraFlags: Int): Any {
    Text(stringResource(R.string.foundry_branding).uppercase(), color = rendererFor(visualTheme).getHighScoreColor(), letterSpacing = 4.sp)
    return ModeButtons(onModeSelected, VisualTheme.FOUNDRY, R.string.menu_normal_desc_foundry, R.string.menu_sequence_desc_foundry, R.string.menu_challenge_desc_foundry)
}

/** Normal, Sequence and Challenge as buttons of [theme], each over its line of [descriptions]. */
@Composable
private fun ModeButtons(onModeSelected: (GameMode) -> Unit, theme: VisualTheme, vararg descriptions: Int) {
    // descriptions are read by the mode's index, so each caller passes exactly three, in Normal,
    // Sequence, Challenge order; passing fewer throws IndexOutOfBoundsException.
    val renderer = rendererFor(theme)
    listOf(R.string.menu_normal_mode, R.string.menu_sequence_mode, R.string.menu_challenge_mode).forEachIndexed { i, mode ->
        val title = stringResource(mode)
        val description = stringResource(descriptions[i])
        // Three option clicks per theme, in the themes' order.
        val onClick = remember(onModeSelected) { MenuScreenAction(onModeSelected, theme.ordinal * 3 + i) as () -> Unit }
        (when (theme) {
            // Neon buttons take disc colours 1, 2 and 3 in mode order. A Color travels as its
            // packed ULong value reinterpreted as a Long, and the entries turn it back with
            // toULong, which restores the same bits.
            VisualTheme.NEON -> MenuComposableContent(title, description, renderer.getDiscColor(i + 1).value.toLong(), onClick, 0, 0)
            // Woodblock buttons all share the card border colour as their ink. Every other theme
            // gets the plain titled card.
            VisualTheme.WOODBLOCK -> MenuComposableContent(title, description, renderer.getCardBorderColor().value.toLong(), onClick, 0, 1)
            else -> MenuDualComposable(title, description, onClick, 0, 0)
        } as @Composable () -> Unit)()
    }
}

/** A neon mode button: an outline in [color] that flares while pressed. */
@Composable
private fun NeonModeEntry(title: String, description: String, color: Long, onClick: () -> Unit) {
    // pressed is handed to the tap handler together with onClick. While pressed is true, the fill
    // rises from 8 % to 30 % alpha and the border from 1 to 3 dp.
    val pressed = remember { mutableStateOf(false) }
    // Unpacks the Long colour from ModeButtons back into a Color.
    val glow = Color(color.toULong())
    val shape = RoundedCornerShape(12.dp)
    Column(
        Modifier.fillMaxWidth()
            .background(glow.copy(alpha = if (pressed.value) 0.3f else 0.08f), shape)
            .border(if (pressed.value) 3.dp else 1.dp, glow, shape)
            .pointerInput(onClick) { neonModeButtonTap(pressed, onClick) }
            .padding(16.dp),
        content = MenuColumnContent(color, description, title, 1) as @Composable ColumnScope.() -> Unit
    )
}

/** A woodblock mode button: a paper block over its ink shadow, sinking onto it while pressed. */
@Composable
private fun WoodblockModeEntry(title: String, description: String, color: Long, onClick: () -> Unit) {
    val pressed = remember { mutableStateOf(false) }
    val ink = Color(color.toULong())
    val sunk = if (pressed.value) 4.dp else 0.dp
    // padding(end, bottom 4 dp) shrinks the area that later modifiers see, leaving room for the
    // shadow rectangle, which is drawn at a 4 dp offset with the block's own size. offset comes
    // after drawBehind, so it moves only the block. When pressed, the block shifts exactly 4 dp
    // right and down and covers its shadow.
    Column(
        Modifier.fillMaxWidth().padding(end = 4.dp, bottom = 4.dp)
            .drawBehind { drawRect(ink, Offset(4.dp.toPx(), 4.dp.toPx()), size) }
            .offset(sunk, sunk)
            .background(rendererFor(VisualTheme.WOODBLOCK).getCardBackgroundColor())
            .border(2.dp, ink)
            .pointerInput(onClick) { woodblockModeButtonTap(pressed, onClick) }
            .padding(16.dp),
        content = MenuColumnContent(description, color, title) as @Composable ColumnScope.() -> Unit
    )
}

/** A card button with a title over a description. */
@Composable
private fun TitledButton(title: String, description: String, onClick: () -> Unit) {
    // The card itself is the click target. Its title uses the theme's primary colour, passed
    // packed as a Long like the other entries.
    Card(onClick, Modifier.fillMaxWidth(), content = MenuColumnContent(MaterialTheme.colorScheme.primary.value.toLong(),
        description, title, 0) as @Composable ColumnScope.() -> Unit)
}

@Composable
fun restartNeonModeEntry(title: String, description: String, color: Long, onClick: () -> Unit, flags: Int): Any =
    NeonModeEntry(title, description, color, onClick)

@Composable
fun restartWoodblockModeEntry(title: String, description: String, color: Long, onClick: () -> Unit, flags: Int): Any =
    WoodblockModeEntry(title, description, color, onClick)

@Composable
fun recomposeTitledButton(title: String, description: String, onClick: () -> Unit, flags: Int): Any =
    TitledButton(title, description, onClick)

/** An outlined button with a text label. */
@Composable
fun recomposeMenuButton(label: String, onClick: () -> Unit, modifier: Modifier, flags: Int, extraFlags: Int): Any =
    OutlinedButton(onClick, modifier, colors = ButtonDefaults.outlinedButtonColors(contentColor = LocalContentColor.current),
        content = MenuRowContent(label, 0) as @Composable RowScope.() -> Unit)

/** A text button with an underlined label. */
@Composable
fun recomposeMenuLink(label: String, onClick: () -> Unit, modifier: Modifier, flags: Int, extraFlags: Int): Any =
    TextButton(onClick, modifier, colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current),
        content = MenuRowContent(label, 1) as @Composable RowScope.() -> Unit)

// A mode button's title over its description: card text, neon glow and woodblock print.

@Composable
fun cardInfoColumnContent(color: Long, description: String, title: String, scope: ColumnScope): Any =
    Column(Modifier.padding(16.dp)) {
        // The text is padded 16 dp inside the card. The title takes the unpacked colour and the
        // description takes the ambient content colour.
        InfoLines(title, MaterialTheme.typography.titleLarge.copy(color = Color(color.toULong())), description, LocalContentColor.current)
    }

/**
 * A shadow in the title's own colour with a 16 px blur makes the glow, and the description uses
 * the same colour at 75 % alpha.
 */
@Composable
fun neonInfoColumnContent(color: Long, description: String, title: String, scope: ColumnScope): Any {
    val glow = Color(color.toULong())
    return InfoLines(title, MaterialTheme.typography.titleLarge.copy(color = glow, shadow = Shadow(glow, blurRadius = 16f)),
        description, glow.copy(alpha = 0.75f))
}

/**
 * The title uses the waterbrush font at 30 sp in ink, and the description uses ink at 80 % alpha.
 */
@Composable
fun woodblockInfoColumnContent(color: Long, description: String, title: String, scope: ColumnScope): Any {
    val ink = Color(color.toULong())
    return InfoLines(title, TextStyle(color = ink, fontSize = 30.sp, fontFamily = FontFamily(Font(R.font.waterbrush))),
        description, ink.copy(alpha = 0.8f))
}

/**
 * Emits two Texts with no layout of their own, so they stack in whatever Column the caller
 * provides.
 */
@Composable
private fun InfoLines(title: String, titleStyle: TextStyle, description: String, descriptionColor: Color) {
    Text(title, style = titleStyle)
    Text(description, color = descriptionColor, style = MaterialTheme.typography.bodyMedium)
}

@Composable
fun plainTextRowContent(label: String, scope: RowScope): Any = Text(label)

@Composable
fun underlinedTextRowContent(label: String, scope: RowScope): Any = Text(label, textDecoration = TextDecoration.Underline)

/**
 * weight is a RowScope extension, hence with(scope). The label takes all free width, which pushes
 * the bold value to the row's end.
 */
@Composable
fun labelValueRow(label: String, value: String, scope: RowScope): Any {
    Text(label, with(scope) { Modifier.weight(1f) })
    return Text(value, fontWeight = FontWeight.Bold)
}

/**
 * The label sits above the value, stacking in the caller's column.
 */
@Composable
fun labelValueColumn(label: String, value: String, scope: ColumnScope): Any {
    Text(label, style = MaterialTheme.typography.labelMedium)
    return Text(value, style = MaterialTheme.typography.titleMedium)
}

/** Shrinks the title by a tenth while it overflows its line; once it fits, lets it draw. */
fun responsiveTitle(fontSize: MutableState<Float>, ready: MutableState<Boolean>, layout: TextLayoutResult): Any {
    // Each overflow multiplies the size by 0.9. That changes fontSize, which lays the title out
    // again and calls back here: 48, 43.2, 38.88 and so on until the title fits one line. At that
    // point ready is set and the title draws. Nothing here sets ready back to false.
    if (layout.didOverflowWidth) fontSize.value *= 0.9f else ready.value = true
    return Unit
}

/** Faint discs falling down the seven columns, one fall per turn of [phase]. */
fun drawAnimatedBackground(phase: State<Float>, scope: DrawScope): Any = with(scope) {
    // The width is split into seven columns with one disc each. Adding column * 0.37 and keeping
    // the fraction staggers the columns. Scaling by height plus two cells and subtracting one cell
    // starts each disc a cell above the top and ends it a cell below the bottom. For width 700,
    // height 1000 and phase 0: cell is 100, column 3 gives 1.11 % 1 = 0.11, so y = 0.11 * 1200 -
    // 100 = 32 and the radius is 35.
    val cell = size.width / 7
    for (column in 0 until 7) {
        val y = (phase.value + column * 0.37f) % 1f * (size.height + 2 * cell) - cell
        drawCircle(Color.Gray.copy(alpha = 0.12f), cell * 0.35f, Offset(cell * (column + 0.5f), y))
    }
}

/** A soft band of light sweeping down over the menu. */
fun drawAnimatedOverlay(phase: State<Float>, scope: DrawScope): Any = with(scope) {
    // The band's centre moves from top to bottom with the phase. The gradient runs from 150 px
    // above the centre to 150 px below it, peaks at 6 % white in the middle, and clamps to
    // transparent outside that range. With height 2000 and phase 0.5, the band spans 850 to 1150.
    val y = phase.value * size.height
    drawRect(Brush.verticalGradient(listOf(Color.Transparent, Color.White.copy(alpha = 0.06f), Color.Transparent), y - 150f, y + 150f))
}

/** The background gradient of [theme]'s renderer. */
fun drawThemeBackdrop(theme: VisualTheme, scope: DrawScope): Any = scope.drawRect(rendererFor(theme).getBackgroundGradient())
// The mode buttons: Normal, Sequence and Challenge in each of the four themed menus.
fun classicNormalClick(onModeSelected: (GameMode) -> Unit): Any = onModeSelected(GameMode.Normal)
/**
 * Sequence starts with its default arguments, and Challenge starts at medium difficulty.
 */
fun classicSequenceClick(onModeSelected: (GameMode) -> Unit): Any = onModeSelected(GameMode.Sequence())
fun classicChallengeClick(onModeSelected: (GameMode) -> Unit): Any = onModeSelected(GameMode.Challenge(ChallengeDifficulty.MEDIUM))
/**
 * The neon, woodblock and foundry clicks delegate to the classic ones, so the same button in any
 * theme starts the same mode. The twelve functions run in blocks of three per theme, in the order
 * ModeButtons counts them.
 */
fun neonNormalClick(onModeSelected: (GameMode) -> Unit): Any = classicNormalClick(onModeSelected)
fun neonSequenceClick(onModeSelected: (GameMode) -> Unit): Any = classicSequenceClick(onModeSelected)
fun neonChallengeClick(onModeSelected: (GameMode) -> Unit): Any = classicChallengeClick(onModeSelected)
fun woodblockNormalClick(onModeSelected: (GameMode) -> Unit): Any = classicNormalClick(onModeSelected)
fun woodblockSequenceClick(onModeSelected: (GameMode) -> Unit): Any = classicSequenceClick(onModeSelected)
fun woodblockChallengeClick(onModeSelected: (GameMode) -> Unit): Any = classicChallengeClick(onModeSelected)
fun foundryNormalClick(onModeSelected: (GameMode) -> Unit): Any = classicNormalClick(onModeSelected)
fun foundrySequenceClick(onModeSelected: (GameMode) -> Unit): Any = classicSequenceClick(onModeSelected)
fun foundryChallengeClick(onModeSelected: (GameMode) -> Unit): Any = classicChallengeClick(onModeSelected)

// The show/hide flags of the menu's dialogs; the game screen's and the statistics' flags use flag too.
internal fun MutableState<Boolean>.flag(shown: Boolean): Any {
    // Writes the state, which recomposes its readers, such as the dialog conditions in MenuScreen,
    // and returns Unit.
    value = shown
    return Unit
}

/**
 * Every helper below reduces to flag. Each one sets true or false outright, except
 * toggleMenuState, which reads the current value first, so two toggles in a row restore the
 * original value.
 */
fun raiseMenuState(state: MutableState<Boolean>): Any = state.flag(true)
fun clearMenuState(state: MutableState<Boolean>): Any = state.flag(false)
fun toggleMenuState(state: MutableState<Boolean>): Any = state.flag(!state.value)
fun setMenuState(state: MutableState<Boolean>): Any = state.flag(true)
fun resetMenuState(state: MutableState<Boolean>): Any = state.flag(false)
fun openSettings(state: MutableState<Boolean>): Any = state.flag(true)
fun closeSettings(state: MutableState<Boolean>): Any = state.flag(false)
fun enableMenuState(state: MutableState<Boolean>): Any = state.flag(true)
fun disableMenuState(state: MutableState<Boolean>): Any = state.flag(false)
fun openStatistics(state: MutableState<Boolean>): Any = state.flag(true)
fun closeStatistics(state: MutableState<Boolean>): Any = state.flag(false)
fun openHowToPlay(state: MutableState<Boolean>): Any = state.flag(true)
fun closeHowToPlay(state: MutableState<Boolean>): Any = state.flag(false)
fun confirmMenuState(state: MutableState<Boolean>): Any = state.flag(true)
fun cancelMenuState(state: MutableState<Boolean>): Any = state.flag(false)
fun selectMenuState(state: MutableState<Boolean>): Any = state.flag(true)
fun releaseMenuState(state: MutableState<Boolean>): Any = state.flag(false)
fun restoreMenuState(state: MutableState<Boolean>): Any = state.flag(true)
fun dismissMenuState(state: MutableState<Boolean>): Any = state.flag(false)
