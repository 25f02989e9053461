package io.github.dorvevex.dropcount.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.github.dorvevex.dropcount.R
import io.github.dorvevex.dropcount.data.ModeGameStatistics
import io.github.dorvevex.dropcount.model.VisualTheme
import io.github.dorvevex.dropcount.ui.StatisticsDisplayContent
import io.github.dorvevex.dropcount.ui.theme.ThemeRenderer
import io.github.dorvevex.dropcount.ui.theme.rendererFor
import kotlin.math.roundToInt

/** The card a statistics panel sits on, in the theme's colours. */
internal fun Modifier.statCard(renderer: ThemeRenderer) = fillMaxWidth()
    .background(renderer.getCardBackgroundColor(), RoundedCornerShape(12.dp))
    .border(1.dp, renderer.getCardBorderColor(), RoundedCornerShape(12.dp))
    .padding(12.dp)

/** One mode's statistics: its high score with the average, then its records. */
@Composable
fun GameStatisticsDisplay(statistics: ModeGameStatistics, theme: VisualTheme, modifier: Modifier = Modifier) {
    (StatisticsDisplayContent(statistics, theme, modifier, 0, 0) as @Composable () -> Unit)()
}

@Composable
fun restartGameStatisticsDisplay(statistics: ModeGameStatistics, theme: VisualTheme, modifier: Modifier, changed: Int, default: Int): Any {
    Column(modifier.statCard(rendererFor(theme)), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Each line: its title, figure, average and body (0 the headline, 1 a figure, 2 a message).
        val lines = if (statistics.totalGamesPlayed == 0) listOf(intArrayOf(R.string.stats_no_games_mode, 0, 0, 2)) else listOf(
            intArrayOf(R.string.stats_high_score, statistics.highScore, statistics.averageScore.roundToInt(), 0),
            intArrayOf(R.string.stats_games_played_label, statistics.totalGamesPlayed, 0, 1),
            intArrayOf(R.string.stats_highest_level, statistics.highestLevel, 0, 1),
            intArrayOf(R.string.stats_longest_chain, statistics.longestChain, 0, 1),
            intArrayOf(R.string.stats_best_move, statistics.bestMove, 0, 1),
            intArrayOf(R.string.stats_total_drops, statistics.totalDrops, 0, 1)
        )
        for ((title, value, average, body) in lines) (StateToggleLambda(stringResource(title), theme, Modifier, value, average, body) as @Composable () -> Unit)()
    }
    return Unit
}

/** A record in large type with its average beside it. */
@Composable
@JvmName("GameStatisticsDisplay\$lambda\$0")
fun statHeadline(title: String, theme: VisualTheme, modifier: Modifier, value: Int, average: Int): Any {
    val renderer = rendererFor(theme)
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom) {
        Column(Modifier.weight(1f)) {
            Text(title, color = renderer.getLabelTextColor())
            Text("$value", color = renderer.getHighScoreColor(), style = MaterialTheme.typography.headlineMedium)
        }
        Text("${stringResource(R.string.label_avg)} $average", color = renderer.getLabelTextColor())
    }
    return Unit
}

/** A label with its figure. */
@Composable
@JvmName("GameStatisticsDisplay\$lambda\$1")
fun statLine(title: String, theme: VisualTheme, modifier: Modifier, value: Int, unused: Int): Any {
    val renderer = rendererFor(theme)
    Row(modifier.fillMaxWidth()) {
        Text(title, Modifier.weight(1f), color = renderer.getLabelTextColor())
        Text("$value", color = renderer.getScoreColor(), fontWeight = FontWeight.Bold)
    }
    return Unit
}

/** A line of text in place of the figures. */
@Composable
@JvmName("GameStatisticsDisplay\$lambda\$2")
fun statMessage(title: String, theme: VisualTheme, modifier: Modifier, value: Int, unused: Int): Any {
    Text(title, modifier, color = rendererFor(theme).getLabelTextColor())
    return Unit
}
