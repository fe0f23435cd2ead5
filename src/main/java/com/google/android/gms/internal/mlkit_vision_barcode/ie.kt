/*
 * Turns a credential Bundle into a Google ID token wrapper and draws the business switcher and its
 * pieces. f builds the credential with GoogleIdTokenCredential.createFrom and wraps it so the
 * caller reads the token as P. The static entry points a to e take the composer and flag ints.
 * Each forces the composer with !!, so a null composer throws, then runs the body through runWith,
 * or for b and c through runRestartable with a fixed key and a lambda that replays the call. The
 * @Composable overloads renamed with JvmName hold the layouts, and a chooses the view model before
 * anything is drawn.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.account.AccountScreen
import com.caldatec.feature.account.SettingsRowContent
import com.caldatec.feature.account.SettingsViewModel
import com.caldatec.feature.account.LoadingDialogWrapper
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

/**
 * R8 class holding googleid GoogleIdTokenCredential.createFrom and five account composables (ie.a
 * to ie.e: the account part adds them here).
 */
object ie {
    /** googleid GoogleIdTokenCredential.createFrom(data); its caller reads the id token as P. */
    @JvmStatic
    fun f(data: Bundle): GoogleIdToken = GoogleIdToken(GoogleIdTokenCredential.createFrom(data))

    /** A Google ID token credential, its id token under the name its caller reads. */
    class GoogleIdToken(val credential: GoogleIdTokenCredential) {
        // Reads idToken from the credential on every access; the wrapper caches nothing.
        val P: String get() = credential.idToken
    }

    // ---- the account part: the business switcher (a, route business_switcher) and its pieces

    /** The business switcher, as the route calls it ($default bit 3: the view model). */
    @JvmStatic
    fun a(
        bootstrapResponse: BootstrapResponse?,
        onBack: Function0<*>,
        onBusinessSwitched: Function0<*>,
        viewModel: SettingsViewModel?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runWith(composer!!) {
        // A set default bit 3 wins over a passed view model, so hiltViewModel() is used then, and
        // also when viewModel is null; the screen always gets one.
        val vm: SettingsViewModel = if (default.isDefault(3) || viewModel == null) hiltViewModel() else viewModel
        // With no bootstrap response nothing is drawn, though the view model lookup above has
        // still run.
        if (bootstrapResponse != null) {
            // The Function0<*> callbacks are wrapped in lambdas so AccountScreen gets () -> Unit,
            // and their results are dropped.
            AccountScreen(bootstrapResponse, { onBack() }, { onBusinessSwitched() }, vm)
        }
    }

    /** The empty state (no business to switch to), as LoadingDialogWrapper replays it. */
    @JvmStatic
    fun b(changed: Int, default: Int, composer: Composer?, onBack: () -> Unit, isLoading: Boolean) =
        runRestartable(composer!!, 1231456717, { LoadingDialogWrapper(changed, default, onBack, isLoading) }) { b(onBack, isLoading) }

    /**
     * Empty-state body: a 48dp icon, a title and a hint centred in a column padded by 32dp, then a
     * Back button.
     */
    @Composable
    @JvmName("bComposable")
    fun b(onBack: () -> Unit, isLoading: Boolean) {
        Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(t1_2.b(), null, Modifier.size(48.dp), tint = AppColors.textSecondary)
            Spacer(Modifier.height(12.dp))
            Text("No businesses yet", style = Typography.titleSmall, fontWeight = FontWeight.SemiBold)
            Text("Accept an invitation or create a business to switch to it here.", style = Typography.bodySmall, color = AppColors.textSecondary)
            Spacer(Modifier.height(16.dp))
            // Back is disabled while isLoading is true, so onBack cannot fire during a load;
            // otherwise it stays tappable.
            OutlinedButton(onClick = onBack, enabled = !isLoading) { Text("Back") }
        }
    }

    /** A profile row: icon, name and subtitle, a check on the active one; a tap selects it. */
    @JvmStatic
    fun c(name: String, subtitle: String, icon: ImageVector, active: Boolean, onClick: () -> Unit, composer: Composer?, changed: Int) =
        runRestartable(composer!!, -1553093741, { SettingsRowContent(name, subtitle, icon, active, onClick, changed) }) { c(name, subtitle, icon, active, onClick) }

    /**
     * Row body: the whole row, padding included, is the click target, and the active entry is
     * marked twice, by a SemiBold name and by the check icon.
     */
    @Composable
    @JvmName("cComposable")
    fun c(name: String, subtitle: String, icon: ImageVector, active: Boolean, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon sits centred in a 40dp circle filled with the avatar background colour.
            Surface(Modifier.size(40.dp), shape = CircleShape, color = AppColors.avatarBackground) {
                Box(contentAlignment = Alignment.Center) { Icon(icon, null, tint = AppColors.primary) }
            }
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the two texts all the width left over, which pushes the check icon
            // to the row's end.
            Column(Modifier.weight(1f)) {
                Text(name, style = Typography.bodyMedium, fontWeight = if (active) FontWeight.SemiBold else FontWeight.Normal)
                Text(subtitle, style = Typography.bodySmall, color = AppColors.textSecondary)
            }
            if (active) {
                // Only the active row gets the check, and its content description "Active" lets
                // screen readers announce the state that the bold name shows.
                Icon(x1_2.a(), "Active", tint = AppColors.primary)
            }
        }
    }

    /** A section label ("PERSONAL PROFILE", "BUSINESS PROFILES"). */
    @JvmStatic
    fun d(text: String, composer: Composer?, changed: Int) = runWith(composer!!) { d(text) }

    /**
     * Label body: small, secondary-coloured SemiBold text with 16dp at the sides and 8dp above and
     * below.
     */
    @Composable
    @JvmName("dComposable")
    fun d(text: String) {
        Text(text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = Typography.labelSmall, color = AppColors.textSecondary, fontWeight = FontWeight.SemiBold)
    }

    /** The overlay while a switch runs. */
    @JvmStatic
    fun e(onBack: (() -> Unit)?, composer: Composer?, changed: Int) = runWith(composer!!) { e(onBack) }

    /**
     * Overlay body: a 40dp progress spinner over a bold title and a hint, centred and padded by
     * 24dp, with no button.
     */
    @Composable
    @JvmName("eComposable")
    fun e(onBack: (() -> Unit)?) {
        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator(Modifier.size(40.dp), color = AppColors.primary)
            Spacer(Modifier.height(12.dp))
            Text("Switching business...", style = Typography.titleSmall, fontWeight = FontWeight.Bold)
            Text("Please wait while we update your context", style = Typography.bodySmall, color = AppColors.textSecondary)
        }
    }
}
