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
	public final int count;
	public final int limit;

	/**
	 * The last argument becomes branch. stackSize is stored as title, borderWidth as count and
	 * roundRadius as limit.
	 */
	public StateToggleLambda(String stackSize, VisualTheme source, Modifier backAction, int borderWidth, int roundRadius, int callback) {
		this.branch = callback;
		this.title = stackSize;
		this.theme = source;
		this.modifier = backAction;
		this.count = borderWidth;
		this.limit = roundRadius;
	}

	@Override
	public final Object invoke(Object point, Object tick) {
		// 0 and 1 select their own GameStatisticsDisplayKt body; any other branch value runs
		// lambda$2. The casts throw unless point is a Composer and tick an Integer.
		switch (this.branch) {
			case 0: {
				return GameStatisticsDisplayKt.GameStatisticsDisplay$lambda$0(this.title, this.theme, this.modifier, this.count, this.limit, (Composer) point, ((Integer) tick));
			}
			case 1: {
				return GameStatisticsDisplayKt.GameStatisticsDisplay$lambda$1(this.title, this.theme, this.modifier, this.count, this.limit, (Composer) point, ((Integer) tick));
			}
		}
		return GameStatisticsDisplayKt.GameStatisticsDisplay$lambda$2(this.title, this.theme, this.modifier, this.count, this.limit, (Composer) point, ((Integer) tick));
	}
}
