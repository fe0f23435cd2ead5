/*
 * Function object that calls xe.b with the held label and value, passing changed with bit 0 set
 * through s_2.R. The second argument is cast, so it must be a Number.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.xe
import kotlin.jvm.internal.Lambda

class LabelValueContent(
    private val changed: Int,
    private val label: String,
    private val value: String
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(o: Any?, o1: Any?) {
        val composer = o as Composer
        (o1 as Number).toInt()
        xe.b(label, value, composer, s_2.R((changed or (1))))
    }
}
