/*
 * Lists three navigation rows, Security, My Invitations and Two-Factor Authentication. Each row
 * has a subtitle and takes the constructor callback in the same order. Gaps of AppDimens.spacingMd
 * separate the rows. The callbacks are passed straight through, and this class never calls them
 * itself.
 */
package com.caldatec.feature.account

import com.google.android.gms.internal.mlkit_vision_barcode.je
import com.caldatec.core.ui.theme.AppDimens

// Rows of the security settings card: security, invitations and two-factor authentication
class SecuritySectionContent(
    private val onOpenSecurity: () -> Unit,
    private val onOpenInvitations: () -> Unit,
    private val onOpenMfa: () -> Unit
) : (androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, c: androidx.compose.runtime.Composer, i: Int) {
        // With i = 18, i and 81 is 16, so D() decides whether to skip. With i = 17 the rows are
        // always composed.
        if ((i and 81) == 16 && (c as androidx.compose.runtime.Composer).D()) {
            c.P()
        } else {
            // All three rows pass 54 as the trailing integer and keep the order label, subtitle,
            // callback, composer.
            je.b(
                "Security",
                "Password, sign-in methods, duplicate-account review",
                onOpenSecurity,
                c,
                54
            )
            val spacing = AppDimens.spacingMd
            val modifier = androidx.compose.ui.o_2.c
            androidx.compose.foundation.layout.b_2.d(
                c,
                androidx.compose.foundation.layout.p1_2.g(modifier, spacing)
            )
            je.b(
                "My Invitations",
                "Accept or decline business invitations",
                onOpenInvitations,
                c,
                54
            )
            androidx.compose.foundation.layout.b_2.d(
                c,
                androidx.compose.foundation.layout.p1_2.g(modifier, spacing)
            )
            je.b(
                "Two-Factor Authentication",
                "Manage authenticator, SMS, email, and backup codes",
                onOpenMfa,
                c,
                54
            )
        }
    }
}
