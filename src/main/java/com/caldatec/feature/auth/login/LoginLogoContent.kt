/*
 * Composable lambda that passes the captured logo URL to se.f with fixed trailing arguments, or
 * skips its group.
 */
package com.caldatec.feature.auth.login

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.se
import kotlin.jvm.internal.Lambda

// Draws the login logo unless the composer can skip this group.
class LoginLogoContent(
    private val resolvedLogoUrl: String
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The group is skipped only when the 0xb-masked flags equal 2 and the composer is
        // skipping. For example, 2 and 0xb = 2 skips, while 3 and 0xb = 3 runs the body.
        if (((changed and 0xb) == 2 && composer.skipping).not()) {
            se.f(resolvedLogoUrl, null, composer, 0, 2)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
