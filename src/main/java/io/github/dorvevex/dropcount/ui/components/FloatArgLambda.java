package io.github.dorvevex.dropcount.ui.components;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class FloatArgLambda implements Function1 {
	public final int branch;
	public final Function0 onFinished;

	public FloatArgLambda(Function0 onFinished, int branch) {
		this.branch = branch;
		this.onFinished = onFinished;
	}

	@Override
	public final Object invoke(Object value) {
		// Only 0 routes to FloatingPointTextKt; every other branch goes to LevelUpAnimationKt.
		// value must be a non-null Float, because floatValue is called on it.
		switch (this.branch) {
			case 0: {
				return FloatingPointTextKt.invokeCallback(this.onFinished, ((Float) value).floatValue());
			}
		}
		return LevelUpAnimationKt.invokeCallback(this.onFinished, ((Float) value).floatValue());
	}
}
