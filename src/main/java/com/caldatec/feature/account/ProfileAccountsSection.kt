/*
 * A ColumnScope lambda that lists a fixed Personal entry, then one je.a entry for each available
 * merchant from an optional ProfileContextResponse. Each entry gets a selected flag and an action
 * built from the view model and onShellRefresh. The personal entry uses RefreshAccountAction, and
 * each merchant entry uses a MerchantRefreshAction that carries that merchant.
 */
package com.caldatec.feature.account

import com.google.android.gms.internal.mlkit_vision_barcode.je
import com.caldatec.core.network.api.ProfileContextResponse
import com.caldatec.core.ui.theme.AppDimens
import functions.NoArgAction
import functions.ThreeArgAction
import kotlin.jvm.internal.Lambda

internal class ProfileAccountsSection(
    private val context: ProfileContextResponse?,
    private val viewModel: AccountSecurityViewModel,
    private val onShellRefresh: NoArgAction,
) : Lambda<Any>(3), Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int, Any> {
    override fun invoke(
        scope: androidx.compose.foundation.layout.ColumnScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ): Any {
        if (changed and 0b0101_0001 == 0b0001_0000 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            // Personal is selected only when context is non-null and isPersonalMode is true. A
            // null context leaves the entry listed but not selected.
            je.a(
                "Personal",
                "Personal account",
                context?.isPersonalMode == true,
                RefreshAccountAction(viewModel, onShellRefresh),
                composer,
                54,
            )
            // A null context or a null merchant list gives no merchant rows. Each merchant row is
            // preceded by an AppDimens.itemSpacing spacer, so spacing sits between rows and never
            // after the last one.
            context?.availableMerchants.orEmpty().forEach { merchant ->
                androidx.compose.foundation.layout.b_2.d(
                    composer,
                    androidx.compose.foundation.layout.p1_2.g(androidx.compose.ui.o_2.c, AppDimens.itemSpacing),
                )
                // A blank role such as " " falls back to "Business profile". Selection needs
                // merchant mode and a name equal to currentMerchantName, so two merchants with the
                // same name would both be selected.
                je.a(
                    merchant.name,
                    merchant.role.ifBlank { "Business profile" },
                    context != null && context.isMerchantMode && merchant.name == context.currentMerchantName,
                    MerchantRefreshAction(viewModel, merchant, onShellRefresh),
                    composer,
                    0,
                )
            }
        }
        return Unit
    }
}
