package io.github.dorvevex.dropcount.ui.theme

import androidx.compose.ui.graphics.Color

// The renderers' names for the palette of ColorKt, which holds each colour as its packed long.
internal fun c(packed: Long) = Color(packed.toULong())

// Classic
val BackgroundDark = c(ColorKt.getBackgroundDark())
val GridLineColor = c(ColorKt.getGridLineColor())
val DiscColor1 = c(ColorKt.getDiscColor1())
val DiscColor2 = c(ColorKt.getDiscColor2())
val DiscColor3 = c(ColorKt.getDiscColor3())
val DiscColor4 = c(ColorKt.getDiscColor4())
val DiscColor5 = c(ColorKt.getDiscColor5())
val DiscColor6 = c(ColorKt.getDiscColor6())
val DiscColor7 = c(ColorKt.getDiscColor7())
val SolidDiscColor = c(ColorKt.getSolidDiscColor())
val CrackedDiscColor = c(ColorKt.getCrackedDiscColor())
val ScoreColor = c(ColorKt.getScoreColor())
val AccentGold = c(ColorKt.getAccentGold())

// Neon
val SpaceBlack = c(ColorKt.getSpaceBlack())
val MidnightVoid = c(ColorKt.getMidnightVoid())
val DeepNavy = c(ColorKt.getDeepNavy())
val CyanGlow = c(ColorKt.getCyanGlow())
val MagentaPulse = c(ColorKt.getMagentaPulse())
val AmberAlert = c(ColorKt.getAmberAlert())
val LimeBeam = c(ColorKt.getLimeBeam())
val GridLineNeon = c(ColorKt.getGridLineNeon())
val GridLineGlow = c(ColorKt.getGridLineGlow())
val SolidDiscBase = c(ColorKt.getSolidDiscBase())
val SolidDiscGlow = c(ColorKt.getSolidDiscGlow())
val CrackedDiscCore = c(ColorKt.getCrackedDiscCore())

// Woodblock
val WoodblockPaper = c(ColorKt.getWoodblockPaper())
val WoodblockInk = c(ColorKt.getWoodblockInk())
val WoodblockVermilion = c(ColorKt.getWoodblockVermilion())
val WoodblockIndigo = c(ColorKt.getWoodblockIndigo())
val WoodblockGold = c(ColorKt.getWoodblockGold())
val WoodblockSage = c(ColorKt.getWoodblockSage())
val WoodblockPlum = c(ColorKt.getWoodblockPlum())
val WoodblockTeal = c(ColorKt.getWoodblockTeal())
val WoodblockCoral = c(ColorKt.getWoodblockCoral())
val WoodblockWood = c(ColorKt.getWoodblockWood())

// Foundry
val concreteBlack = c(ColorKt.getConcreteBlack())
val concreteDark = c(ColorKt.getConcreteDark())
val concreteMid = c(ColorKt.getConcreteMid())
val starkWhite = c(ColorKt.getStarkWhite())
val industrialWhite = c(ColorKt.getIndustrialWhite())
val gridStroke = c(ColorKt.getGridStroke())
val shadowBlack = c(ColorKt.getShadowBlack())
val industrialOrange = c(ColorKt.getIndustrialOrange())
val industrialOrangeDesaturated = c(ColorKt.getIndustrialOrangeDesaturated())
val discGray1 = c(ColorKt.getDiscGray1())
val discGray2 = c(ColorKt.getDiscGray2())
val discGray3 = c(ColorKt.getDiscGray3())
val discGray4 = c(ColorKt.getDiscGray4())
val discGray5 = c(ColorKt.getDiscGray5())
val discGray6 = c(ColorKt.getDiscGray6())
val discGray7 = c(ColorKt.getDiscGray7())
val solidDiscDark = c(ColorKt.getSolidDiscDark())
val solidDiscFractured = c(ColorKt.getSolidDiscFractured())
val solidDiscMid = c(ColorKt.getSolidDiscMid())
