/*
 * Message content for confirming removal of an MFA method: it builds one of two sentences around
 * method.methodDisplay and passes the result to fg.b.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.caldatec.core.network.api.MfaMethodInfo
import kotlin.jvm.internal.Lambda

class RemoveMethodMessageContent(
    private val isOnlyMethod: Boolean,
    private val method: MfaMethodInfo,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0xB) == 0x2 && (composer as Composer).D()) {
            (composer as Composer).P()
        } else {
            // With isOnlyMethod and methodDisplay SMS the text reads "\"SMS\" is your only MFA
            // method..."; otherwise it reads "This will disable \"SMS\" as a two-factor method."
            // Either way the display name is wrapped in literal quote characters.
            fg.b(
                if (isOnlyMethod) {
                    "\"" + method.methodDisplay + "\" is your only MFA method. Disabling it will remove two-factor protection from your account."
                } else {
                    "This will disable \"" + method.methodDisplay + "\" as a two-factor method."
                },
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070,
            )
        }
    }
}
