package androidx.compose.runtime.snapshots

/** androidx.compose.runtime.snapshots SnapshotStateList, as callers construct it without a type argument: z_2(). */
typealias z_2 = SnapshotStateList<Any?>
