package com.caldatec.sales

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Waits up to 30 s for [condition], letting the main looper's clock run (the view models' delays, e.g. a search's debounce). */
fun ComposeContentTestRule.waitFor(condition: () -> Boolean) =
    waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }
