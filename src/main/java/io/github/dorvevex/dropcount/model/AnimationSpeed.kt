package io.github.dorvevex.dropcount.model

import kotlinx.serialization.Serializable

/** How fast the board animations play: each duration is divided by [multiplier]. */
@Serializable
enum class AnimationSpeed(val multiplier: Float) { SLOW(0.5f), MEDIUM(1f), FAST(2f) }
