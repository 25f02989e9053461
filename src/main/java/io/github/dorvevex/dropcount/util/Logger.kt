package io.github.dorvevex.dropcount.util

import android.util.Log

/** Debug logging to android.util.Log. */
object Logger {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
