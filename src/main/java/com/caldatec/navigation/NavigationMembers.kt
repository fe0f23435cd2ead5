package com.caldatec.navigation

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType

// androidx.navigation members under their renamed names, for this package's callers (Kotlin sees extension members
// only in the caller's package or by import).

/** NavController.popBackStack(). */
internal fun NavController.k(): Boolean = popBackStack()

/** NavController.navigate(route, builder). */
internal fun NavController.i(route: String, builder: NavOptionsBuilder.() -> Unit) = navigate(route, builder)

/** NavBackStackEntry.arguments. */
internal fun NavBackStackEntry.c(): Bundle? = arguments

/** NavType.IntType (b1_2.b). */
internal val NavType.Companion.b: NavType<Int> get() = NavType.IntType

/** NavType.StringType (b1_2.e). */
internal val NavType.Companion.e: NavType<String?> get() = NavType.StringType
