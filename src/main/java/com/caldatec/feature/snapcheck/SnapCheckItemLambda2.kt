/*
 * Calls kg.c with the captured snapCheck and onClick, using the Composer passed as first argument;
 * the second argument is ignored.
 */
package com.caldatec.feature.snapcheck

import com.google.android.gms.internal.mlkit_vision_barcode.kg
import com.caldatec.core.network.api.SnapCheckResponse

/** Recomposes the snapcheck entry with the captured arguments. */
class SnapCheckItemLambda2(
    private val snapCheck: SnapCheckResponse,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // Setting bit 0 of changed before s_2.R turns 6 into 7, while 7 stays 7.
        kg.c(snapCheck, onClick, composer, androidx.compose.runtime.s_2.R(changed or 1))
        return Unit
    }
}
