package androidx.compose.runtime

/** androidx.compose.runtime StructuralEqualityPolicy, as callers pass it to s_2.H (z0_2.S). */
object z0_2 {
    @JvmField
    val S: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
