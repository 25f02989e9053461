/*
 * Labels one statistic and reads its best and optional average per game mode.
 */
package io.github.dorvevex.dropcount.ui

import io.github.dorvevex.dropcount.model.GameMode

data class ComparisonStat(
    val id: String,
    val labelRes: Int,
    val getBest: (GameMode) -> Int?,
    val getAverage: ((GameMode) -> Float?)? = null
)
