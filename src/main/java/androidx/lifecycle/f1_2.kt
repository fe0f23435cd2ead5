package androidx.lifecycle

/** androidx.lifecycle ViewModelProvider.Factory, under the name its callers use. */
typealias f1_2 = ViewModelProvider.Factory
