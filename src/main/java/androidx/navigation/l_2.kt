package androidx.navigation

/** androidx.navigation NavBackStackEntry, under the name its callers use. */
typealias l_2 = NavBackStackEntry
