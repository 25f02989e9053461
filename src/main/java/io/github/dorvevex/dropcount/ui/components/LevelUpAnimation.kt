/*
 * Shows a one-shot bonus label that starts fully opaque, then fades out and reports completion. A
 * launched effect clears a visibility flag after delayMillis, which retargets an alpha animation
 * from 1 to 0 over durationMillis with linear easing; the animation's finished listener is built
 * from onFinished. The text is measured during composition and drawn on a canvas padded around it.
 */
package io.github.dorvevex.dropcount.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.dorvevex.dropcount.ModeCallback
import io.github.dorvevex.dropcount.R
import kotlinx.coroutines.delay

/**
 * The amount is formatted into the textFormat string resource, and delayMillis is how long the
 * label stays at full alpha before fading.
 */
@Composable
fun LevelUpAnimation(
    amount: Int,
    onFinished: () -> Unit,
    modifier: Modifier = Modifier,
    durationMillis: Int = 500,
    delayMillis: Long = 100,
    textFormat: Int = R.string.level_bonus_format
) {
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // Starts true, so the alpha animation's first value is 1; only the effect below sets it to
    // false, and nothing sets it back.
    val visible = remember { mutableStateOf(true) }
    val animatedAlpha = animateFloatAsState(
        targetValue = if (visible.value) 1f else 0f,
        animationSpec = tween(durationMillis = durationMillis, delayMillis = 0, easing = LinearEasing),
        label = "levelUpAlpha",
        finishedListener = FloatArgLambda(onFinished, 1) as (Float) -> Unit
    )
    // Start fading out after the initial delay
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so the delay and fade run once when the label enters
        // composition, not on each recomposition.
        delay(delayMillis)
        visible.value = false
    }
    val textLayoutResult = textMeasurer.measure(
        text = stringResource(textFormat, amount),
        style = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Light
        )
    )
    // Adds 16dp to each dimension, which leaves an 8dp margin on each side once the text is
    // centered.
    val textWidth = with(density) { textLayoutResult.size.width.toDp() } + 16.dp
    val textHeight = with(density) { textLayoutResult.size.height.toDp() } + 16.dp

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(
            modifier = Modifier.size(width = textWidth, height = textHeight),
            onDraw = ModeCallback(textLayoutResult, animatedAlpha, 2) as DrawScope.() -> Unit)
    }
}

/** The fade has finished: [onFinished] clears the bonus. */
@JvmName("invokeCallback")
fun levelUpFaded(onFinished: () -> Unit, value: Float): Any = onFinished()

/**
 * Centers the measured text in the drawing area: a 100×40 px label on a 132×72 px area gets a
 * top-left of (16, 16). The text sizes are integers, so an odd width is rounded down when halved.
 */
fun drawLevelUpText(textLayoutResult: TextLayoutResult, animatedAlpha: State<Float>, scope: DrawScope): Any =
    with(scope) {
            // The fixed color keeps its RGB and takes only its alpha from the state, which is read
            // at draw time.
            drawText(
                textLayoutResult = textLayoutResult,
                color = Color(0xFFFFA500).copy(alpha = animatedAlpha.value),
                topLeft = Offset(
                    x = size.width / 2 - textLayoutResult.size.width / 2,
                    y = size.height / 2 - textLayoutResult.size.height / 2
                )
            )
    }
