package io.github.dorvevex.dropcount.ui.components;

import callbacks.GameModeListener;
import callbacks.VoidAction;

public final class FloatArgLambda implements GameModeListener {
	public final int branch;
	public final VoidAction state;

	public FloatArgLambda(VoidAction deleteModifier, int signature) {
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
