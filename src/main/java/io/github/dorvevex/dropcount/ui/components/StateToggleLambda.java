package io.github.dorvevex.dropcount.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.github.dorvevex.dropcount.model.VisualTheme;
import kotlin.jvm.functions.Function2;

public final class StateToggleLambda implements Function2 {
	public final int branch;
	public final String title;
	public final VisualTheme theme;
	public final Modifier modifier;
	public final int value;
	public final int average;

	/**
	 * The last argument becomes branch.
	 */
	public StateToggleLambda(String title, VisualTheme theme, Modifier modifier, int value, int average, int branch) {
		this.branch = branch;
		this.title = title;
		this.theme = theme;
		this.modifier = modifier;
		this.value = value;
		this.average = average;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// 0 and 1 select their own GameStatisticsDisplayKt body; any other branch value runs
		// lambda$2. The casts throw unless composer is a Composer and changed an Integer.
		switch (this.branch) {
			case 0: {
				return GameStatisticsDisplayKt.GameStatisticsDisplay$lambda$0(this.title, this.theme, this.modifier, this.value, this.average, (Composer) composer, (Integer) changed);
			}
			case 1: {
				return GameStatisticsDisplayKt.GameStatisticsDisplay$lambda$1(this.title, this.theme, this.modifier, this.value, this.average, (Composer) composer, (Integer) changed);
			}
		}
		return GameStatisticsDisplayKt.GameStatisticsDisplay$lambda$2(this.title, this.theme, this.modifier, this.value, this.average, (Composer) composer, (Integer) changed);
	}
}
