/*
 * Draws a customer avatar as a centered Box holding up to two letters of the customer's name or
 * email, in uppercase, bold, label style and the avatar text color.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import com.caldatec.core.network.api.CustomerResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import java.util.Locale

class CustomerAvatarContent(private val customer: CustomerResponse) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer) {
        // When the changed bits match the skip pattern and the composer is skipping, the Box is
        // not rebuilt.
        if ((changed and 11) == 2 && composer.skipping) { composer.skipToGroupEnd() }
        else { Box(modifier = Modifier, contentAlignment = androidx.compose.ui.b_2.S) {
            // Uses the full name, then the email, then "?" when both are null; an empty but
            // non-null full name is kept and shows no text.
            val displayText = customer.fullName ?: customer.email ?: "?"
            // take(2) before uppercasing with Locale.ROOT, so "jane doe" shows "JA", "j" shows
            // "J", and the result does not depend on the device locale.
            Text(
                text = displayText.take(2).uppercase(Locale.ROOT),
                style = Typography.labelLarge,
                color = AppColors.avatarText,
                fontWeight = FontWeight.Bold
            )
        } }
    }
}
