package androidx.compose.runtime

/** androidx.compose.runtime SnapshotMutableIntStateImpl, as callers cast a MutableIntState to read (e) and write (g) it. */
typealias k1_2 = MutableIntState
