/*
 * Walks the connected login methods, giving each one its own Boolean state and passing the
 * method's label, identifier, flags and a click action to je.f. The click action is a
 * ShowRemoveMethodConfirmAction over that state. While the state is true, a confirmation built
 * from the view model, the method, the state, the shell refresh callback and a last-method flag is
 * passed to w0_2.a. An empty-state text appears only when the list is empty and nothing is
 * loading. Dividers follow the security object's own method count.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import com.caldatec.core.network.api.AccountSecurity
import com.caldatec.core.network.api.ConnectedLoginMethod
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda

class ConnectedMethodsSection(
    private val connectedMethods: List<ConnectedLoginMethod>,
    private val isLoading: Boolean,
    private val security: AccountSecurity?,
    private val viewModel: AccountSecurityViewModel,
    private val onShellRefresh: () -> Unit,
) : Lambda<Unit>(3), (androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        columnScope: androidx.compose.foundation.layout.ColumnScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // Mask 0x0051 keeps bits 0, 4 and 6. For example, changed 0x0012 masks to 0x0010, so P()
        // runs if D() is true, while 0x0011 always builds content.
        if ((changed and 0x0051) == 0x0010 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(-327119651)
            // While loading, an empty list produces no message at all.
            if (connectedMethods.isEmpty() && !isLoading) {
                fg.b(
                    "No connected login methods found", null, AppColors.textSecondary, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, Typography.bodySmall, composerImpl, 6, 0, 65530
                )
            }
            // Placed outside the if, so the group opened by V(-327119651) is matched whether or
            // not the text was passed.
            composerImpl.r(false)
            // Taken from security's list, not from connectedMethods, and -1 when security or its
            // list is null. Example: three entries give 2, so dividers follow rows 0 and 1 but not
            // row 2. A null security gives no dividers.
            val index = security?.connectedMethods?.lastIndex ?: -1
            connectedMethods.forEachIndexed { index1, method ->
                @Suppress("UNCHECKED_CAST")
                val showRemoveDialog = com.google.android.gms.internal.mlkit_vision_barcode.c2_2.a(
                    arrayOf<Any>(), null, AccountStateLambdas.removeDialogVisibleInit, composerImpl, 6
                ) as androidx.compose.runtime.g1_2<Boolean>
                // Remembered click handler, recreated only when the dialog state changes
                composerImpl.V(-1324775199)
                val showChanged = composerImpl.f(showRemoveDialog)
                var onRemoveClick = composerImpl.L()
                if (showChanged || onRemoveClick == androidx.compose.runtime.l_2.a) {
                    onRemoveClick = ShowRemoveMethodConfirmAction(showRemoveDialog)
                    composerImpl.h0(onRemoveClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onRemoveClickAction = onRemoveClick as () -> Unit
                composerImpl.r(false)
                com.google.android.gms.internal.mlkit_vision_barcode.je.f(
                    method.label,
                    method.identifier,
                    method.connected,
                    method.canRemove,
                    onRemoveClickAction,
                    composerImpl,
                    0
                )
                composerImpl.V(-327092235)
                if (showRemoveDialog.value) {
                    // Counts the methods that are both removable and connected, including the
                    // current one if it qualifies. Example: [connected+removable, connected only,
                    // removable only] counts 1, so isLastMethod is true. An empty list counts 0.
                    val connectedRemovableCount = 0x0000 + if (connectedMethods.isNotEmpty()) {
                        var count = 0x0000
                        for (element in connectedMethods) {
                            val item = if (element.canRemove && element.connected) 0x0001 else 0x0000
                            count += item
                        }
                        count
                    } else {
                        0x0000
                    }
                    val isLastMethod = connectedRemovableCount <= 0x0001
                    composerImpl.V(-1324760798)
                    val dismissChanged = composerImpl.f(showRemoveDialog)
                    var onDismissRequest = composerImpl.L()
                    if (dismissChanged || onDismissRequest == androidx.compose.runtime.l_2.a) {
                        onDismissRequest = DismissRemoveMethodAction(showRemoveDialog)
                        composerImpl.h0(onDismissRequest)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDismissAction = onDismissRequest as () -> Unit
                    composerImpl.r(false)
                    // Receives the dismiss action, three keyed content lambdas and detailLambda06.
                    // isLastMethod is passed to both RemoveLoginMethodDialogContent and
                    // RemoveLoginMethodWarning.
                    androidx.compose.material3.w0_2.a(
                        onDismissAction,
                        androidx.compose.runtime.internal.i_2.b(
                            composerImpl, -1022058107,
                            RemoveLoginMethodDialogContent(viewModel, method, showRemoveDialog, onShellRefresh, isLastMethod)
                        ),
                        null,
                        androidx.compose.runtime.internal.i_2.b(
                            composerImpl, -380096505, RemoveMethodConfirmContent(showRemoveDialog)
                        ),
                        null,
                        AccountDetailComposables.detailLambda06,
                        androidx.compose.runtime.internal.i_2.b(
                            composerImpl, 582845898, RemoveLoginMethodWarning(isLastMethod, method)
                        ),
                        null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1772592, 0, 16276
                    )
                }
                composerImpl.r(false)
                composerImpl.V(-327031099)
                // Spacing, a divider and more spacing follow each row whose position is below
                // index, so nothing follows the row at index or any row after it.
                if (index1 < index) {
                    val spacing = AppDimens.spacingMedium
                    val modifier = androidx.compose.ui.o_2.c
                    androidx.compose.foundation.layout.b_2.d(
                        composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, spacing)
                    )
                    androidx.compose.material3.y_2.f(null, 0.0f, AppColors.divider, composerImpl, 0, 0x0003)
                    androidx.compose.foundation.layout.b_2.d(
                        composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, spacing)
                    )
                }
                composerImpl.r(false)
            }
        }
    }
}
