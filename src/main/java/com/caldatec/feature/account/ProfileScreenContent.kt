/*
 * Draws the account profile screen as one spaced column. It starts with a loading indicator or a
 * load-error card while no profile is present. Next comes a je.g call built from the profile's
 * name, email, initials and verification flags, followed by six je.h calls, each with a title,
 * subtitle and content object. Each content object receives the state holders, view model and
 * callbacks given to this class's constructor, so the class keeps no state of its own. It is
 * called with padding, a composer and a change mask, and it returns Unit whether it skips or emits
 * the column.
 */
package com.caldatec.feature.account

import com.google.android.gms.internal.mlkit_vision_barcode.je
import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.core.network.api.MeProfile
import com.caldatec.core.network.api.ProfileContextResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppCorners
import com.caldatec.core.ui.theme.AppDimens
import java.util.Locale

/**
 * Each form field has a value holder and a separate error holder, and all six go unchanged to
 * ProfileFieldsSectionContent. The profile may be null; then the title falls back to placeholder
 * text and no badges are built.
 */
internal class ProfileScreenContent(
    private val viewModel: AccountSecurityViewModel,
    private val profile: MeProfile?,
    private val firstNameState: androidx.compose.runtime.g1_2<String>,
    private val lastNameState: androidx.compose.runtime.g1_2<String>,
    private val phoneState: androidx.compose.runtime.g1_2<String>,
    private val firstNameErrorState: androidx.compose.runtime.g1_2<String?>,
    private val lastNameErrorState: androidx.compose.runtime.g1_2<String?>,
    private val phoneErrorState: androidx.compose.runtime.g1_2<String?>,
    private val context: ProfileContextResponse,
    private val onShellRefresh: () -> Unit,
    private val bootstrapResponse: BootstrapResponse?,
    private val languageMenuExpandedState: androidx.compose.runtime.g1_2<Boolean>,
    private val fontScaleOffset: Int,
    private val onSetFontScaleOffset: (Int) -> Unit,
    private val appUpdateState: AccountAppUpdateUiState,
    private val onCheckForAppUpdates: () -> Unit,
    private val onDismissAppUpdate: () -> Unit,
    private val onInstallAppUpdate: OnItemClickAction,
    private val onOpenSecurity: () -> Unit,
    private val onOpenInvitations: () -> Unit,
    private val onOpenMfa: () -> Unit,
) : (Any?, Any?, Any?) -> Any {
    /**
     * The three untyped arguments must be a PaddingValues, a Composer and a Number, in that order;
     * any other type fails the casts with ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as androidx.compose.foundation.layout.PaddingValues
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()

        // Skip the content when the padding is unchanged and the composer may skip
        val dirty = if ((changed and 0xe) == 0) {
            changed or if ((composer as androidx.compose.runtime.Composer).f(padding)) 4 else 2
        } else {
            changed
        }
        // Example: with changed = 16 and f(padding) false, dirty = 16 or 2 = 18, and 18 and 0x5b
        // is 18, so the body is skipped if D() is also true. With f(padding) true, dirty = 20, 20
        // and 0x5b = 16, and the column is emitted.
        if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
                // The root modifier starts from p1_2.c with AppColors.background, and the incoming
                // padding is applied by the outermost call.
                val h = androidx.compose.foundation.layout.b_2.n(
                    androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.r_2.s(
                            androidx.compose.foundation.r_2.e(
                                androidx.compose.foundation.layout.p1_2.c,
                                AppColors.background,
                                androidx.compose.ui.graphics.c0_2.a,
                            ),
                            androidx.compose.foundation.r_2.q(composer),
                        ),
                    ),
                    padding,
                )
                // AppDimens.contentSpacing feeds both b_2.o on the modifier and the i_2
                // arrangement, so changing it changes both at once.
                val spacing = AppDimens.contentSpacing
                val m = androidx.compose.foundation.layout.b_2.o(h, spacing)
                val verticalArrangement = androidx.compose.foundation.layout.l_2.a
                val arrangement = androidx.compose.foundation.layout.i_2(spacing)
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Column layout node with spaced children
                composerImpl.V(-483455358)
                val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
                    arrangement,
                    androidx.compose.ui.b_2.a0,
                    composerImpl,
                )
                composerImpl.V(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val nodeFactory = androidx.compose.ui.node.l_2.b
                val skippableContent = androidx.compose.ui.layout.t_2.k(m)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, columnMeasurePolicy, androidx.compose.ui.node.l_2.e)
                androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
                val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    a6.a_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                a6.a_2.t(0, skippableContent, androidx.compose.runtime.s2_2(composerImpl), composerImpl, 2058660585)
                composerImpl.V(735559074)
                // The indicator needs isBusy() and a null profile together. A busy view model with
                // a profile already present shows no indicator here.
                val loading = viewModel.isBusy()
                val modifierBase = androidx.compose.ui.o_2.c
                if (loading && profile == null) {
                    androidx.compose.material3.k9_2.b(
                        androidx.compose.foundation.layout.p1_2.e(modifierBase, 1f),
                        AppColors.primary,
                        0L,
                        0,
                        composerImpl,
                        6,
                        12,
                    )
                }
                composerImpl.r(false)
                composerImpl.V(735567821)
                // The error card needs an idle view model, no profile and a set error message, so
                // an error raised after a profile exists is not shown in this card. When the view
                // model is busy with no profile, the indicator shows and the card does not, even
                // if an error is set.
                if (!viewModel.isBusy() && profile == null && viewModel.getErrorMessage() != null) {
                    androidx.compose.material3.id.a(
                        androidx.compose.foundation.layout.p1_2.e(modifierBase, 1f),
                        r0.e_2.a(AppCorners.medium),
                        AppColors.errorContainer,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        androidx.compose.runtime.internal.i_2.b(
                            composerImpl,
                            -1680701787,
                            ProfileLoadErrorContent(viewModel),
                        ),
                        composerImpl,
                        12582918,
                        120,
                    )
                }
                composerImpl.r(false)

                val displayName = profile?.displayName
                // The display name goes to f_2.S with 2, and the result is upper-cased with
                // Locale.ROOT so that it does not depend on the device locale.
                val initialsRaw = if (displayName != null) {
                    kotlin.text.f_2.S(2, displayName).uppercase(Locale.ROOT)
                } else {
                    null
                }
                // A missing display name gives an empty string here, which then goes through f_2.D
                // because its length is below 2.
                var initials = initialsRaw ?: ""
                if (initials.length < 2) {
                    initials = kotlin.text.f_2.D(initials)
                }
                val title = profile?.displayName ?: "Your Account"
                val email = profile?.email

                // Because && binds tighter than ||, "Verified" appears when the profile exists and
                // either email or phone is verified. A profile with only twoFactorEnabled gives
                // ["2FA Active"], and a null profile gives an empty list because listOfNotNull
                // drops both nulls.
                val badges = listOfNotNull(
                    if (profile != null && profile.emailVerified || profile != null && profile.phoneVerified) "Verified" else null,
                    if (profile != null && profile.twoFactorEnabled) "2FA Active" else null,
                )

                // je.g receives the display name or "Your Account", the email or an empty string,
                // the initials or "IF" when they are blank, and the badge list.
                je.g(
                    title,
                    email ?: "",
                    if (initials.isBlank()) "IF" else initials,
                    badges,
                    composerImpl,
                    0,
                )
                // The order of these six je.h calls is the order in which the sections are emitted
                // in the column; each content object has its own constant key.
                je.h(
                    "Personal Information",
                    "Manage your primary identity and contact details",
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        723515950,
                        ProfileFieldsSectionContent(
                            firstNameState,
                            lastNameState,
                            phoneState,
                            firstNameErrorState,
                            lastNameErrorState,
                            phoneErrorState,
                            profile,
                            viewModel,
                        ),
                    ),
                    composerImpl,
                    438,
                )
                // The same onShellRefresh callback goes to both the profile-mode and the language
                // sections.
                je.h(
                    "Profile Mode",
                    "Switch between your personal account and merchant profiles",
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        -728005417,
                        ProfileAccountsSection(
                            context,
                            viewModel,
                            onShellRefresh,
                        ),
                    ),
                    composerImpl,
                    438,
                )
                // bootstrapResponse may be null and reaches LanguageSectionContent together with
                // the menu-expanded holder.
                je.h(
                    "Language",
                    "Use the same locale options the web shell exposes",
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        -203199306,
                        LanguageSectionContent(
                            bootstrapResponse,
                            languageMenuExpandedState,
                            viewModel,
                            onShellRefresh,
                        ),
                    ),
                    composerImpl,
                    438,
                )
                // The font offset and its setter pass straight through; this class never reads
                // fontScaleOffset itself.
                je.h(
                    "Interface Font Size",
                    "Adjust the size of text throughout the app",
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        321606805,
                        FontScaleSectionCard(fontScaleOffset, onSetFontScaleOffset),
                    ),
                    composerImpl,
                    438,
                )
                // appUpdateState and the check, dismiss and install callbacks reach
                // AppUpdateSectionContent unchanged. Install is an OnItemClickAction rather than a
                // plain function.
                je.h(
                    "App Updates",
                    "Keep this device on the latest secure Android release",
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        846412916,
                        AppUpdateSectionContent(
                            appUpdateState,
                            onCheckForAppUpdates,
                            onDismissAppUpdate,
                            onInstallAppUpdate,
                        ),
                    ),
                    composerImpl,
                    438,
                )
                // onOpenSecurity, onOpenInvitations and onOpenMfa go to SecuritySectionContent in
                // that order; this class invokes none of them itself.
                je.h(
                    "Security & Invitations",
                    "Continue into the account surfaces mirrored from mobile web",
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        1371219027,
                        SecuritySectionContent(
                            onOpenSecurity,
                            onOpenInvitations,
                            onOpenMfa,
                        ),
                    ),
                    composerImpl,
                    438,
                )
                a6.a_2.y(composerImpl, false, true, false, false)
        }
        return Unit
    }
}
