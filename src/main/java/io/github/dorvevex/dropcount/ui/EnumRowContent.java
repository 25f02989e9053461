package io.github.dorvevex.dropcount.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import io.github.dorvevex.dropcount.model.AnimationSpeed;
import io.github.dorvevex.dropcount.model.VisualTheme;

/**
 * option is typed as Enum so one field can hold an AnimationSpeed for variant 0 or a VisualTheme
 * for any other value. The long color goes to the target unchanged.
 */
public final class EnumRowContent implements kotlin.jvm.functions.Function3 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final Enum option;
    public final long color;

    /**
     * Nothing ties the enum type to the variant. A mismatch throws ClassCastException only when
     * invoke runs.
     */
    public EnumRowContent(Enum option, long color, int variant) {
        this.variant = variant;
        this.option = option;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                AnimationSpeed animationSpeed = (AnimationSpeed) this.option;
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return SettingsDialogKt.speedOptionRow(animationSpeed, this.color, rowScope, composer, intValue);
            default:
                VisualTheme visualTheme = (VisualTheme) this.option;
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return SettingsDialogKt.themeOptionRow(visualTheme, this.color, rowScope2, composer2, intValue2);
        }
    }
}
