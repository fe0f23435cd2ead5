package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

/** R8 class holding androidx.navigation navOptions { } and an inlined icon getter's cache. */
object gb {
    /** The static cache of a material icon whose getter R8 inlined into its callers. */
    @JvmField
    var a: ImageVector? = null

    /** androidx.navigation navOptions(optionsBuilder). */
    @JvmStatic
    fun a(optionsBuilder: (NavOptionsBuilder) -> Unit): NavOptions = navOptions(optionsBuilder)
}
