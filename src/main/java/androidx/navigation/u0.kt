package androidx.navigation

/** androidx.navigation NavHostController, under the name its callers use. */
typealias u0 = NavHostController
