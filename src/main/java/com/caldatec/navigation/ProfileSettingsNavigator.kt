/*
 * Opens profile_settings without NavOptions, so each call adds a new entry on top.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class ProfileSettingsNavigator(
    private val navController: NavHostController
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.navigate("profile_settings")
    }
}
