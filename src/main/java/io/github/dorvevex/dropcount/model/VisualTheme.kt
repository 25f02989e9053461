/*
 * The four selectable looks, stored by name as a setting.
 */
package io.github.dorvevex.dropcount.model

import kotlinx.serialization.Serializable

@Serializable
enum class VisualTheme { CLASSIC, NEON, WOODBLOCK, FOUNDRY }
