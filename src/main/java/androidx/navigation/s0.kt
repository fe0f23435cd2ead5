package androidx.navigation

/** androidx.navigation NavGraphBuilder, under the name its callers use. */
typealias s0 = NavGraphBuilder
