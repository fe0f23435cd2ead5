package androidx.lifecycle

/** androidx.lifecycle ViewModelStore, under the name its callers use. */
typealias i1_2 = ViewModelStore
