/*
 * The activity sets the themed singleton content, which renders DropCountApp. DropCountApp turns
 * the view model's flows into Compose state and keeps the current screen in one saveable
 * MutableState that decides whether the menu, challenge setup or game screen is shown. Every
 * callback is given that same screenState holder, so writing to it from a callback recomposes the
 * app onto another screen. The functions at the end start, resume or configure games through the
 * view model and then move the screen.
 */
package io.github.dorvevex.dropcount

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import io.github.dorvevex.dropcount.model.AnimationSpeed
import io.github.dorvevex.dropcount.model.GameMode
import io.github.dorvevex.dropcount.model.GameState
import io.github.dorvevex.dropcount.model.GameStatus
import io.github.dorvevex.dropcount.model.VisualTheme
import io.github.dorvevex.dropcount.ui.ChallengeModeConfigScreen
import io.github.dorvevex.dropcount.ui.GameScreen
import io.github.dorvevex.dropcount.ui.GameStateSupplier
import io.github.dorvevex.dropcount.ui.HowToPlayDialog
import io.github.dorvevex.dropcount.ui.MenuScreen
import io.github.dorvevex.dropcount.viewmodel.GameViewModel

class MainActivity : ComponentActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent(content = ComposableSingletons.themedContent)
  }
}

@Composable
fun DropCountApp() {
  val viewModel: GameViewModel = viewModel()
  // The State holder itself is kept, not just its value, so GameStateSupplier can read the game
  // state current when it runs rather than a value captured now.
  val gameStateHolder = viewModel.gameState.collectAsState()
  val gameState by gameStateHolder
  val stats by viewModel.allGameStatistics.collectAsState()
  val animationSpeed by viewModel.animationSpeed.collectAsState()
  val visualTheme by viewModel.visualTheme.collectAsState()
  val hasSeenTutorial by viewModel.hasSeenTutorial.collectAsState()
  // The initial screen is computed only on first composition. For example, Playing with totalDrops
  // 3 starts at Game, while Playing with 0 drops or Paused starts at Menu.
  val screenState = rememberSaveable {
    mutableStateOf(
      if (gameState.status === GameStatus.Playing && gameState.totalDrops > 0) Screen.Game
      else Screen.Menu
    )
  }
  var currentScreen by screenState
  // The dialog is composed alongside whichever screen is chosen below, for as long as
  // hasSeenTutorial is false.
  if (!hasSeenTutorial) HowToPlayDialog(
    { viewModel.dismissTutorial() },
    visualTheme
  )
  // Return to a game that is still running while the menu is shown.
  LaunchedEffect(gameState.status, gameState.totalDrops) {
    // The effect reruns whenever status or drop count changes and uses the same test as the
    // initial screen, so it leaves ChallengeConfig and Game untouched.
    if (currentScreen == Screen.Menu
        && gameState.status === GameStatus.Playing
        && gameState.totalDrops > 0) currentScreen = Screen.Game
  }
  when (currentScreen) {
    Screen.Menu -> MenuScreen(
      ModeCallback(viewModel, screenState, 0) as (GameMode) -> Unit,
      if (gameState.status === GameStatus.Paused
          || gameState.status === GameStatus.Playing && gameState.totalDrops > 0) {
        // A resume callback is passed only for a paused game, even with 0 drops, or a playing game
        // with drops; otherwise MenuScreen gets null.
        GameStateSupplier(viewModel, gameStateHolder, screenState) as () -> Unit
      }
      else null,
      stats,
      animationSpeed,
      SettingsCallback(viewModel, 0) as (AnimationSpeed) -> Unit,
      visualTheme,
      SettingsCallback(viewModel, 1) as (VisualTheme) -> Unit
    )
    Screen.ChallengeConfig -> ChallengeModeConfigScreen(
      ModeCallback(viewModel, screenState, 1) as (GameMode.Challenge) -> Unit,
      StateSupplier(screenState, 0) as () -> Unit,
      visualTheme
    )
    Screen.Game -> GameScreen(
      viewModel,
      StateSupplier(screenState, 1) as () -> Unit
    )
  }
}

// The bodies of DropCountApp's callbacks, run by ModeCallback, GameStateSupplier, SettingsCallback
// and StateSupplier.

fun onModeSelected(viewModel: GameViewModel, screenState: MutableState<Screen>, mode: GameMode): Any {
  var currentScreen by screenState
  // A challenge needs configuring first, so no game starts here; startChallengeGame starts it once
  // a challenge is chosen.
  if (mode is GameMode.Challenge) currentScreen = Screen.ChallengeConfig
  else {
    viewModel.startNewGame(mode)
    currentScreen = Screen.Game
  }
  return Unit
}

fun resumeFromMenu(viewModel: GameViewModel, gameStateHolder: State<GameState>, screenState: MutableState<Screen>): Any {
  val gameState by gameStateHolder
  var currentScreen by screenState
  // A Playing game needs no resume call; only the screen changes.
  if (gameState.status === GameStatus.Paused) viewModel.resumeGame()
  currentScreen = Screen.Game
  return Unit
}

fun changeAnimationSpeed(viewModel: GameViewModel, speed: AnimationSpeed): Any = viewModel.setAnimationSpeed(speed)

fun changeVisualTheme(viewModel: GameViewModel, theme: VisualTheme): Any = viewModel.setVisualTheme(theme)

/**
 * The game is started before the screen switches, so GameScreen opens on the new game.
 */
fun startChallengeGame(viewModel: GameViewModel, screenState: MutableState<Screen>, challenge: GameMode.Challenge): Any {
  var currentScreen by screenState
  viewModel.startNewGame(challenge)
  currentScreen = Screen.Game
  return Unit
}

fun backToMenu(screenState: MutableState<Screen>): Any {
  var currentScreen by screenState
  currentScreen = Screen.Menu
  return Unit
}

/**
 * Both names lead to the same single write of Screen.Menu.
 */
fun goToMenu(screenState: MutableState<Screen>): Any = backToMenu(screenState)
