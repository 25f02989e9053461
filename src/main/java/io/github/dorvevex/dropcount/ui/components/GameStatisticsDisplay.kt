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
    restartGameStatisticsDisplay(statistics, theme, modifier, 0, 0)
}

@Composable
fun restartGameStatisticsDisplay(statistics: ModeGameStatistics, theme: VisualTheme, modifier: Modifier, changed: Int, default: Int): Any {
    Column(modifier.statCard(rendererFor(theme)), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (statistics.totalGamesPlayed == 0) statMessage(stringResource(R.string.stats_no_games_mode), theme, Modifier, 0, 0)
        else {
            statHeadline(stringResource(R.string.stats_high_score), theme, Modifier, statistics.highScore, statistics.averageScore.roundToInt())
            statLine(stringResource(R.string.stats_games_played_label), theme, Modifier, statistics.totalGamesPlayed, 0)
            statLine(stringResource(R.string.stats_highest_level), theme, Modifier, statistics.highestLevel, 0)
            statLine(stringResource(R.string.stats_longest_chain), theme, Modifier, statistics.longestChain, 0)
            statLine(stringResource(R.string.stats_best_move), theme, Modifier, statistics.bestMove, 0)
            statLine(stringResource(R.string.stats_total_drops), theme, Modifier, statistics.totalDrops, 0)
        }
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
