/*
 * Composable content for a single text line built by BusinessLabelFormatter.concat from a quote,
 * the method's methodDisplay and a fixed suffix. For example, the display "SMS" gives "SMS" will
 * become your primary MFA method. The text is passed to fg.b without any colour or style
 * arguments.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import com.caldatec.core.network.api.MfaMethodInfo
import textutil.BusinessLabelFormatter

internal class PrimaryMfaMethodNotice(private val method: MfaMethodInfo) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (((changed and 0xb) == 2) && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            val text: String = BusinessLabelFormatter.concat("\"", this.method.methodDisplay, "\" will become your primary MFA method.")
            fg.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}
