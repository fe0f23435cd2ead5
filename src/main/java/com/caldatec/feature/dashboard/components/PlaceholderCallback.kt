/*
 * Shared no-argument callbacks selected by index. The companion holds eleven instances, for
 * indexes 0 through 10. Index 4 returns a new SnapshotStateMap<String, Boolean>, and every other
 * index returns Unit.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.snapshots.SnapshotStateMap

class PlaceholderCallback(val index: Int) : () -> Any? {
    companion object {
        val CALLBACK_0 = PlaceholderCallback(0)
        val CALLBACK_1 = PlaceholderCallback(1)
        val CALLBACK_2 = PlaceholderCallback(2)
        val CALLBACK_3 = PlaceholderCallback(3)
        val CALLBACK_4 = PlaceholderCallback(4)
        val CALLBACK_5 = PlaceholderCallback(5)
        val CALLBACK_6 = PlaceholderCallback(6)
        val CALLBACK_7 = PlaceholderCallback(7)
        val CALLBACK_8 = PlaceholderCallback(8)
        val CALLBACK_9 = PlaceholderCallback(9)
        val CALLBACK_10 = PlaceholderCallback(10)
    }

    /**
     * Each call at index 4 builds a new empty map, so a caller that needs one shared map must keep
     * the first result.
     */
    override operator fun invoke(): Any? = when (index) {
        4 -> SnapshotStateMap<String, Boolean>()
        else -> Unit
    }
}
