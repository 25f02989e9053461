package io.github.dorvevex.dropcount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import io.github.dorvevex.dropcount.model.GameMode
import io.github.dorvevex.dropcount.model.GameStatus
import io.github.dorvevex.dropcount.ui.ChallengeModeConfigScreen
import io.github.dorvevex.dropcount.ui.GameScreen
import io.github.dorvevex.dropcount.ui.HowToPlayDialog
import io.github.dorvevex.dropcount.ui.MenuScreen
import io.github.dorvevex.dropcount.viewmodel.GameViewModel

@Composable
fun DropCountApp() {
  val viewModel: GameViewModel = viewModel()
  val gameState by viewModel.gameState.collectAsState()
  val stats by viewModel.allGameStatistics.collectAsState()
  val animationSpeed by viewModel.animationSpeed.collectAsState()
  val visualTheme by viewModel.visualTheme.collectAsState()
  val hasSeenTutorial by viewModel.hasSeenTutorial.collectAsState()
  // Saved across recreation. Starts on the game only when it is playing with at least one drop, so
  // a fresh game opens the menu.
  var currentScreen by rememberSaveable {
    mutableStateOf(
      if (gameState.status === GameStatus.Playing && gameState.totalDrops > 0) Screen.Game
      else Screen.Menu
    )
  }
  if (!hasSeenTutorial) HowToPlayDialog(
    { viewModel.dismissTutorial() },
    visualTheme
  )
  // Return to a game that is still running while the menu is shown.
  LaunchedEffect(gameState.status, gameState.totalDrops) {
    // Switches only away from the menu, so the challenge setup screen keeps its choice when state
    // changes.
    if (currentScreen == Screen.Menu
        && gameState.status === GameStatus.Playing
        && gameState.totalDrops > 0) currentScreen = Screen.Game
  }
  when (currentScreen) {
    Screen.Menu -> MenuScreen(
      { mode ->
        if (mode is GameMode.Challenge) currentScreen = Screen.ChallengeConfig
        else {
          viewModel.startNewGame(mode)
          currentScreen = Screen.Game
        }
      },
      if (gameState.status === GameStatus.Paused
          || gameState.status === GameStatus.Playing && gameState.totalDrops > 0) {
        {
          // Only a paused game needs resuming. A playing one just switches screens.
          if (gameState.status === GameStatus.Paused) viewModel.resumeGame()
          currentScreen = Screen.Game
        }
      }
      else null,
      stats,
      animationSpeed,
      { speed -> viewModel.setAnimationSpeed(speed) },
      visualTheme,
      { theme -> viewModel.setVisualTheme(theme) }
    )
    Screen.ChallengeConfig -> ChallengeModeConfigScreen(
      { challenge ->
        viewModel.startNewGame(challenge)
        currentScreen = Screen.Game
      },
      { currentScreen = Screen.Menu },
      visualTheme
    )
    Screen.Game -> GameScreen(
      viewModel,
      { currentScreen = Screen.Menu }
    )
  }
}
