package io.github.dorvevex.dropcount.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.github.dorvevex.dropcount.ui.theme.ThemeRenderer;
import kotlin.jvm.functions.Function2;

/**
 * One class backs four composable lambdas. branch picks which DropsRemainingIndicatorKt body
 * invoke runs, and every body receives the same captured values.
 */
public final class DropsRemainingIndicatorLambda implements Function2 {
	public final int branch;
	public final int dropsRemaining;
	public final int maxDrops;
	public final ThemeRenderer renderer;
	public final Modifier modifier;
	public final int indicatorSize;
	public final int indicatorSpacing;

	/**
	 * Arguments arrive in a different order from the fields. The last one becomes branch,
	 * chainLength becomes indicatorSize and count becomes indicatorSpacing.
	 */
	public DropsRemainingIndicatorLambda(int drop, int threshold, ThemeRenderer activeTheme, Modifier modifier, int chainLength, int count, int radius) {
		this.branch = radius;
		this.dropsRemaining = drop;
		this.maxDrops = threshold;
		this.renderer = activeTheme;
		this.modifier = modifier;
		this.indicatorSize = chainLength;
		this.indicatorSpacing = count;
	}

	@Override
	public final Object invoke(Object point, Object tick) {
		// Only 0, 1 and 2 have their own body; any other value, negative included, falls through
		// to lambda$3. point must be a Composer and tick an Integer, or the casts throw.
		switch (this.branch) {
			case 0: {
				return DropsRemainingIndicatorKt.DropsRemainingIndicator$lambda$0(this.dropsRemaining, this.maxDrops, this.renderer, this.modifier, this.indicatorSize, this.indicatorSpacing, (Composer) point, ((Integer) tick));
			}
			case 1: {
				return DropsRemainingIndicatorKt.DropsRemainingIndicator$lambda$1(this.dropsRemaining, this.maxDrops, this.renderer, this.modifier, this.indicatorSize, this.indicatorSpacing, (Composer) point, ((Integer) tick));
			}
			case 2: {
				return DropsRemainingIndicatorKt.DropsRemainingIndicator$lambda$2(this.dropsRemaining, this.maxDrops, this.renderer, this.modifier, this.indicatorSize, this.indicatorSpacing, (Composer) point, ((Integer) tick));
			}
		}
		return DropsRemainingIndicatorKt.DropsRemainingIndicator$lambda$3(this.dropsRemaining, this.maxDrops, this.renderer, this.modifier, this.indicatorSize, this.indicatorSpacing, (Composer) point, ((Integer) tick));
	}
}
