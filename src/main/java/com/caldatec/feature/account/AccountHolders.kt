package com.caldatec.feature.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

// The account screens' singleton content lambdas (R8's ComposableSingletons holders), under the field
// names the Kotlin pieces read. The Java holders of the same names (numbered fields over
// AccountComposableLambda/AccountMfaContent/AccountScreenLambda constants the tree lacks) stay out of
// the build; each field here is the content its caller shows.

object AccountFormComposables {
    /** The profile error card's retry label. */
    @JvmField val formLambda03: (RowScope, androidx.compose.runtime.Composer, Int) -> Unit = postRow { Text("Retry") }
    @JvmField val formLambda04: (androidx.compose.runtime.Composer, Int) -> Unit = post0 { Text("First name") }
    @JvmField val formLambda05: (androidx.compose.runtime.Composer, Int) -> Unit = post0 { Text("Last name") }
    @JvmField val formLambda06: (androidx.compose.runtime.Composer, Int) -> Unit = post0 { Text("Email address") }
    @JvmField val formLambda07: (androidx.compose.runtime.Composer, Int) -> Unit = post0 { Text("Phone number") }
}

object AccountActionComposables {
    @JvmField val topBarTitle: @Composable () -> Unit = { Text("Customers", fontWeight = FontWeight.SemiBold) }
    @JvmField val searchPlaceholder: @Composable () -> Unit = { Text("Search customers") }
    @JvmField val searchLeadingIcon: @Composable () -> Unit = { Icon(com.google.android.gms.internal.mlkit_vision_barcode.hc.b(), null) }
    @JvmField val clearSearchLabel: @Composable RowScope.() -> Unit = { Text("Clear") }
    /** The customer list error's retry label. */
    @JvmField val actionLambda06: (RowScope, androidx.compose.runtime.Composer, Int) -> Unit = postRow { Text("Retry") }
    /** The empty customer list's icon. */
    @JvmField val actionLambda07: (androidx.compose.runtime.Composer, Int) -> Unit = post0 {
        Icon(com.google.android.gms.internal.mlkit_vision_barcode.rb.a(), null, Modifier.padding(16.dp), tint = AppColors.textSecondary)
    }
    @JvmField val backButtonContent: @Composable () -> Unit = { Icon(a0.k_2.d(), "Back") }
}

object AccountSectionComposables {
    /** The MFA setup's code field label. */
    @JvmField val sectionLambda20: (androidx.compose.runtime.Composer, Int) -> Unit = post0 { Text("Verification code") }
}

object AccountDialogComposables {
    /** The back arrow of BackNavigationContent's icon button. */
    @JvmField val dialogLambda01: @Composable () -> Unit = { Icon(a0.k_2.d(), "Back") }
    /** The business error card's retry. */
    @JvmField val switchActionLabel: @Composable RowScope.() -> Unit = { Text("Retry") }
}

object AccountListComposables {
    /** The "Recommended" badge of a settings row (SettingsItemContent). */
    @JvmField val listLambda09: @Composable () -> Unit = {
        Text("Recommended", Modifier.padding(horizontal = 6.dp, vertical = 2.dp), style = Typography.labelSmall, color = AppColors.onPrimary)
    }
}

/** The customer detail's top bar title (AccountTopBar; the Java holders call it CustomerDetailsTitle). */
object AccountContactComposables {
    @JvmField val topBarTitle: @Composable () -> Unit = { Text("Customer Details", fontWeight = FontWeight.SemiBold) }
}

object AccountDetailComposables {
    /** The remove-login-method dialog's title. */
    @JvmField val detailLambda06: (androidx.compose.runtime.Composer, Int) -> Unit = post0 { Text("Remove login method?") }
    @JvmField val manageMfaButtonContent: (RowScope, androidx.compose.runtime.Composer, Int) -> Unit = postRow { Text("Open MFA manager") }
    @JvmField val logoutDialogTitle: (androidx.compose.runtime.Composer, Int) -> Unit = post0 { Text("Log out other sessions?") }
    @JvmField val logoutDialogText: (androidx.compose.runtime.Composer, Int) -> Unit = post0 {
        Text("Every other device signed in to your account will be signed out. This device stays signed in.")
    }
    @JvmField val logoutDialogButtonContent: @Composable RowScope.() -> Unit = { Text("Cancel") }
    @JvmField val backButtonContent: @Composable () -> Unit = { Icon(a0.k_2.d(), "Back") }
    /** The remove-method dialog's cancel. */
    @JvmField val detailLambda05: (RowScope, androidx.compose.runtime.Composer, Int) -> Unit = postRow { Text("Cancel") }
}

object PasswordFieldLabels {
    @JvmField val currentPasswordLabel: (androidx.compose.runtime.Composer, Int) -> Unit = post0 { Text("Current password") }
    @JvmField val newPasswordLabel: (androidx.compose.runtime.Composer, Int) -> Unit = post0 { Text("New password") }
    @JvmField val confirmPasswordLabel: (androidx.compose.runtime.Composer, Int) -> Unit = post0 { Text("Confirm new password") }
}

object AccountStateLambdas {
    /** The remove-method dialog's shown flag, initially hidden. */
    @JvmField val removeDialogVisibleInit: () -> Any = { mutableStateOf(false) }
}

/** The security screen's desktop sign-in button label (a holder R8 named after another class). */
object CustomerListViewModelHolder {
    @JvmField val sectionLambda: (RowScope, androidx.compose.runtime.Composer, Int) -> Unit = postRow { Text("Approve a desktop sign-in") }
}

object AccountScaffoldState {
    @JvmField val title: @Composable () -> Unit = { Text("Switch Business", fontWeight = FontWeight.SemiBold) }
}

object AccountTopBarState {
    @JvmField val backIcon: @Composable () -> Unit = { Icon(a0.k_2.d(), "Back") }
}

object MerchantSwitchComposables {
    @JvmField val loadingPlaceholderTop: (androidx.compose.runtime.Composer, Int) -> Unit = post0 {}
    @JvmField val loadingPlaceholderBottom: (androidx.compose.runtime.Composer, Int) -> Unit = post0 {}
    @JvmField val activeBusinessNotice: (androidx.compose.runtime.Composer, Int) -> Unit = post0 {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("This is your active business", style = Typography.bodyMedium, fontWeight = FontWeight.SemiBold)
            Text("Sales, stock and reports you open now belong to it.", style = Typography.bodySmall, color = AppColors.textSecondary)
        }
    }
    @JvmField val footerNote: (androidx.compose.runtime.Composer, Int) -> Unit = post0 {
        Text(
            "Business details, stores and staff are managed on the web dashboard.",
            Modifier.padding(16.dp),
            style = Typography.bodySmall,
            color = AppColors.textSecondary,
        )
    }
}

/** A post-compiler-form content lambda (composer, flags) over source-form content. */
internal fun post0(body: @Composable () -> Unit): (androidx.compose.runtime.Composer, Int) -> Unit = { composer, _ -> composed(composer, body) }

/** The same for a row-scoped slot (button content). */
internal fun postRow(body: @Composable RowScope.() -> Unit): (RowScope, androidx.compose.runtime.Composer, Int) -> Unit =
    { scope, composer, _ -> composed(composer) { scope.body() } }
