/*
 * Defines the app's colour palette as constants and exposes each one through a static getter with
 * no other logic. The static initializer builds every field once through Compose's Color(long)
 * while the class is being initialized. The JVM completes that initialization before any getter
 * can run, so callers always read finished values. Color(long) takes an ARGB value from the low 32
 * bits of its argument, so each literal sets both the channels and the alpha of its colour. Apart
 * from ChainColor, which copies ScoreColor, no field depends on another; some fields only repeat
 * the same literal.
 */
package io.github.dorvevex.dropcount.ui.theme;

/**
 * Callers use only the static getters. No member of the class reads or writes instance state.
 */
public final class ColorKt {
	/**
	 * Each of these blank finals is assigned exactly once in the static block below and is read
	 * only through its matching getter. The stored long is what Color returns, not the literal
	 * itself, so compare fields with each other or with other Color results rather than with the
	 * raw number.
	 */
	private static final long Purple80;
	private static final long PurpleGrey80;
	private static final long Pink80;
	private static final long Purple40;
	private static final long PurpleGrey40;
	private static final long Pink40;
	private static final long BackgroundDark;
	private static final long BackgroundLight;
	private static final long GridLineColor;
	private static final long GridLineColorLight;
	private static final long DiscColor1;
	private static final long DiscColor2;
	private static final long DiscColor3;
	private static final long DiscColor4;
	private static final long DiscColor5;
	private static final long DiscColor6;
	private static final long DiscColor7;
	private static final long SolidDiscColor;
	/**
	 * This field is built from the same literal as DiscGray5 but through its own call. Editing one
	 * literal leaves the other colour unchanged.
	 */
	private static final long CrackedDiscColor;
	private static final long ScoreColor;
	private static final long ChainColor;
	private static final long ButtonPrimary;
	private static final long ButtonSecondary;
	private static final long ButtonSettings;
	private static final long AccentGold;
	private static final long AlertRed;
	private static final long AlertRedLight;
	private static final long AccentOrange;
	private static final long CardBackground;
	private static final long DialogBackground;
	private static final long SpaceBlack;
	private static final long MidnightVoid;
	private static final long DeepNavy;
	private static final long CyanGlow;
	private static final long MagentaPulse;
	private static final long AmberAlert;
	private static final long LimeBeam;
	private static final long GridLineNeon;
	private static final long GridLineGlow;
	private static final long SolidDiscBase;
	private static final long SolidDiscGlow;
	private static final long CrackedDiscCore;
	private static final long GlassLight;
	private static final long GlassDark;
	private static final long NeonGlow;
	private static final long ConcreteBlack;
	private static final long ConcreteDark;
	private static final long ConcreteMid;
	private static final long ConcreteGray;
	private static final long ConcreteLight;
	private static final long StarkWhite;
	private static final long IndustrialWhite;
	private static final long GridStroke;
	private static final long ShadowBlack;
	private static final long IndustrialOrange;
	private static final long IndustrialOrangeDesaturated;
	private static final long DiscGray1;
	private static final long DiscGray2;
	private static final long DiscGray3;
	private static final long DiscGray4;
	private static final long DiscGray5;
	private static final long DiscGray6;
	private static final long DiscGray7;
	private static final long SolidDiscDark;
	private static final long SolidDiscFractured;
	private static final long SolidDiscMid;
	private static final long WoodblockPaper;
	private static final long WoodblockInk;
	private static final long WoodblockVermilion;
	private static final long WoodblockIndigo;
	private static final long WoodblockGold;
	private static final long WoodblockSage;
	private static final long WoodblockPlum;
	private static final long WoodblockTeal;
	private static final long WoodblockCoral;
	private static final long WoodblockWood;
	private static final long WoodblockWoodLight;
	private static final long WoodblockWoodLightest;

	static {
		// Assignments run from top to bottom during class initialization. Because every field is a
		// blank final, the compiler requires exactly one assignment per field on every path
		// through this block. Adding a field without assigning it here, or assigning one twice,
		// fails to compile.
		Purple80 = androidx.compose.ui.graphics.ColorKt.Color(4291869951L);
		PurpleGrey80 = androidx.compose.ui.graphics.ColorKt.Color(4291609308L);
		Pink80 = androidx.compose.ui.graphics.ColorKt.Color(4293900488L);
		Purple40 = androidx.compose.ui.graphics.ColorKt.Color(4284895396L);
		PurpleGrey40 = androidx.compose.ui.graphics.ColorKt.Color(4284636017L);
		Pink40 = androidx.compose.ui.graphics.ColorKt.Color(4286403168L);
		BackgroundDark = androidx.compose.ui.graphics.ColorKt.Color(4279900718L);
		BackgroundLight = androidx.compose.ui.graphics.ColorKt.Color(4294309365L);
		GridLineColor = androidx.compose.ui.graphics.ColorKt.Color(4288260812L);
		GridLineColorLight = androidx.compose.ui.graphics.ColorKt.Color(4289572269L);
		DiscColor1 = androidx.compose.ui.graphics.ColorKt.Color(4292030255L);
		DiscColor2 = androidx.compose.ui.graphics.ColorKt.Color(4294278144L);
		DiscColor3 = androidx.compose.ui.graphics.ColorKt.Color(4294688813L);
		DiscColor4 = androidx.compose.ui.graphics.ColorKt.Color(4281896508L);
		DiscColor5 = androidx.compose.ui.graphics.ColorKt.Color(4279858898L);
		DiscColor6 = androidx.compose.ui.graphics.ColorKt.Color(4286259106L);
		DiscColor7 = androidx.compose.ui.graphics.ColorKt.Color(4290910299L);
		SolidDiscColor = androidx.compose.ui.graphics.ColorKt.Color(4285887861L);
		CrackedDiscColor = androidx.compose.ui.graphics.ColorKt.Color(4288585374L);
		ScoreColor = androidx.compose.ui.graphics.ColorKt.Color(4294944000L);
		// This copies the value ScoreColor holds at this point instead of calling Color again. It
		// has to stay below the ScoreColor assignment: reading a blank final by its simple name
		// before it is definitely assigned is a compile error. A later change to the ScoreColor
		// literal also changes ChainColor.
		ChainColor = ScoreColor;
		ButtonPrimary = androidx.compose.ui.graphics.ColorKt.Color(4283354564L);
		ButtonSecondary = androidx.compose.ui.graphics.ColorKt.Color(4287997350L);
		ButtonSettings = androidx.compose.ui.graphics.ColorKt.Color(4287852763L);
		AccentGold = androidx.compose.ui.graphics.ColorKt.Color(4294956800L);
		AlertRed = androidx.compose.ui.graphics.ColorKt.Color(4294919236L);
		AlertRedLight = androidx.compose.ui.graphics.ColorKt.Color(4294929259L);
		// This is the same literal as ScoreColor, passed in a separate call, so the two fields are
		// equal today. Unlike ChainColor, AccentOrange does not follow ScoreColor when that
		// literal is edited.
		AccentOrange = androidx.compose.ui.graphics.ColorKt.Color(4294944000L);
		CardBackground = androidx.compose.ui.graphics.ColorKt.Color(4281150788L);
		DialogBackground = androidx.compose.ui.graphics.ColorKt.Color(4279176990L);
		SpaceBlack = androidx.compose.ui.graphics.ColorKt.Color(4278849063L);
		MidnightVoid = androidx.compose.ui.graphics.ColorKt.Color(4279573309L);
		DeepNavy = androidx.compose.ui.graphics.ColorKt.Color(4280166217L);
		CyanGlow = androidx.compose.ui.graphics.ColorKt.Color(4287168511L);
		MagentaPulse = androidx.compose.ui.graphics.ColorKt.Color(4294901989L);
		AmberAlert = androidx.compose.ui.graphics.ColorKt.Color(4294948864L);
		LimeBeam = androidx.compose.ui.graphics.ColorKt.Color(4281990932L);
		GridLineNeon = androidx.compose.ui.graphics.ColorKt.Color(4281549960L);
		GridLineGlow = androidx.compose.ui.graphics.ColorKt.Color(4283791359L);
		SolidDiscBase = androidx.compose.ui.graphics.ColorKt.Color(4281152865L);
		SolidDiscGlow = androidx.compose.ui.graphics.ColorKt.Color(4283062942L);
		CrackedDiscCore = androidx.compose.ui.graphics.ColorKt.Color(4284313512L);
		// This literal and the next two have no L suffix, so they are int values that Java widens
		// to long before the call. Each one is non-negative, so widening keeps the number
		// unchanged and the result matches passing the same digits as a long.
		GlassLight = androidx.compose.ui.graphics.ColorKt.Color(452984831);
		GlassDark = androidx.compose.ui.graphics.ColorKt.Color(218103808);
		NeonGlow = androidx.compose.ui.graphics.ColorKt.Color(872415231);
		ConcreteBlack = androidx.compose.ui.graphics.ColorKt.Color(4279045389L);
		ConcreteDark = androidx.compose.ui.graphics.ColorKt.Color(4279900698L);
		ConcreteMid = androidx.compose.ui.graphics.ColorKt.Color(4281019179L);
		ConcreteGray = androidx.compose.ui.graphics.ColorKt.Color(4282203453L);
		ConcreteLight = androidx.compose.ui.graphics.ColorKt.Color(4283585106L);
		// StarkWhite and BackgroundLight start from the same literal, so they are equal but are
		// set independently.
		StarkWhite = androidx.compose.ui.graphics.ColorKt.Color(4294309365L);
		IndustrialWhite = androidx.compose.ui.graphics.ColorKt.Color(4292927712L);
		GridStroke = androidx.compose.ui.graphics.ColorKt.Color(4286611584L);
		ShadowBlack = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
		IndustrialOrange = androidx.compose.ui.graphics.ColorKt.Color(4294929205L);
		IndustrialOrangeDesaturated = androidx.compose.ui.graphics.ColorKt.Color(4290943884L);
		// Each DiscGray literal from 1 to 7 is exactly 1118481 larger than the one before it. For
		// example, 4285229931 minus 4284111450 is 1118481, and the same step repeats up to
		// DiscGray7. Keep that step when adding or editing a shade so the series stays evenly
		// spaced.
		DiscGray1 = androidx.compose.ui.graphics.ColorKt.Color(4284111450L);
		DiscGray2 = androidx.compose.ui.graphics.ColorKt.Color(4285229931L);
		DiscGray3 = androidx.compose.ui.graphics.ColorKt.Color(4286348412L);
		DiscGray4 = androidx.compose.ui.graphics.ColorKt.Color(4287466893L);
		DiscGray5 = androidx.compose.ui.graphics.ColorKt.Color(4288585374L);
		DiscGray6 = androidx.compose.ui.graphics.ColorKt.Color(4289703855L);
		DiscGray7 = androidx.compose.ui.graphics.ColorKt.Color(4290822336L);
		SolidDiscDark = androidx.compose.ui.graphics.ColorKt.Color(4280953386L);
		SolidDiscFractured = androidx.compose.ui.graphics.ColorKt.Color(4285164138L);
		SolidDiscMid = androidx.compose.ui.graphics.ColorKt.Color(4281874488L);
		WoodblockPaper = androidx.compose.ui.graphics.ColorKt.Color(4294240981L);
		WoodblockInk = androidx.compose.ui.graphics.ColorKt.Color(4281079824L);
		WoodblockVermilion = androidx.compose.ui.graphics.ColorKt.Color(4292363029L);
		WoodblockIndigo = androidx.compose.ui.graphics.ColorKt.Color(4280825235L);
		WoodblockGold = androidx.compose.ui.graphics.ColorKt.Color(4292126068L);
		WoodblockSage = androidx.compose.ui.graphics.ColorKt.Color(4286415985L);
		WoodblockPlum = androidx.compose.ui.graphics.ColorKt.Color(4287513989L);
		WoodblockTeal = androidx.compose.ui.graphics.ColorKt.Color(4281236879L);
		WoodblockCoral = androidx.compose.ui.graphics.ColorKt.Color(4292967269L);
		WoodblockWood = androidx.compose.ui.graphics.ColorKt.Color(4285356099L);
		WoodblockWoodLight = androidx.compose.ui.graphics.ColorKt.Color(4282198815L);
		// This is the last assignment; the class finishes initializing only once this block has
		// run to the end.
		WoodblockWoodLightest = androidx.compose.ui.graphics.ColorKt.Color(4280161036L);
	}

	/**
	 * Each getter returns its field directly, with no copy or computation, so repeated calls
	 * return the identical long. Because the getters return the packed long rather than a Color
	 * object, Java callers compare colours with == on those bits.
	 */
	public static final long getAccentGold() {
		return AccentGold;
	}

	/**
	 * The value equals getScoreColor(), because both fields start from the same literal.
	 */
	public static final long getAccentOrange() {
		return AccentOrange;
	}

	public static final long getAlertRed() {
		return AlertRed;
	}

	public static final long getAlertRedLight() {
		return AlertRedLight;
	}

	public static final long getAmberAlert() {
		return AmberAlert;
	}

	public static final long getBackgroundDark() {
		return BackgroundDark;
	}

	public static final long getBackgroundLight() {
		return BackgroundLight;
	}

	public static final long getButtonPrimary() {
		return ButtonPrimary;
	}

	public static final long getButtonSecondary() {
		return ButtonSecondary;
	}

	public static final long getButtonSettings() {
		return ButtonSettings;
	}

	public static final long getCardBackground() {
		return CardBackground;
	}

	/**
	 * Always equal to getScoreColor(), since ChainColor was copied from ScoreColor and neither
	 * field can change after class initialization.
	 */
	public static final long getChainColor() {
		return ChainColor;
	}

	public static final long getConcreteBlack() {
		return ConcreteBlack;
	}

	public static final long getConcreteDark() {
		return ConcreteDark;
	}

	public static final long getConcreteGray() {
		return ConcreteGray;
	}

	public static final long getConcreteLight() {
		return ConcreteLight;
	}

	public static final long getConcreteMid() {
		return ConcreteMid;
	}

	/**
	 * The value equals getDiscGray5() while the two literals stay the same.
	 */
	public static final long getCrackedDiscColor() {
		return CrackedDiscColor;
	}

	public static final long getCrackedDiscCore() {
		return CrackedDiscCore;
	}

	public static final long getCyanGlow() {
		return CyanGlow;
	}

	public static final long getDeepNavy() {
		return DeepNavy;
	}

	public static final long getDialogBackground() {
		return DialogBackground;
	}

	public static final long getDiscColor1() {
		return DiscColor1;
	}

	public static final long getDiscColor2() {
		return DiscColor2;
	}

	public static final long getDiscColor3() {
		return DiscColor3;
	}

	public static final long getDiscColor4() {
		return DiscColor4;
	}

	public static final long getDiscColor5() {
		return DiscColor5;
	}

	public static final long getDiscColor6() {
		return DiscColor6;
	}

	public static final long getDiscColor7() {
		return DiscColor7;
	}

	/**
	 * getDiscGray1 through getDiscGray7 return the evenly spaced series built in the static block,
	 * in increasing literal order.
	 */
	public static final long getDiscGray1() {
		return DiscGray1;
	}

	public static final long getDiscGray2() {
		return DiscGray2;
	}

	public static final long getDiscGray3() {
		return DiscGray3;
	}

	public static final long getDiscGray4() {
		return DiscGray4;
	}

	public static final long getDiscGray5() {
		return DiscGray5;
	}

	public static final long getDiscGray6() {
		return DiscGray6;
	}

	public static final long getDiscGray7() {
		return DiscGray7;
	}

	/**
	 * GlassDark, GlassLight and NeonGlow come from the int literals in the static block; their
	 * getters behave the same as the others.
	 */
	public static final long getGlassDark() {
		return GlassDark;
	}

	public static final long getGlassLight() {
		return GlassLight;
	}

	public static final long getGridLineColor() {
		return GridLineColor;
	}

	public static final long getGridLineColorLight() {
		return GridLineColorLight;
	}

	public static final long getGridLineGlow() {
		return GridLineGlow;
	}

	public static final long getGridLineNeon() {
		return GridLineNeon;
	}

	public static final long getGridStroke() {
		return GridStroke;
	}

	public static final long getIndustrialOrange() {
		return IndustrialOrange;
	}

	public static final long getIndustrialOrangeDesaturated() {
		return IndustrialOrangeDesaturated;
	}

	public static final long getIndustrialWhite() {
		return IndustrialWhite;
	}

	public static final long getLimeBeam() {
		return LimeBeam;
	}

	public static final long getMagentaPulse() {
		return MagentaPulse;
	}

	public static final long getMidnightVoid() {
		return MidnightVoid;
	}

	public static final long getNeonGlow() {
		return NeonGlow;
	}

	public static final long getPink40() {
		return Pink40;
	}

	public static final long getPink80() {
		return Pink80;
	}

	public static final long getPurple40() {
		return Purple40;
	}

	public static final long getPurple80() {
		return Purple80;
	}

	public static final long getPurpleGrey40() {
		return PurpleGrey40;
	}

	public static final long getPurpleGrey80() {
		return PurpleGrey80;
	}

	public static final long getScoreColor() {
		return ScoreColor;
	}

	public static final long getShadowBlack() {
		return ShadowBlack;
	}

	public static final long getSolidDiscBase() {
		return SolidDiscBase;
	}

	public static final long getSolidDiscColor() {
		return SolidDiscColor;
	}

	public static final long getSolidDiscDark() {
		return SolidDiscDark;
	}

	public static final long getSolidDiscFractured() {
		return SolidDiscFractured;
	}

	public static final long getSolidDiscGlow() {
		return SolidDiscGlow;
	}

	public static final long getSolidDiscMid() {
		return SolidDiscMid;
	}

	public static final long getSpaceBlack() {
		return SpaceBlack;
	}

	/**
	 * The value equals getBackgroundLight(), because both fields start from the same literal.
	 */
	public static final long getStarkWhite() {
		return StarkWhite;
	}

	public static final long getWoodblockCoral() {
		return WoodblockCoral;
	}

	public static final long getWoodblockGold() {
		return WoodblockGold;
	}

	public static final long getWoodblockIndigo() {
		return WoodblockIndigo;
	}

	public static final long getWoodblockInk() {
		return WoodblockInk;
	}

	public static final long getWoodblockPaper() {
		return WoodblockPaper;
	}

	public static final long getWoodblockPlum() {
		return WoodblockPlum;
	}

	public static final long getWoodblockSage() {
		return WoodblockSage;
	}

	public static final long getWoodblockTeal() {
		return WoodblockTeal;
	}

	public static final long getWoodblockVermilion() {
		return WoodblockVermilion;
	}

	public static final long getWoodblockWood() {
		return WoodblockWood;
	}

	public static final long getWoodblockWoodLight() {
		return WoodblockWoodLight;
	}

	/**
	 * This is the last getter. A new palette entry needs a field, an assignment in the static
	 * block and its own getter here, because there is no lookup by name.
	 */
	public static final long getWoodblockWoodLightest() {
		return WoodblockWoodLightest;
	}
}
