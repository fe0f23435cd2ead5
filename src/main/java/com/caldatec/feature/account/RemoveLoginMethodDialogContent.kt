/*
 * A composable lambda that, unless its skip check passes, calls y_2.n with a RemoveMethodAction
 * built from the captured view model, method, confirm-dialog state and shell refresh callback. The
 * inner content is RemoveButtonContent(isLastMethod), passed through i_2.b under a fixed key.
 * isLastMethod reaches only that inner content, not the action.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.g1_2
import androidx.compose.runtime.internal.i_2
import androidx.compose.runtime.Composer
import androidx.compose.material3.y_2
import com.caldatec.core.network.api.ConnectedLoginMethod

class RemoveLoginMethodDialogContent(
    private val viewModel: AccountSecurityViewModel,
    private val method: ConnectedLoginMethod,
    private val showRemoveMethodConfirmDelegate: g1_2<Boolean>,
    private val onShellRefresh: () -> Unit,
    private val isLastMethod: Boolean,
) : kotlin.jvm.internal.m_2(2), x8.n_2 {
    override fun k(
        arg0: Any?,
        arg1: Any?,
    ): Any? {
        val composer = arg0 as Composer
        if (((arg1 as Number).toInt() and 0xb) == 2 && (composer as Composer).D()) {
            composer.P()
        } else {
            // A new RemoveMethodAction is built on every non-skipped call rather than read back
            // from the composer, so it always captures the current method and delegate.
            y_2.n(
                RemoveMethodAction(
                    viewModel,
                    method,
                    showRemoveMethodConfirmDelegate,
                    onShellRefresh
                ),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                i_2.b(
                    composer,
                    346373954,
                    RemoveButtonContent(isLastMethod)
                ),
                composer,
                805306368,
                510
            )
        }
        return n8.r_2.a
    }
}
