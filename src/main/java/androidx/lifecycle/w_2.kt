package androidx.lifecycle

/** androidx.lifecycle LifecycleOwner, under the name its callers use. */
typealias w_2 = LifecycleOwner
