package androidx.navigation

/** androidx.navigation NavType, under the name its callers use (b1_2.b and b1_2.e are its IntType and StringType). */
typealias b1_2 = NavType<*>
