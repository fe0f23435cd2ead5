/*
 * A ColumnScope lambda that lists the MFA methods from an optional AccountSecurity and ends with a
 * y_2.a call bound to onOpenMfa. A null or empty method list takes one branch, which passes a
 * fixed notice text to fg.b. Otherwise each method gets a status label, a backup-code count and a
 * 10f spacer. Each branch starts with V under its own key and ends with r(false). The onOpenMfa
 * call sits after both branches, so it runs either way.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import com.google.android.gms.internal.mlkit_vision_barcode.je
import com.caldatec.core.network.api.AccountSecurity
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import functions.NoArgAction
import functions.ThreeArgAction
import kotlin.jvm.internal.Lambda

internal class MfaMethodsSection(
    private val security: AccountSecurity?,
    private val onOpenMfa: NoArgAction,
) : Lambda<Any>(3), Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int, Any> {
    override fun invoke(
        scope: androidx.compose.foundation.layout.ColumnScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ): Any {
        // Three-argument lambdas use the mask 0b0101_0001 against 0b0001_0000. For example,
        // changed = 16 matches, but 17 doesn't, because bit 0 stays set.
        if (changed and 0b0101_0001 == 0b0001_0000 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            // A null security and an empty list both become an empty list, so both reach the
            // notice branch.
            val methods = security?.mfaMethods.orEmpty()
            val modifier = androidx.compose.ui.o_2.c
            if (methods.isEmpty()) {
                val impl = composer as androidx.compose.runtime.Composer
                // The two branches use different keys (-1546874973 here, -1546577993 below), and
                // each V call is matched by r(false) before its branch ends.
                impl.V(-1546874973)
                fg.b(
                    "No MFA methods configured yet", null, AppColors.textMuted, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, Typography.bodySmall, impl, 6, 0, 65530,
                )
                // A 10f spacer follows the notice, the same spacing that follows every method row
                // below.
                androidx.compose.foundation.layout.b_2.d(impl, androidx.compose.foundation.layout.p1_2.g(modifier, 10f))
                impl.r(false)
            } else {
                val impl = composer as androidx.compose.runtime.Composer
                impl.V(-1546577993)
                // Rows follow the list order as given. Nothing is sorted or removed, so a repeated
                // method yields two rows. The count text is plain interpolation; for example, 3
                // gives "3 codes".
                methods.forEach { method ->
                    je.j(
                        method.methodDisplay,
                        when {
                            // isPrimary is checked first, so a primary method that isn't verified
                            // is still labelled "Primary method". Only non-primary methods reach
                            // the Verified or Pending check.
                            method.isPrimary -> "Primary method"
                            method.isVerified -> "Verified"
                            else -> "Pending verification"
                        },
                        "${method.backupCodesRemaining} codes",
                        impl,
                        0,
                    )
                    androidx.compose.foundation.layout.b_2.d(impl, androidx.compose.foundation.layout.p1_2.g(modifier, 10f))
                }
                impl.r(false)
            }
            // This call runs after either branch, so onOpenMfa is passed even when no methods
            // exist. Its content is AccountDetailComposables.detailLambda08, and its modifier is
            // p1_2.e with 1.0f.
            androidx.compose.material3.y_2.a(
                onOpenMfa,
                androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f),
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                AccountDetailComposables.detailLambda08,
                composer,
                805306416,
                508,
            )
        }
        return Unit
    }
}
