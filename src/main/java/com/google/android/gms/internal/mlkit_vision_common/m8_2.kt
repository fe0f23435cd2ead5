package com.google.android.gms.internal.mlkit_vision_common

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * androidx.core WindowInsetsControllerCompat's per-API implementation base, as the theme names it: b
 * sets light status bars, a light navigation bars. The per-API classes the theme builds extend it.
 */
open class m8_2(window: Window) {
    private val controller = WindowCompat.getInsetsController(window, window.decorView)

    fun b(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }

    fun a(light: Boolean) {
        controller.isAppearanceLightNavigationBars = light
    }
}
