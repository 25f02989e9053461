package io.github.dorvevex.dropcount.ui.components;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class FloatArgLambda implements Function1 {
	public final int branch;
	public final Function0 state;

	public FloatArgLambda(Function0 deleteModifier, int signature) {
		this.branch = signature;
		this.state = deleteModifier;
	}

	@Override
	public final Object invoke(Object handle) {
		// Only 0 routes to FloatingPointTextKt; every other branch goes to LevelUpAnimationKt.
		// handle must be a non-null Float, because floatValue is called on it.
		switch (this.branch) {
			case 0: {
				return FloatingPointTextKt.invokeCallback(this.state, ((Float) handle).floatValue());
			}
		}
		return LevelUpAnimationKt.invokeCallback(this.state, ((Float) handle).floatValue());
	}
}
