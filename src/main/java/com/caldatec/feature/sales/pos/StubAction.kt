/*
 * Returns Unit for most indexes, and a new MutableState<Boolean> for index 3 on each call, so
 * every invoke of ACTION_3 yields a separate state object. The companion holds seven shared
 * instances, and ACTION_6 reaches the else branch.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.mutableStateOf

// Shared callbacks: index 3 creates a state holding false, every other index does nothing.
class StubAction(private val index: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> mutableStateOf(false)
            4 -> Unit
            5 -> Unit
            else -> Unit
        }
    companion object {
        @JvmField val ACTION_0 = StubAction(0)
        @JvmField val ACTION_1 = StubAction(1)
        @JvmField val ACTION_2 = StubAction(2)
        @JvmField val ACTION_3 = StubAction(3)
        @JvmField val ACTION_4 = StubAction(4)
        @JvmField val ACTION_5 = StubAction(5)
        @JvmField val ACTION_6 = StubAction(6)
    }
}
