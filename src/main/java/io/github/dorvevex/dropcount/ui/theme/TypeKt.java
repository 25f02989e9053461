package io.github.dorvevex.dropcount.ui.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.SystemFontFamily;
import androidx.compose.ui.unit.TextUnitKt;

public final class TypeKt {
	private static final Typography Typography;

	static {
		SystemFontFamily family = FontFamily.Companion.getDefault();
		FontWeight weight = FontWeight.Companion.getNormal();
		long fontSize = TextUnitKt.getSp(16);
		long lineHeight = TextUnitKt.getSp(24);
		// The final int is a defaults mask: a set bit n makes parameter n take its default.
		// 16645977 is 0xFFFFFF with bits 1, 2, 5, 7 and 17 cleared. Those are the positions given
		// fontSize, weight, family, letter spacing and lineHeight.
		TextStyle bodyLarge = new TextStyle(0L, fontSize, weight, null, null, family, null, TextUnitKt.getSp(0.5), null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);
		// 32255 is 0x7DFF: all fifteen bits are set except bit 9, the bodyLarge position, so only
		// bodyLarge is overridden.
		Typography = new Typography(null, null, null, null, null, null, null, null, null, bodyLarge, null, null, null, null, null, 32255, null);
	}

	public static final Typography getTypography() {
		return Typography;
	}
}
