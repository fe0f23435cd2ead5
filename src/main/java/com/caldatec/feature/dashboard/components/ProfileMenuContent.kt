/*
 * Emits a profile menu into a Compose composition. invoke casts its arguments to a Composer and a
 * Number, then either skips or emits one outer column. That column holds a header row (pf.a and a
 * nested name column), a divider, five lf.b rows, a second divider and a sign-out row. Each nested
 * block repeats the same sequence of composer calls. Every block it opens is later closed by
 * ComposeHelper.endNodeGroups: two calls after the email and two after the Sign Out text.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.material3.d5
import androidx.compose.material3.fg
import com.google.android.gms.internal.mlkit_vision_barcode.ad
import com.google.android.gms.internal.mlkit_vision_barcode.eb_2
import com.google.android.gms.internal.mlkit_vision_barcode.lf
import com.google.android.gms.internal.mlkit_vision_barcode.pf
import com.google.android.gms.internal.mlkit_vision_barcode.rb
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper

class ProfileMenuContent(
    private val onDismiss: () -> Unit,
    private val onProfileSettings: () -> Unit,
    private val onBusinessSwitcher: () -> Unit,
    private val onSecurityClick: () -> Unit,
    private val onLogout: () -> Unit,
    private val userName: String,
    private val userEmail: String,
    private val onBusinessSettings: () -> Unit
) : (Any?, Any?) -> Any {

    /**
     * Always returns Unit. p1 must be a Composer and p2 a Number, or the casts throw
     * ClassCastException. Nothing is stored between calls, so each call reads all eight
     * constructor values again.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        // Only the bits kept by the 0xb mask decide the skip. For example, changed = 6 gives 6 and
        // 11 = 2, which may skip, while changed = 3 gives 3 and always emits.
        val changed = (p2 as Number).toInt()
        // Passed as the int argument to every materializeAndStartGroup call and to
        // signOutContent.i, so the nested blocks get 0 rather than the incoming changed value.
        val noChanges: Int = 0
        // Skip when nothing changed and the composer may skip
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            // Every modifier below starts from modifierCompanion, including the header, spacer,
            // sign-out and icon modifiers; the name column uses it bare.
            val modifierCompanion = androidx.compose.ui.o_2.c
            val columnModifier = androidx.compose.foundation.layout.p1_2.e(modifierCompanion, 1.0f)
            val composerImpl = composer as androidx.compose.runtime.Composer
            // The outer column opens here and stays open until the second endNodeGroups call after
            // the Sign Out text, so every element below is placed inside it in call order.
            composerImpl.V(-483455358)
            val verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.l_2.c
            val horizontalAlignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.b_2.a0
            val columnPolicy = androidx.compose.foundation.layout.b0_2.a(verticalArrangement, horizontalAlignment, composerImpl)
            composerImpl.V(-1323940314)
            // The key hash is read before the node branch so that the check after the setters can
            // compare it with L().
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.n()
            // nodeConstructor, setMeasurePolicy, setLocals and setKeyHash are read once here and
            // reused by the header, name and sign-out blocks, which repeat this same sequence.
            val nodeConstructor = androidx.compose.ui.node.l_2.b
            val columnContent = androidx.compose.ui.layout.t_2.k(columnModifier)
            composerImpl.Y()
            // When O is true a node is built with nodeConstructor; otherwise k0() is called. The
            // policy and locals are applied through s_2.P only after this branch.
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash setter runs only when O is true or L() differs from the hash read
            // earlier, so an existing node with an unchanged hash skips it.
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                ComposeHelper.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposeHelper.materializeAndStartGroup(composerImpl, columnContent, composerImpl, noChanges, 2058660585)

            // User header
            val headerModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.p1_2.e(modifierCompanion, 1.0f), 4f
            )
            val verticalAlignment: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.b_2.Y
            composerImpl.V(693286680)
            // The header row reads horizontalArrangement and verticalAlignment here, and the
            // sign-out row reuses both.
            val horizontalArrangement: androidx.compose.foundation.layout.g = androidx.compose.foundation.layout.l_2.a
            val headerPolicy = androidx.compose.foundation.layout.m1_2.a(horizontalArrangement, verticalAlignment, composerImpl)
            composerImpl.V(-1323940314)
            val headerKeyHash = composerImpl.P
            val headerLocals = composerImpl.n()
            val headerContent = androidx.compose.ui.layout.t_2.k(headerModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, headerPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, headerLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != headerKeyHash) {
                ComposeHelper.setCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
            }
            ComposeHelper.materializeAndStartGroup(composerImpl, headerContent, composerImpl, noChanges, 2058660585)

            // userName goes to pf.a here and again as the first text of the name column, so one
            // value feeds both.
            pf.a(userName, 44, null, composerImpl, 48, 4)

            // The same 12f feeds the spacer after pf.a, the spacer after the logout icon and the
            // second argument of the sign-out row's b_2.p, so changing it moves all three.
            val spacing = 12f
            androidx.compose.foundation.layout.b_2.d(
                composerImpl, androidx.compose.foundation.layout.p1_2.p(modifierCompanion, spacing)
            )

            // The name column reuses the outer column's arrangement and alignment. Its content
            // modifier is the bare modifierCompanion, whereas the outer column starts from
            // p1_2.e(..., 1.0f).
            composerImpl.V(-483455358)
            val namePolicy = androidx.compose.foundation.layout.b0_2.a(verticalArrangement, horizontalAlignment, composerImpl)
            composerImpl.V(-1323940314)
            val nameKeyHash = composerImpl.P
            val nameLocals = composerImpl.n()
            val nameContent = androidx.compose.ui.layout.t_2.k(modifierCompanion)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, namePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, nameLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != nameKeyHash) {
                ComposeHelper.setCompositeKeyHash(nameKeyHash, composerImpl, nameKeyHash, setKeyHash)
            }
            ComposeHelper.materializeAndStartGroup(composerImpl, nameContent, composerImpl, noChanges, 2058660585)

            val nameStyle = Typography.bodyMedium
            // semiBold is read once and reused for the Sign Out label, so the name and that label
            // share one weight.
            val semiBold = androidx.compose.ui.text.font.v.U
            fg.b(
                userName, null, 0L, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                nameStyle, composerImpl, 196608, 0, 65502
            )

            val emailStyle = Typography.bodySmall
            // The email line differs from the name by passing AppColors.TextSecondary as its color
            // and leaving the weight argument null.
            fg.b(
                userEmail, null, AppColors.TextSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                null, emailStyle, composerImpl, 0, 3072, 57338
            )
            // These two calls balance the name column and the header row opened above, so the
            // divider and rows that follow are placed back in the outer column.
            ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)
            ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)

            // dividerColor is read once and used for both dividers, which bracket the five lf.b
            // rows.
            val dividerColor = AppColors.Divider
            androidx.compose.material3.y_2.f(null, 0.0f, dividerColor, composerImpl, 0, 3)

            // Rows appear in call order. Dashboard invokes onDismiss, the other four use their own
            // callbacks.
            lf.b(com.google.android.gms.internal.mlkit_vision_barcode.f2_2.b(), "Dashboard", onDismiss, composerImpl, 48)
            lf.b(rb.a(), "Profile Settings", onProfileSettings, composerImpl, 48)
            lf.b(ad.a(), "Switch Business", onBusinessSwitcher, composerImpl, 48)
            lf.b(eb_2.a(), "Security & MFA", onSecurityClick, composerImpl, 48)
            lf.b(com.google.android.gms.internal.mlkit_vision_barcode.t1_2.b(), "Business Settings", onBusinessSettings, composerImpl, 48)

            androidx.compose.material3.y_2.f(null, 0.0f, dividerColor, composerImpl, 0, 3)

            // Sign-out row
            val signOutModifier = androidx.compose.foundation.layout.b_2.p(
                androidx.compose.foundation.r_2.j(
                    androidx.compose.foundation.layout.p1_2.e(modifierCompanion, 1.0f), false, null, onLogout, 7
                ),
                16f, spacing
            )
            composerImpl.V(693286680)
            val signOutPolicy = androidx.compose.foundation.layout.m1_2.a(horizontalArrangement, verticalAlignment, composerImpl)
            composerImpl.V(-1323940314)
            val signOutKeyHash = composerImpl.P
            val signOutLocals = composerImpl.n()
            val signOutContent = androidx.compose.ui.layout.t_2.k(signOutModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, signOutPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, signOutLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != signOutKeyHash) {
                ComposeHelper.setCompositeKeyHash(signOutKeyHash, composerImpl, signOutKeyHash, setKeyHash)
            }
            // Unlike the other blocks, this one calls signOutContent.i and then V(2058660585)
            // directly instead of materializeAndStartGroup. It passes the same noChanges value and
            // the same 2058660585 key that the helper receives elsewhere.
            signOutContent.i(androidx.compose.runtime.s2_2(composerImpl), composerImpl, noChanges)
            composerImpl.V(2058660585)

            val logoutIcon = com.google.android.gms.internal.mlkit_vision_barcode.z0_2.a()
            // AppColors.Error is read once and used for both the logout icon and the Sign Out
            // text.
            val signOutColor = AppColors.Error
            d5.a(
                logoutIcon, null, androidx.compose.foundation.layout.p1_2.m(modifierCompanion, 20f),
                signOutColor, composerImpl, 432, 0
            )

            androidx.compose.foundation.layout.b_2.d(
                composerImpl, androidx.compose.foundation.layout.p1_2.p(modifierCompanion, spacing)
            )

            fg.b(
                "Sign Out", null, signOutColor, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composerImpl, 196614, 0, 131034
            )
            // These close the sign-out row and then the outer column, so every block opened in the
            // else branch is closed before Unit is returned.
            ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)
            ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)
        }
        return Unit
    }
}
