package io.github.dorvevex.dropcount

import androidx.lifecycle.ViewModelProvider

/**
 * AndroidViewModelFactory keeps the first Application it is given in a static that outlives a test,
 * while Robolectric makes a new Application, with fresh preferences, for each test. Call it before a
 * test launches MainActivity, so that the view model reads that test's preferences.
 */
fun forgetEarlierApplication() =
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").run { isAccessible = true; set(null, null) }
