/*
 * Pushes the notifications route with default options, so repeated calls stack duplicate entries.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class NotificationsNavigator(
    private val navController: NavHostController
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.navigate("notifications")
    }
}
