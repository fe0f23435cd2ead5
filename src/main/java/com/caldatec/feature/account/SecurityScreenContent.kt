/*
 * Draws the account security screen as one column of sections spaced by 16. The column starts with
 * status blocks for loading or a load error. Then come score, biometric trust, connected login
 * methods, an optional desktop sign-in, an MFA summary, duplicate accounts when there are any, and
 * a control for logging out sessions. Loading comes from the isLoading flag passed in, while the
 * error text and processing state are read from the view model during composition. A remembered
 * Boolean holder links the log-out control to a confirmation dialog: the click handler gets the
 * holder, the dialog is emitted only while its value is true, and the dialog's pieces receive the
 * same holder.
 */
package com.caldatec.feature.account

import com.google.android.gms.internal.mlkit_vision_barcode.c2_2
import com.google.android.gms.internal.mlkit_vision_barcode.dc
import com.google.android.gms.internal.mlkit_vision_barcode.fe
import com.google.android.gms.internal.mlkit_vision_barcode.je
import com.caldatec.core.network.api.AccountSecurity
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppCorners

/**
 * Where this class reads security itself, a null value falls back: a score of 0, an empty
 * connected-methods list and no duplicate section. onOpenDesktopLogin is the only optional
 * callback, and it decides whether the desktop sign-in section exists.
 */
internal class SecurityScreenContent(
    private val isLoading: Boolean,
    private val security: AccountSecurity?,
    private val viewModel: AccountSecurityViewModel,
    private val snackbars: androidx.compose.material3.SnackbarHostState,
    private val onShellRefresh: () -> Unit,
    private val onOpenDesktopLogin: (() -> Unit)?,
    private val onOpenMfa: () -> Unit,
) : (Any?, Any?, Any?) -> Any {
    /**
     * Takes the same three argument types as ProfileScreenContent; wrong types fail the casts.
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
        // Example: with changed = 2 the low-bit test fails, so dirty stays 2. Since 2 and 0x5b is
        // 2, not 18, D() is never consulted and everything below is emitted.
        if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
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
                // The spacing here is a fixed 16f rather than AppDimens.contentSpacing. It feeds
                // both b_2.o and the i_2 arrangement, so the gaps change only by editing this
                // literal.
                val spacing = 16f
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
                composerImpl.V(2140749854)
                val modifierBase = androidx.compose.ui.o_2.c
                // The indicator depends on the isLoading parameter and a null security value
                // rather than on the view model, so the caller decides when it shows.
                if (isLoading && security == null) {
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
                composerImpl.V(2140758279)
                // The error card needs isLoading false, no security data and a non-null view-model
                // error message; once security is present, errors are not shown in this card.
                if (!isLoading && security == null && viewModel.getErrorMessage() != null) {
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
                            -743188803,
                            SecurityErrorContent(viewModel),
                        ),
                        composerImpl,
                        12582918,
                        120,
                    )
                }
                composerImpl.r(false)
                // A missing security record gives a score of 0. The value and the bounds 0 and 100
                // go to dc.d before SecurityScoreContent receives the result.
                val score = dc.d(security?.score ?: 0, 0, 100)
                // A missing security record counts as having no MFA, so the subtitle then asks the
                // user to enable two-factor authentication.
                val scoreSubtitle = if (security != null && security.hasMfa) {
                    "Your account is well protected."
                } else {
                    "Enable two-factor authentication to improve security."
                }
                je.h(
                    "Security Score",
                    scoreSubtitle,
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        -1249855482,
                        SecurityScoreContent(score, security),
                    ),
                    composerImpl,
                    390,
                )
                je.h(
                    "Biometric Device Trust",
                    "Biometric quick sign-in is limited to a trusted window on this Android device",
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        -1235228561,
                        BiometricTrustCardContent(viewModel),
                    ),
                    composerImpl,
                    438,
                )
                // fe.b receives the view model and the snackbar host between the biometric and
                // connected-methods sections; this is the only use of snackbars in this class.
                fe.b(viewModel, snackbars, composerImpl, 56)
                // An absent security record becomes an empty list here, while the raw, possibly
                // null security is still passed alongside it to ConnectedMethodsSection.
                val connectedMethods = security?.connectedMethods ?: emptyList()
                je.h(
                    "Connected Login Methods",
                    "Remove linked providers you no longer want to use",
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        -576845682,
                        ConnectedMethodsSection(
                            connectedMethods,
                            isLoading,
                            security,
                            viewModel,
                            onShellRefresh,
                        ),
                    ),
                    composerImpl,
                    438,
                )
                // When onOpenDesktopLogin is null, the section is not emitted at all. Because it
                // is a private val, the smart cast lets the non-null callback reach
                // DesktopLoginSectionContent.
                if (onOpenDesktopLogin != null) je.h(
                    "Desktop sign-in",
                    "Use this Android app to approve a Windows POS login without sharing your mobile token",
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        81537197,
                        DesktopLoginSectionContent(onOpenDesktopLogin),
                    ),
                    composerImpl,
                    438,
                )
                je.h(
                    "MFA Summary",
                    "Open the dedicated MFA manager to set up or rotate methods",
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        739920076,
                        MfaMethodsSection(security, onOpenMfa),
                    ),
                    composerImpl,
                    438,
                )
                composerImpl.V(2141101710)
                // The duplicate section appears only with a security record whose
                // duplicateCandidates list is non-empty; an empty list and a null record both skip
                // it.
                if (security != null && security.duplicateCandidates.isNotEmpty()) {
                    je.h(
                        "Potential Duplicate Accounts",
                        "Review and merge overlapping identities from the same backend source as web",
                        androidx.compose.runtime.internal.i_2.b(
                            composerImpl,
                            1544923411,
                            DuplicateCandidatesSection(security, viewModel, onShellRefresh),
                        ),
                        composerImpl,
                        438,
                    )
                }
                composerImpl.r(false)
                // The confirmation flag comes from c2_2.a with no key objects and
                // InvitationRejectReason.initialFalseState. The result is then cast to a Boolean
                // holder, and only the holder class is checked at runtime, not its Boolean element
                // type.
                @Suppress("UNCHECKED_CAST")
                val showLogoutConfirm = c2_2.a(
                    arrayOf<Any>(),
                    null,
                    InvitationRejectReason.initialFalseState,
                    composerImpl,
                    6,
                ) as androidx.compose.runtime.g1_2<Boolean>
                // Remembered click handler that opens the logout confirmation
                composerImpl.V(2141177053)
                // ShowLogoutConfirm is built anew only when stateChanged is true or the stored
                // slot holds androidx.compose.runtime.l_2.a. Otherwise the instance read through
                // L() is reused, so the click handler stays the same object across passes.
                val stateChanged = composerImpl.f(showLogoutConfirm)
                var rememberedClick = composerImpl.L()
                if (stateChanged || rememberedClick == androidx.compose.runtime.l_2.a) {
                    rememberedClick = ShowLogoutConfirm(showLogoutConfirm)
                    composerImpl.h0(rememberedClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onLogOutSessionsClick = rememberedClick as () -> Unit
                composerImpl.r(false)
                // The third argument is !viewModel.isProcessing(), so this control receives false
                // while the view model reports processing. Its click always goes to the remembered
                // handler.
                androidx.compose.material3.y_2.k(
                    onLogOutSessionsClick,
                    androidx.compose.foundation.layout.p1_2.e(modifierBase, 1f),
                    !viewModel.isProcessing(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        855664920,
                        LogOutSessionsButtonContent(viewModel),
                    ),
                    composerImpl,
                    805306416,
                    504,
                )
                composerImpl.V(2141190560)
                // The dialog is emitted only while the shared holder is true.
                // DismissLogoutConfirmAction, LogoutDialogContent and LogoutConfirmDialog all
                // receive that same holder, and only LogoutDialogContent also gets onShellRefresh.
                if (showLogoutConfirm.value) {
                    androidx.compose.material3.w0_2.a(
                        DismissLogoutConfirmAction(viewModel, showLogoutConfirm),
                        androidx.compose.runtime.internal.i_2.b(
                            composerImpl,
                            -1342732226,
                            LogoutDialogContent(viewModel, showLogoutConfirm, onShellRefresh),
                        ),
                        null,
                        androidx.compose.runtime.internal.i_2.b(
                            composerImpl,
                            -1749755712,
                            LogoutConfirmDialog(showLogoutConfirm),
                        ),
                        null,
                        AccountDetailComposables.detailLambda14,
                        AccountDetailComposables.detailLambda15,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0.0f,
                        null,
                        composerImpl,
                        1772592,
                        0,
                        16276,
                    )
                }
                a6.a_2.y(composerImpl, false, false, true, false)
                composerImpl.r(false)
        }
        return Unit
    }
}
