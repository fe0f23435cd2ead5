package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** R8 class holding navigation-compose NavGraphBuilder.composable and a material icon getter. */
object kb {
    /**
     * navigation-compose NavGraphBuilder.composable(route, arguments, content), as the routes call its
     * $default form: bit 1 of [default] leaves the arguments out; content is a composable lambda of
     * (AnimatedContentScope, NavBackStackEntry).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, default: Int) {
        builder.composable(
            route = route,
            arguments = if (default.isDefault(1)) emptyList() else arguments.orEmpty(),
            content = androidx.compose.material3.uncheckedCast<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content),
        )
    }

    /** material-icons Icons.Filled.NotificationsNone, as callers that name the R8 holder kb.b() use it. */
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.NotificationsNone
}
