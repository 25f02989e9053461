/*
 * Shows game statistics in a full-width dialog: an all-time card merging the three modes, chips
 * that pick one mode's card, and a collapsible table comparing the modes by one chosen figure.
 * recomposeStatisticsScreen rebuilds the mode entries and comparison stats from AllGameStatistics
 * on each recomposition, while three remembered states hold the chosen mode id, the chosen stat id
 * and whether the table is open. selectGameModeInfo, selectComparisonStat and
 * toggleStatisticsState write those states, and the screen finds what to show by matching ids. The
 * file-wide opt-in covers the experimental FlowRow.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package io.github.dorvevex.dropcount.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import io.github.dorvevex.dropcount.R
import io.github.dorvevex.dropcount.data.AllGameStatistics
import io.github.dorvevex.dropcount.data.ModeGameStatistics
import io.github.dorvevex.dropcount.model.ChallengeDifficulty
import io.github.dorvevex.dropcount.model.GameMode
import io.github.dorvevex.dropcount.model.VisualTheme
import io.github.dorvevex.dropcount.ui.components.statCard
import io.github.dorvevex.dropcount.ui.theme.ThemeRenderer
import io.github.dorvevex.dropcount.ui.theme.rendererFor

/** The modes in menu order; statistics do not tell challenge difficulties apart. */
private val gameModes = listOf(GameMode.Normal, GameMode.Sequence(), GameMode.Challenge(ChallengeDifficulty.EASY))

/**
 * The Java simple class name, so every Sequence seed shares the id "Sequence" and every Challenge
 * difficulty shares "Challenge".
 */
private val GameMode.id: String get() = javaClass.simpleName

private val GameMode.nameRes: Int
    get() = when (this) {
        is GameMode.Normal -> R.string.menu_normal_mode
        is GameMode.Sequence -> R.string.menu_sequence_mode
        is GameMode.Challenge -> R.string.menu_challenge_mode
    }

/**
 * Maps an entry back to the representative mode in gameModes with the same id; entries built by
 * recomposeStatisticsScreen take their ids from gameModes, so first finds a match for them.
 */
private fun GameModeInfo.mode() = gameModes.first { it.id == id }

/** The figures of a card, none without games; [allTime] counts the games as the total of every mode. */
private fun statItems(stats: ModeGameStatistics, allTime: Boolean) =
    if (stats.totalGamesPlayed == 0) emptyList() else listOf(
        StatItem(if (allTime) R.string.stats_total_games else R.string.stats_games_played_label, stats.totalGamesPlayed),
        StatItem(R.string.stats_high_score, stats.highScore),
        StatItem(R.string.stats_highest_level, stats.highestLevel),
        StatItem(R.string.stats_longest_chain, stats.longestChain),
        StatItem(R.string.stats_best_move, stats.bestMove),
        StatItem(R.string.stats_total_drops, stats.totalDrops)
    )

/** All modes together: the counts added up, the best of each record. */
private fun AllGameStatistics.allTime() = listOf(sequenceMode, challengeMode).fold(normalMode) { a, b ->
    ModeGameStatistics(
        a.totalGamesPlayed + b.totalGamesPlayed, maxOf(a.highScore, b.highScore), maxOf(a.highestLevel, b.highestLevel),
        maxOf(a.longestChain, b.longestChain), maxOf(a.bestMove, b.bestMove), a.totalDrops + b.totalDrops
    )
}

/** What the modes are compared by; a mode without games has no figure. */
private fun comparisonStats(statistics: AllGameStatistics): List<ComparisonStat> {
    // Turns a figure getter into a per-mode lookup that yields null for a mode with no games; with
    // Normal at 3 games and Challenge at 0, of { it.highScore } gives Normal's high score and null
    // for Challenge.
    fun <T> of(figure: (ModeGameStatistics) -> T): (GameMode) -> T? =
        { mode -> statistics.forMode(mode).takeIf { it.totalGamesPlayed > 0 }?.let(figure) }
    // The ids are what the remembered selection stores; "move" passes no average getter, so its
    // table has no average column.
    return listOf(
        ComparisonStat("score", R.string.label_score, of { it.highScore }, of { it.averageScore }),
        ComparisonStat("level", R.string.label_level, of { it.highestLevel }, of { it.averageLevel }),
        ComparisonStat("chain", R.string.label_chain, of { it.longestChain }, of { it.averageChain }),
        ComparisonStat("move", R.string.stats_best_move, of { it.bestMove })
    )
}

/**
 * Shows only the no-games message when items is empty, which statItems returns for a mode without
 * games; otherwise one full-width row per item.
 */
@Composable
private fun StatRows(items: List<StatItem>) {
    if (items.isEmpty()) Text(stringResource(R.string.stats_no_games_mode))
    for (item in items) Row(
        Modifier.fillMaxWidth(),
        content = TextRowContent(stringResource(item.labelRes), 0, "${item.value}") as @Composable RowScope.() -> Unit
    )
}

/**
 * usePlatformDefaultWidth = false lifts the platform's default dialog width, so the themed screen
 * can fill the window.
 */
@Composable
fun StatisticsScreen(statistics: AllGameStatistics, theme: VisualTheme, onDismiss: () -> Unit) {
    Dialog(
        onDismiss, DialogProperties(usePlatformDefaultWidth = false),
        MenuDualComposable(statistics, theme, onDismiss, 0, 1) as @Composable () -> Unit
    )
}

/** The screen: all-time figures, a card for the chosen mode and the table comparing the modes. */
@Composable
fun recomposeStatisticsScreen(statistics: AllGameStatistics, theme: VisualTheme, onDismiss: () -> Unit, flags: Int): Any {
    val renderer = rendererFor(theme)
    // Each entry's getStats takes a mode and gives its six stat items, or none without games; that
    // size is also the mode chip's count.
    val modes = gameModes.map { mode -> GameModeInfo(mode.id, mode.nameRes) { statItems(statistics.forMode(it), false) } }
    val stats = comparisonStats(statistics)
    // Remembered without keys, so the mode id (first "Normal"), the stat id (first "score") and
    // the open flag survive recompositions; storing ids keeps the choice valid though the entries
    // are rebuilt each time.
    val mode = remember { mutableStateOf(modes[0].id) }
    val stat = remember { mutableStateOf(stats[0].id) }
    val comparing = remember { mutableStateOf(false) }
    // Makes the label colour the default for every Text and Icon below; those given their own
    // colour or tint override it.
    CompositionLocalProvider(LocalContentColor provides renderer.getLabelTextColor()) {
        // The background is applied before the scroll and padding, so it fills the dialog while
        // the 20 dp padding scrolls with the content.
        Column(
            Modifier.fillMaxSize().background(renderer.getOverlayBackgroundColor()).verticalScroll(rememberScrollState()).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(stringResource(R.string.stats_title), color = renderer.getHighScoreColor(), style = MaterialTheme.typography.headlineSmall)
                    Text(stringResource(R.string.stats_subtitle))
                }
                IconButton(onDismiss) { Icon(Icons.Default.Close, stringResource(R.string.action_close)) }
            }
            // With no games at all only the empty message shows: no cards, chips or table.
            if (statistics.totalGamesPlayed == 0) {
                Text(stringResource(R.string.stats_no_data), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.stats_start_playing_desc))
            } else {
                Text(stringResource(R.string.stats_all_time), style = MaterialTheme.typography.titleMedium)
                // allTime folds Normal with Sequence, then Challenge, adding games and drops and
                // keeping the highest record, e.g. high scores 500, 800 and 0 give 800; true
                // switches the first label to total games.
                Column(Modifier.statCard(renderer), content = RowOrColumnContent(1, true, statistics.allTime()) as @Composable ColumnScope.() -> Unit)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = FlowRowContent(modes, renderer, mode, 0) as @Composable FlowRowScope.() -> Unit)
                // The chosen mode's card, found by the remembered id.
                Column(Modifier.statCard(renderer), content = ScopedContent(modes.first { it.id == mode.value }, renderer, 2) as @Composable ColumnScope.() -> Unit)
                (ThemeStatisticsComposable(R.string.stats_compare_modes, comparing.value, renderer, MutableStateSupplier(comparing, 24), 0, 0) as @Composable () -> Unit)()
                // The chips and table exist only while the heading is open; the chosen stat is
                // kept when it closes.
                if (comparing.value) {
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = FlowRowContent(stats, renderer, stat, 1) as @Composable FlowRowScope.() -> Unit)
                    val compared = stats.first { it.id == stat.value }
                    // The highest best among modes with games, or null when none has a figure.
                    val top = gameModes.mapNotNull(compared.getBest).maxOrNull()
                    Column(Modifier.statCard(renderer)) {
                        // The average column appears only for stats with an average getter: score,
                        // level and chain get three columns, best move two.
                        Row(content = RowScopeContent(compared.getAverage != null, 1) as @Composable RowScope.() -> Unit)
                        // Rows follow gameModes order; a best equal to top is passed as such for
                        // each tied mode, and a missing best goes in as 0 with best != null false.
                        for (m in gameModes) Row {
                            Text(stringResource(m.nameRes), Modifier.weight(1f))
                            val best = compared.getBest(m)
                            (StatisticsComposable(best ?: 0, 1, best == top, best != null) as @Composable () -> Unit)()
                            // One decimal, e.g. 1234.56 shows as "1234.6", and "-" for a mode
                            // without games; format uses the default locale, so the decimal mark
                            // may be a comma.
                            compared.getAverage?.let { average ->
                                Text(average(m)?.let { "%.1f".format(it) } ?: "-", Modifier.width(64.dp), textAlign = TextAlign.End)
                            }
                        }
                    }
                }
            }
        }
    }
    return Unit
}

/** The arrow of the compare-modes heading. */
@Composable
fun recomposeStatisticsIcon(expanded: Boolean, renderer: ThemeRenderer): Any {
    // Up while the section is open, down while closed; no description, as the heading text beside
    // it names it.
    Icon(if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown, null, tint = renderer.getHighScoreColor())
    return Unit
}

/** A chip's label: bold when chosen, faded when nothing stands behind it. */
@Composable
fun recomposeStatValue(labelRes: Int, selected: Boolean, enabled: Boolean): Any {
    // Half alpha when nothing stands behind the label; bold marks the chosen one.
    Text(stringResource(labelRes), Modifier.alpha(if (enabled) 1f else 0.5f), fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
    return Unit
}

/** A best figure of the table, bold for the mode that holds the record, "-" for a mode without games. */
@Composable
fun recomposeStatBadge(value: Int, top: Boolean, present: Boolean): Any {
    // 64 dp wide and end-aligned, like the heading's best and average cells, so the figures line
    // up beneath them.
    Text(
        if (present) "$value" else "-", Modifier.width(64.dp),
        fontWeight = if (top) FontWeight.Bold else FontWeight.Normal, textAlign = TextAlign.End
    )
    return Unit
}

/** A heading that opens and closes the section below it. */
@Composable
fun recomposeStatToggle(labelRes: Int, expanded: Boolean, renderer: ThemeRenderer, onClick: () -> Unit, flags: Int): Any {
    // The whole row takes the click, not only the arrow.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(labelRes), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        (ToggleComposable(expanded, renderer, 0) as @Composable () -> Unit)()
    }
    return Unit
}

/** A chip choosing a mode or a stat; [count] figures stand behind it. */
@Composable
fun recomposeStatSelector(labelRes: Int, selected: Boolean, renderer: ThemeRenderer, onClick: () -> Unit, count: Int): Any {
    // Unselected chips use the card background and label colour, selected ones the card border and
    // high-score colour; the chip stays clickable when count is zero, only its label fades.
    FilterChip(
        selected, onClick, StatisticsComposable(labelRes, 0, selected, count > 0) as @Composable () -> Unit,
        colors = FilterChipDefaults.filterChipColors(
            containerColor = renderer.getCardBackgroundColor(), labelColor = renderer.getLabelTextColor(),
            selectedContainerColor = renderer.getCardBorderColor(), selectedLabelColor = renderer.getHighScoreColor()
        )
    )
    return Unit
}

/**
 * Mode chips: selected when the remembered id matches; count is the size of the mode's stat items,
 * six or none, so a mode without games is faded.
 */
@Composable
fun flowRowItems(items: List<GameModeInfo>, renderer: ThemeRenderer, state: MutableState<String>, scope: FlowRowScope): Any {
    for (info in items) (ThemeStatisticsComposable(
        info.nameRes, state.value == info.id, renderer, ScreenActionHandler(info, state, 3), info.getStats(info.mode()).size, 1
    ) as @Composable () -> Unit)()
    return Unit
}

/**
 * Stat chips; count is how many modes give the stat a figure, which of makes the number of modes
 * with games, e.g. 2 when only Normal and Sequence were played.
 */
@Composable
fun flowRowOptions(items: List<ComparisonStat>, renderer: ThemeRenderer, state: MutableState<String>, scope: FlowRowScope): Any {
    for (stat in items) (ThemeStatisticsComposable(
        stat.labelRes, state.value == stat.id, renderer, ScreenActionHandler(stat, state, 2), gameModes.count { stat.getBest(it) != null }, 1
    ) as @Composable () -> Unit)()
    return Unit
}

/**
 * One mode's card: its name in the high-score colour, then its rows from getStats with the
 * representative mode.
 */
@Composable
fun gameModeColumnContent(info: GameModeInfo, renderer: ThemeRenderer, scope: ColumnScope): Any {
    Text(stringResource(info.nameRes), color = renderer.getHighScoreColor(), style = MaterialTheme.typography.titleMedium)
    StatRows(info.getStats(info.mode()))
    return Unit
}

@Composable
fun modeStatisticsColumnContent(statistics: ModeGameStatistics, allTime: Boolean, scope: ColumnScope): Any {
    StatRows(statItems(statistics, allTime))
    return Unit
}

/** The table's heading: mode, best and, where the stat has one, average. */
@Composable
fun statisticsRowContent(hasAverage: Boolean, scope: RowScope): Any {
    // weight is a RowScope member and scope arrives as a parameter, not as the receiver, hence
    // with(scope).
    Text(stringResource(R.string.stats_table_mode), with(scope) { Modifier.weight(1f) }, fontWeight = FontWeight.Bold)
    Text(stringResource(R.string.label_best), Modifier.width(64.dp), fontWeight = FontWeight.Bold, textAlign = TextAlign.End)
    if (hasAverage) Text(stringResource(R.string.label_avg), Modifier.width(64.dp), fontWeight = FontWeight.Bold, textAlign = TextAlign.End)
    return Unit
}

/**
 * Writing the id recomposes the screen, which finds the chosen entry by matching it;
 * selectGameModeInfo works the same way for modes.
 */
fun selectComparisonStat(stat: ComparisonStat, state: MutableState<String>): Any {
    state.value = stat.id
    return Unit
}

fun selectGameModeInfo(info: GameModeInfo, state: MutableState<String>): Any {
    state.value = info.id
    return Unit
}

/**
 * Passes the negated current value to flag, so each click on the heading flips whether the
 * comparison shows.
 */
fun toggleStatisticsState(state: MutableState<Boolean>): Any = state.flag(!state.value)
