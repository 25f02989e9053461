/*
 * Lets the player choose a Challenge difficulty and start the game with it. The choice lives in
 * saveable state that starts at MEDIUM. One selectable row per difficulty shows its name and drops
 * per row. The chosen value reaches onStart wrapped in GameMode.Challenge. Click handlers and row
 * contents are function objects cast to lambda types. The top-level helpers below set the choice,
 * start the game with it, and draw the radio mark and button labels.
 */
package io.github.dorvevex.dropcount.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.github.dorvevex.dropcount.R
import io.github.dorvevex.dropcount.model.ChallengeDifficulty
import io.github.dorvevex.dropcount.model.GameMode
import io.github.dorvevex.dropcount.model.VisualTheme
import io.github.dorvevex.dropcount.ui.components.statCard
import io.github.dorvevex.dropcount.ui.theme.rendererFor

/** Challenge setup: the four difficulties with their drops per row, the chosen one marked, start and back. */
@Composable
fun ChallengeModeConfigScreen(onStart: (GameMode.Challenge) -> Unit, onBack: () -> Unit, theme: VisualTheme) {
    (StatisticsDisplayContent(onStart, onBack, theme, 0, 0) as @Composable () -> Unit)()
}

@Composable
fun restartChallengeModeConfigScreen(
    onStart: (GameMode.Challenge) -> Unit,
    onBack: () -> Unit,
    theme: VisualTheme,
    flags: Int,
    extraFlags: Int,
): Any {
    val renderer = rendererFor(theme)
    // rememberSaveable keeps the choice across configuration changes such as rotation. MEDIUM, at
    // 15 drops per row, is chosen at first.
    val selected = rememberSaveable { mutableStateOf(ChallengeDifficulty.MEDIUM) }
    // Scrolling keeps all four rows and both buttons reachable on short screens. The 12 dp spacing
    // is centred vertically when there is room.
    Column(
        Modifier.fillMaxSize().background(renderer.getBackgroundGradient()).verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.challenge_config_title), color = renderer.getScoreColor(), style = MaterialTheme.typography.headlineMedium)
        Text(stringResource(R.string.label_select_difficulty), color = renderer.getLabelTextColor())
        // entries keeps declaration order, so the rows run EASY 20, MEDIUM 15, HARD 10, EXTREME 5
        // from top to bottom.
        ChallengeDifficulty.entries.forEach { difficulty ->
            val chosen = difficulty == selected.value
            // selectable makes the whole row the click target and reports its selected state to
            // accessibility services.
            Row(
                Modifier.selectable(chosen, onClick = ScreenActionHandler(difficulty, selected, 0) as () -> Unit).statCard(renderer),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                (RowOrColumnContent(0, chosen, theme) as @Composable RowScope.() -> Unit)(this)
                Column {
                    Text(stringResource(difficultyName(difficulty)), color = renderer.getScoreColor(), fontWeight = FontWeight.Bold)
                    // The drops_per_row string takes the difficulty's dropsPerRow as its format
                    // argument.
                    Text(stringResource(R.string.drops_per_row, difficulty.dropsPerRow), color = renderer.getLabelTextColor())
                }
            }
        }
        // The start handler is given the same selected state that the rows write.
        Button(ScreenActionHandler(onStart, selected, 1) as () -> Unit, content = RowScopeContent(true, 0) as @Composable RowScope.() -> Unit)
        TextButton(onBack, content = RowScopeContent(false, 0) as @Composable RowScope.() -> Unit)
    }
    return Unit
}

/**
 * The when is exhaustive over the enum, so a new difficulty will not compile until it is given a
 * name string.
 */
private fun difficultyName(difficulty: ChallengeDifficulty) = when (difficulty) {
    ChallengeDifficulty.EASY -> R.string.difficulty_easy
    ChallengeDifficulty.MEDIUM -> R.string.difficulty_medium
    ChallengeDifficulty.HARD -> R.string.difficulty_hard
    ChallengeDifficulty.EXTREME -> R.string.difficulty_extreme
}

/**
 * Writing the MutableState triggers recomposition, which moves the radio mark to the new row.
 */
fun selectDifficulty(difficulty: ChallengeDifficulty, selected: MutableState<ChallengeDifficulty>): Any {
    selected.value = difficulty
    return Unit
}

/**
 * Reads the choice when called, so the latest selection is the one that starts the game.
 */
fun confirmChallengeConfig(onStart: (GameMode.Challenge) -> Unit, selected: MutableState<ChallengeDifficulty>): Any =
    onStart(GameMode.Challenge(selected.value))

/** The mark of a difficulty, in the theme's colour when chosen. */
@Composable
fun themedChallengeRowContent(theme: VisualTheme, selected: Boolean, scope: RowScope): Any =
    RadioButton(selected, null, colors = RadioButtonDefaults.colors(selectedColor = rendererFor(theme).getScoreColor()))

/** The label of the start button, or of the back button. */
@Composable
fun challengeOptionRowContent(start: Boolean, scope: RowScope): Any =
    Text(stringResource(if (start) R.string.start_challenge else R.string.action_back))
