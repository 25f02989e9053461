package io.github.dorvevex.dropcount.ui;

import androidx.compose.runtime.Composer;

import io.github.dorvevex.dropcount.model.VisualTheme;
import io.github.dorvevex.dropcount.ui.theme.ThemeRenderer;

import kotlin.jvm.functions.Function0;

/**
 * first and second depend on the variant: VisualTheme and PreviewType for 0, VisualTheme and Function0
 * for 1, and String and ThemeRenderer for any other value.
 */
public final class PreviewComposable implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * Always sets variant 1. The Function0 goes into second and the theme into first, the reverse of
     * parameter order, which matches the casts in case 1.
     */
    public PreviewComposable(Function0 onDismiss, VisualTheme visualTheme, int flags) {
        this.variant = 1;
        this.second = onDismiss;
        this.first = visualTheme;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                VisualTheme visualTheme = (VisualTheme) this.first;
                PreviewType previewType = (PreviewType) this.second;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return HowToPlayScreenKt.recomposePreview(visualTheme, previewType, this.flags, composer, intValue);
            case 1:
                Function0 action = (Function0) this.second;
                VisualTheme visualTheme2 = (VisualTheme) this.first;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return HowToPlayScreenKt.recomposeHowToPlayCard(action, visualTheme2, this.flags, composer2, intValue2);
            default:
                String str = (String) this.first;
                ThemeRenderer themeRenderer = (ThemeRenderer) this.second;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return SettingsDialogKt.recomposeSettingsLabel(str, themeRenderer, this.flags, composer3, intValue3);
        }
    }

    /**
     * Takes flags first, then the variant, then first and second as given. The caller must pass
     * types that match that variant, or invoke throws ClassCastException.
     */
    public PreviewComposable(int flags, int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
}
