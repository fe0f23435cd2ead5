/*
 * Given a Composer and a flag word, either passes the held text with AppColors.menuItemText to
 * fg.b or, if the flag test and D() allow, calls P() instead.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

class LabelTextContent4(private val text: String) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as Composer
        // Recompose unless nothing changed and the composer is skipping
        if ((((o1 as Number).toInt() and 0xB) xor 0x2) != 0 || !(composer as androidx.compose.runtime.Composer).D()) {
            fg.b(text, null, AppColors.menuItemText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
        } else {
            (composer as androidx.compose.runtime.Composer).P()
        }
        return Unit
    }
}
