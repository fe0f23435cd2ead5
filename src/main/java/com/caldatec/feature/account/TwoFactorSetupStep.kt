/*
 * Builds the code-entry step inside a column. It passes an instruction text to fg.b, then code and
 * onCodeChange to ge.e, and the "Verify & Enable" label with onVerify to ge.o, separated by
 * vertical spacers of 8 and 28. The code text is owned by the caller and only flows through here.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda

class TwoFactorSetupStep(
    private val code: String,
    private val onCodeChange: (String) -> Unit,
    private val isSubmitting: Boolean,
    private val onVerify: () -> Unit,
) : Lambda<Unit>(3), (androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        columnScope: androidx.compose.foundation.layout.ColumnScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // Same 0x0051 mask check as ConnectedMethodsSection: a masked value of 0x0010 with D()
        // true calls P() in place of the content.
        if ((changed and 0x0051) == 0x0010 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            fg.b(
                "Enter the 6-digit code from your app:", null, AppColors.textSecondary, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, Typography.bodySmall, composer, 6, 0, 65530
            )
            val modifier = androidx.compose.ui.o_2.c
            androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.g(modifier, 8f))
            com.google.android.gms.internal.mlkit_vision_barcode.ge.e(code, onCodeChange, composer, 0x0000)
            androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.g(modifier, 28f))
            // The third argument is true only for exactly six characters: "12345" gives false and
            // "123456" gives true. isSubmitting reaches ge.o as a separate argument.
            com.google.android.gms.internal.mlkit_vision_barcode.ge.o(
                "Verify & Enable",
                isSubmitting,
                code.length == 0x0006,
                onVerify,
                composer,
                0x0006
            )
        }
    }
}
