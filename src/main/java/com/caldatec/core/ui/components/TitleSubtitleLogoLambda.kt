/*
 * Casts p1 to Composer and calls wd.a with title, subtitle, the logo callable, that Composer and
 * s_2.R(changed or 1). p2 is ignored and Unit is returned.
 */
package com.caldatec.core.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.wd

/**
 * Composable lambda for [wd.a] composable
 */
class TitleSubtitleLogoLambda(
    private val title: String,
    private val subtitle: String,
    private val logo: (Any?, Any?) -> Any?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        wd.a(title, subtitle, logo, composer, s_2.R(changed or 0x1))
        return Unit
    }
}
