/*
 * Zero-argument callback that runs k on the held NavHostController each time it is called.
 */
package com.caldatec.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class NavigateUpFromSaleDetail(
    private val navController: NavHostController,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.k()
    }
}
