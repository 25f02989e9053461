package io.github.dorvevex.dropcount.ui

/** One figure of a game mode's card: its label and value. */
data class StatItem(val labelRes: Int, val value: Int)
