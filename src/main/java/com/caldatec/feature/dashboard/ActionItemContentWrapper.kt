/*
 * Calls xe.d again for one action with the given Composer, passing changed or 1 through s_2.R; the
 * second argument is ignored.
 */
package com.caldatec.feature.dashboard

import com.google.android.gms.internal.mlkit_vision_barcode.xe

class ActionItemContentWrapper(
    private val action: SupportAction,
    private val changed: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        xe.d(action, p1 as androidx.compose.runtime.Composer, androidx.compose.runtime.s_2.R(changed or 1))
        return Unit
    }
}
