/*
 * Colors the hosting activity's status and navigation bars from the color scheme and sets their
 * icon style from the theme. The view's context must be an Activity, or the cast throws.
 */
package com.caldatec.core.ui.theme

import android.app.Activity
import android.os.Build
import android.view.View

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.toArgb

import com.google.android.gms.internal.mlkit_vision_common.m8_2

import kotlin.jvm.internal.Lambda

import m2.t1_2
import m2.u1_2
import m2.v1_2

class SystemBarsLambda(
    private val view: View,
    private val colorScheme: ColorScheme,
    private val darkTheme: Boolean
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        val activity = view.context as Activity
        val window = activity.window
        window.setStatusBarColor(colorScheme.n.toArgb())
        window.setNavigationBarColor(colorScheme.n.toArgb())
        // The controller class depends on the API level: 30 and up, 26 to 29, and below 26 each
        // get their own.
        val controller: m8_2 = if (Build.VERSION.SDK_INT >= 30) {
            v1_2(window)
        } else if (Build.VERSION.SDK_INT >= 26) {
            u1_2(window)
        } else {
            t1_2(window)
        }

        // Both calls receive true for a light theme and false for a dark one.
        val lightBars = !darkTheme
        controller.b(lightBars)
        controller.a(lightBars)
    }
}
