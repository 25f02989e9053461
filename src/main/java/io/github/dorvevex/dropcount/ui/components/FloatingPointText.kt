package io.github.dorvevex.dropcount.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The points a cleared disc scored: they rise, fade and then [onFinished] removes them. */
@Composable
fun FloatingPointText(points: Int, onFinished: () -> Unit, modifier: Modifier = Modifier, color: Color = Color.White) {
    val risen = remember { mutableStateOf(false) }
    val progress = animateFloatAsState(
        targetValue = if (risen.value) 1f else 0f,
        animationSpec = tween(durationMillis = 800),
        label = "floatingPoints",
        finishedListener = FloatArgLambda(onFinished, 0) as (Float) -> Unit
    )
    LaunchedEffect(Unit) { risen.value = true }
    Text(
        "+$points",
        modifier.graphicsLayer {
            translationY = -progress.value * 48.dp.toPx()
            alpha = 1f - progress.value
        },
        color = color,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

/** The rise has finished: [onFinished] removes the points. */
@JvmName("invokeCallback")
fun floatingPointsRisen(onFinished: () -> Unit, value: Float): Any = onFinished()
