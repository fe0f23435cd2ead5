/*
 * Composes three option rows, for an authenticator app, an SMS code and an email code, separated
 * by two spacers of 10f. Each row's click handler wraps onConfigureMethod; it is read back with
 * impl.L() and a new one is built and stored with impl.h0 only when impl.f(onConfigureMethod) is
 * true or the value read is l_2.a. Each of these blocks sits between impl.V with its own key and
 * impl.r(false). The rows are emitted in a fixed order.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.z0_2
import androidx.compose.ui.o_2
import com.google.android.gms.internal.mlkit_vision_barcode.je

class SecuritySettingsCardContent(
    private val onConfigureMethod: (String) -> Unit,
) : kotlin.jvm.internal.m_2(3), x8.o_2 {
    override fun i(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
    ): Any? {
        val composer = arg1 as Composer
        val changed = (arg2 as Number).toInt()
        // Nothing changed and the composer may skip: reuse the previous content
        if ((changed and 0x51) == 16 && (composer as Composer).D()) {
            composer.P()
        } else {
            val impl = composer as Composer
            val empty = l_2.a

            impl.V(1082957445)
            val authenticatorChanged = impl.f(onConfigureMethod)
            var authenticatorClick = impl.L()
            // Example: on a first pass impl.L() yields l_2.a, so a ConfigureAuthenticatorClick is
            // built and stored; a later pass where impl.f is false and a stored value comes back
            // reuses it.
            if (authenticatorChanged || authenticatorClick === empty) {
                authenticatorClick = ConfigureAuthenticatorClick(onConfigureMethod)
                impl.h0(authenticatorClick)
            }
            // The value read back is cast to () -> Unit; the only thing this code stores under
            // this key is a ConfigureAuthenticatorClick.
            val onAuthenticatorClick = authenticatorClick as () -> Unit
            impl.r(false)
            je.b(
                "Authenticator App",
                "Scan a secret and confirm a rotating code",
                onAuthenticatorClick,
                impl,
                54
            )
            // One value feeds both spacers, so the gap before the SMS row and the gap before the
            // Email row stay equal.
            val spacing = 10f
            b_2.d(
                impl,
                p1_2.g(o_2.c, spacing)
            )

            impl.V(1082963963)
            // Same check-build-store steps as the authenticator row, under a different key and
            // building ConfigureSmsMethodAction.
            val smsChanged = impl.f(onConfigureMethod)
            var smsClick = impl.L()
            if (smsChanged || smsClick === empty) {
                smsClick = ConfigureSmsMethodAction(onConfigureMethod)
                impl.h0(smsClick)
            }
            val onSmsClick = smsClick as () -> Unit
            impl.r(false)
            je.b(
                "SMS Code",
                "Send one-time codes to your verified phone",
                onSmsClick,
                impl,
                54
            )
            b_2.d(
                impl,
                p1_2.g(o_2.c, spacing)
            )

            impl.V(1082970205)
            // Same steps again for the third row, under its own key.
            val emailChanged = impl.f(onConfigureMethod)
            var emailClick = impl.L()
            if (emailChanged || emailClick === empty) {
                emailClick = ClearChatConfirmAction(onConfigureMethod)
                impl.h0(emailClick)
            }
            val onEmailClick = emailClick as () -> Unit
            impl.r(false)
            je.b(
                "Email Code",
                "Use your account email for one-time codes",
                onEmailClick,
                impl,
                54
            )
        }
        return n8.r_2.a
    }
}
