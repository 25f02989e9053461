/*
 * Three nested composable lambdas, each passing the previous one as content: themedContent wraps
 * surfaceContent, a full-size Surface that renders DropCountApp.
 */
package io.github.dorvevex.dropcount

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.github.dorvevex.dropcount.ui.theme.DropCountTheme

object ComposableSingletons {
  internal val dropCountAppContent: @Composable () -> Unit = {
    DropCountApp()
  }

  internal val surfaceContent: @Composable () -> Unit = {
    Surface(
      modifier = Modifier.fillMaxSize(),
      content = dropCountAppContent
    )
  }

  internal val themedContent: @Composable () -> Unit = {
    DropCountTheme(
      content = surfaceContent
    )
  }
}
