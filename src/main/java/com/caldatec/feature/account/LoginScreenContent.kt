/*
 * Given a Composer, forwards the captured onBack and onLoginComplete callbacks and the
 * AccountDataLoader to ge.b, along with changed ORed with 1 through s_2.R and default as captured;
 * the second argument is ignored.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.ge

class LoginScreenContent(
    private val onBack: x8.a_2,
    private val onLoginComplete: x8.a_2,
    private val viewModel: AccountDataLoader,
    private val changed: Int,
    private val default: Int,
) : kotlin.jvm.internal.m_2(2), x8.n_2 {
    override fun k(
        arg0: Any?,
        arg1: Any?,
    ): Any? {
        val composer = arg0 as Composer
        ge.b(
            onBack,
            onLoginComplete,
            viewModel,
            composer,
            s_2.R(changed or 1),
            default
        )
        return n8.r_2.a
    }
}
