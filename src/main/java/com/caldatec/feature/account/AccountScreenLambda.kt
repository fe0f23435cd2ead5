/*
 * Draws the small pieces of the account screens (titles, back, search and person icons,
 * placeholders, labels and notices) as Compose content lambdas that take a composer and a
 * changed-flags value. Each companion instance fixes a variant number. On invoke, the lambda casts
 * its two arguments, skips the group when Compose allows it, and otherwise runs Content inside
 * composed with that variant. Content turns the variant into one Text, one Icon, one Column, or
 * nothing. Several variants share the same body.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.google.android.gms.internal.mlkit_vision_barcode.b2_2
import com.google.android.gms.internal.mlkit_vision_barcode.hc
import com.google.android.gms.internal.mlkit_vision_barcode.rb
import icons.NavigationIcons
import kotlin.jvm.internal.Lambda

/**
 * The account screens' (composer, flags) content lambdas that the Java singleton holders wrap (titles, back and
 * search icons, placeholders, labels, notices of the customer list and detail, the business switcher and the MFA
 * setup screen); [variant] selects which one draws.
 */
class AccountScreenLambda(arity: Int, @JvmField val variant: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    /**
     * The arguments arrive untyped because the class implements the generic two-argument function
     * type. A non-Composer first argument or a non-Number second argument throws
     * ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // Masking with 0xb ignores bit 2 and tests the others. For example, changed = 2 or 6 gives
        // 2, so the group is skipped if the composer is also skipping. changed = 3 gives 3, so the
        // content is drawn again.
        if (((changed as Number).toInt() and 0xb) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            // Content reads only the variant field, so every instance with the same variant draws
            // the same content.
            composed(c) { Content(variant) }
        }
        // Unit is returned because the function type's result is Any? and the content produces no
        // value.
        return Unit
    }

    /**
     * All instances have arity 2, and each field's variant is its position, from 0 to 25. A new
     * entry needs a matching branch in Content, or it falls to the else branch.
     */
    companion object {
        @JvmField val CustomersTitle = AccountScreenLambda(2, 0)
        @JvmField val BackIconL = AccountScreenLambda(2, 1)
        @JvmField val SearchCustomersPlaceholder = AccountScreenLambda(2, 2)
        @JvmField val IconN = AccountScreenLambda(2, 3)
        @JvmField val PersonOffIcon = AccountScreenLambda(2, 4)
        @JvmField val BackIconY = AccountScreenLambda(2, 5)
        @JvmField val EmptyContentZ = AccountScreenLambda(2, 6)
        @JvmField val EmptyContentA = AccountScreenLambda(2, 7)
        @JvmField val ActiveBusinessNotice = AccountScreenLambda(2, 8)
        @JvmField val BusinessManagementInfo = AccountScreenLambda(2, 9)
        @JvmField val CustomerDetailsTitle = AccountScreenLambda(2, 10)
        @JvmField val BackIconJ = AccountScreenLambda(2, 11)
        @JvmField val IconH = AccountScreenLambda(2, 12)
        @JvmField val BackIconP = AccountScreenLambda(2, 13)
        @JvmField val ScreenBlock = AccountScreenLambda(2, 14)
        @JvmField val PhonePlaceholder = AccountScreenLambda(2, 15)
        @JvmField val AccountEmailLabel = AccountScreenLambda(2, 16)
        @JvmField val EmptyContentU = AccountScreenLambda(2, 17)
        @JvmField val NoEmailHelp = AccountScreenLambda(2, 18)
        @JvmField val IfText = AccountScreenLambda(2, 19)
        @JvmField val RecommendedLabel = AccountScreenLambda(2, 20)
        @JvmField val VerificationCodeLabel = AccountScreenLambda(2, 21)
        @JvmField val SwitchBusinessLabel = AccountScreenLambda(2, 22)
        @JvmField val BackIconE = AccountScreenLambda(2, 23)
        @JvmField val ClearSearchIcon = AccountScreenLambda(2, 24)
        @JvmField val SearchIcon = AccountScreenLambda(2, 25)
    }
}

@Composable
private fun Content(variant: Int) {
    // Variant 24 has no branch of its own, so it reaches else and draws the clear-search icon, as
    // any unlisted number would.
    when (variant) {
        0 -> Text("Customers", fontWeight = FontWeight.SemiBold)
        // Five variants draw the same back icon with the "Back" description.
        1, 5, 11, 13, 23 -> Icon(NavigationIcons.back(), "Back")
        2 -> Text("Search customers")
        // Variants 3 and 25 share this icon and give it no content description.
        3, 25 -> Icon(hc.b(), null)
        // The empty customer list's icon.
        4 -> Icon(rb.a(), null, Modifier.padding(16.dp), tint = AppColors.textSecondary)
        // The business switcher's loading placeholder cards and the MFA setup's spacer slot draw nothing.
        6, 7, 17 -> Unit
        // Fills the width with 16 dp padding and stacks a bold heading over a secondary-coloured
        // explanation.
        8 -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("This is your active business", style = Typography.bodyMedium, fontWeight = FontWeight.SemiBold)
            Text("Sales, stock and reports you open now belong to it.", style = Typography.bodySmall, color = AppColors.textSecondary)
        }
        9 -> Text(
            "Business details, stores and staff are managed on the web dashboard.",
            Modifier.padding(16.dp),
            style = Typography.bodySmall,
            color = AppColors.textSecondary,
        )
        10 -> Text("Customer Details", fontWeight = FontWeight.SemiBold)
        // The invitations header's avatar.
        12 -> Icon(rb.a(), null, Modifier.padding(20.dp), tint = AppColors.primary)
        // This Column has no modifier, so its size and spacing come from the caller.
        14 -> Column {
            Text("Secure your account", style = Typography.titleMedium, fontWeight = FontWeight.SemiBold)
            Text("Add a second step to your sign-in", style = Typography.bodySmall, color = AppColors.textSecondary)
        }
        15 -> Text("+254 700 000 000")
        16 -> Text("Email address")
        18 -> Text(
            "Didn't get the email? Check your spam folder, or send a new code.",
            style = Typography.bodySmall,
            color = AppColors.textSecondary,
        )
        19 -> Text(
            "If you lose your phone, a backup code still lets you sign in.",
            style = Typography.bodySmall,
            color = AppColors.textSecondary,
        )
        // The tight horizontal and vertical padding sizes this as a badge. Its onPrimary text
        // colour only reads well over a background set by the caller.
        20 -> Text(
            "Recommended",
            Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            style = Typography.labelSmall,
            color = AppColors.onPrimary,
        )
        21 -> Text("Verification code")
        22 -> Text("Switch Business", fontWeight = FontWeight.SemiBold)
        else -> Icon(b2_2.a(), "Clear search")
    }
}
