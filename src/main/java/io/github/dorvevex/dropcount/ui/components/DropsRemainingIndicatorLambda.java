/*
 * Holds the arguments for one drops-remaining indicator and, when invoked with a Composer and an
 * Integer, passes all of them to one of four DropsRemainingIndicatorKt bodies, lambda$0 to
 * lambda$3. The constructor stores every argument in a final field, and invoke forwards those
 * fields unchanged, followed by its own two arguments. No field is written after construction, so
 * one instance can be invoked any number of times with the same values.
 */
package io.github.dorvevex.dropcount.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.github.dorvevex.dropcount.ui.theme.ThemeRenderer;
import kotlin.jvm.functions.Function2;

public final class DropsRemainingIndicatorLambda implements Function2 {
	/**
	 * Set once by the constructor and never changed, so every invoke of one instance reaches the
	 * same body.
	 */
	public final int branch;
	public final int dropsRemaining;
	public final int maxDrops;
	public final ThemeRenderer renderer;
	public final Modifier modifier;
	/**
	 * flags and extraFlags are passed through as they are; nothing in this class reads or changes
	 * their bits.
	 */
	public final int flags;
	public final int extraFlags;

	/**
	 * The last argument becomes branch.
	 */
	public DropsRemainingIndicatorLambda(int dropsRemaining, int maxDrops, ThemeRenderer renderer, Modifier modifier, int flags, int extraFlags, int branch) {
		this.branch = branch;
		this.dropsRemaining = dropsRemaining;
		this.maxDrops = maxDrops;
		this.renderer = renderer;
		this.modifier = modifier;
		this.flags = flags;
		this.extraFlags = extraFlags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// Only 0, 1 and 2 have their own body; any other value, negative included, falls through
		// to lambda$3. composer must be a Composer and changed an Integer, or the casts throw.
		switch (this.branch) {
			case 0: {
				return DropsRemainingIndicatorKt.DropsRemainingIndicator$lambda$0(this.dropsRemaining, this.maxDrops, this.renderer, this.modifier, this.flags, this.extraFlags, (Composer) composer, (Integer) changed);
			}
			case 1: {
				return DropsRemainingIndicatorKt.DropsRemainingIndicator$lambda$1(this.dropsRemaining, this.maxDrops, this.renderer, this.modifier, this.flags, this.extraFlags, (Composer) composer, (Integer) changed);
			}
			case 2: {
				return DropsRemainingIndicatorKt.DropsRemainingIndicator$lambda$2(this.dropsRemaining, this.maxDrops, this.renderer, this.modifier, this.flags, this.extraFlags, (Composer) composer, (Integer) changed);
			}
		}
		return DropsRemainingIndicatorKt.DropsRemainingIndicator$lambda$3(this.dropsRemaining, this.maxDrops, this.renderer, this.modifier, this.flags, this.extraFlags, (Composer) composer, (Integer) changed);
	}
}
