/*
 * A two-argument function object that, given a Composer, calls ge.k with the captured title,
 * subtitle, icon, recommended flag and click callback, passing the captured changed value with bit
 * 1 set through s_2.R; the second argument is ignored.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.android.gms.internal.mlkit_vision_barcode.ge

class LoginOptionCardContent(
    private val title: String,
    private val subtitle: String,
    private val icon: ImageVector,
    private val recommended: Boolean,
    private val onClick: x8.a_2,
    private val changed: Int,
) : kotlin.jvm.internal.m_2(2), x8.n_2 {
    override fun k(
        arg0: Any?,
        arg1: Any?,
    ): Any? {
        val composer = arg0 as Composer
        ge.k(
            title,
            subtitle,
            icon,
            recommended,
            onClick,
            composer,
            s_2.R(changed or 1)
        )
        return n8.r_2.a
    }
}
