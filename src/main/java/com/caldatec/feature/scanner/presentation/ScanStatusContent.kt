/*
 * Composes one row for the scanner status. The row holds a text element with the current message
 * from uiState, weighted 1 so it takes the free width. It is followed by an icon button whose
 * click object wraps the view model and whose content comes from ScannerComposableSingletons. The
 * row's node is created or reused, its measure policy, locals and key hash are set, and the
 * children are emitted before the final a6.a_2.y call. The message is read through getValue()
 * during composition, so each call shows the state's value at that moment.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.m1_2
import androidx.compose.material3.fg
import androidx.compose.runtime.o3_2
import androidx.compose.runtime.s2_2

import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

/**
 * Row showing the scanner's status message next to an icon button.
 *
 * @param uiState State holding the scanner UI state whose message is shown.
 * @param viewModel Scanner view model handed to the icon button's click action.
 */
internal class ScanStatusContent(
    private val uiState: o3_2<ScannerUiState>,
    private val viewModel: ScannerViewModel,
) : kotlin.jvm.internal.m_2(2), x8.n_2 {
    override fun k(composerParam: Any?, changedParam: Any?): Any? {
        val composer = composerParam as androidx.compose.runtime.Composer
        // Skips when the changed bits masked by 0xb equal 2 and D() is true. For example, changed
        // = 2 gives 2 and can skip, while changed = 3 gives 3 and always composes.
        if (((changedParam as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            val padding = 12f
            val modifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.ui.o_2.c, padding)
            val alignment = androidx.compose.ui.b_2.Y
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Row layout: measure policy, layout node and its content.
            composerImpl.V(693286680)
            val measurePolicy = m1_2.a(androidx.compose.foundation.layout.l_2.a, alignment, composerImpl)
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val content = androidx.compose.ui.layout.t_2.k(modifier)
            composerImpl.Y()
            // With O set, a new node is made from nodeFactory; otherwise k0() is called instead.
            // Either way, the setters that follow run on the row's node.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            // Writes the key hash when O is set or when L() reports a different hash, so an
            // unchanged hash on a reused node is not written again.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                a6.a_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            a6.a_2.t(0, content, s2_2(composerImpl), composerImpl, 2058660585)
            // A null message is shown as an empty string, so the text element is emitted in every
            // case.
            val message = uiState.getValue().message ?: ""
            val textColor = AppColors.StatusText
            val textStyle = Typography.bodySmall
            val weight = 1.0F
            // Weight of the message text inside the row must be positive.
            if (!(1.0F > 0.0)) {
                val s = d6.a_2.g("invalid weight ", 1.0F, "; must be greater than zero")
                throw IllegalArgumentException(s.toString())
            }
            fg.b(
                message,
                LayoutWeightElement(if (1.0F > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composerImpl, 0, 0, 65528,
            )
            // Trailing icon button of the row.
            androidx.compose.material3.y_2.g(
                StatusIconButtonClick(viewModel), null, false, null, null,
                ScannerComposableSingletons.iconButtonContent, composerImpl, 196608, 30,
            )
            // Must follow both children so that the groups opened above with V and Y are matched
            // before this call returns.
            a6.a_2.y(composerImpl, false, true, false, false)
        }
        return n8.r_2.a
    }
}
