package androidx.compose.runtime.snapshots

/** androidx.compose.runtime.snapshots SnapshotStateMap, as callers name it. */
typealias c0_2<K, V> = SnapshotStateMap<K, V>
