package io.github.dorvevex.dropcount.data

import android.content.SharedPreferences
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal val preferencesJson = Json { ignoreUnknownKeys = true }

/** The value stored as JSON under [key], or [default] when there is none or it no longer decodes. */
internal inline fun <reified T> SharedPreferences.readJson(key: String, default: T): T =
    getString(key, null)?.let { runCatching { preferencesJson.decodeFromString<T>(it) }.getOrNull() } ?: default

internal inline fun <reified T> SharedPreferences.writeJson(key: String, value: T) =
    edit().putString(key, preferencesJson.encodeToString(value)).apply()
