package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** R8-merged class; kb.a is navigation-compose NavGraphBuilder.composable as post-compiler-form callers call it. */
object kb {
    /** NavGraphBuilder.composable(route, arguments, content) with its `$default` mask (deep links and transitions left out). */
    @JvmStatic
    fun a(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>?,
        content: (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Any?,
        default: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        builder.composable(
            route,
            if (default and 0x2 != 0) emptyList() else arguments ?: emptyList(),
            content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
    }
}
