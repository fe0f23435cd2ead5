/*
 * Function object that calls we.f with changed ORed with 1, passed through s_2.R, and the given
 * Composer. The second argument must be a Number.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.we
import kotlin.jvm.internal.Lambda

class StubContentLambda(
    private val changed: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(o: Any?, o1: Any?) {
        val composer = o as Composer
        (o1 as Number).toInt()
        we.f((s_2.R((changed or (1)))), composer)
    }
}
