/*
 * On each invoke, passes the captured number, title and content with the given Composer to ge.m,
 * with changed's lowest bit set (for example, 2 becomes 3).
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.ge

internal class NumberedSectionLambda(
    private val number: String,
    private val title: String,
    private val content: (Any?, Composer, Int) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p0: Composer, p1: Int) {
        ge.m(
            number,
            title,
            content,
            p0,
            s_2.R(changed or 0x1),
        )
    }
}
