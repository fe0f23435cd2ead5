package com.caldatec.feature.account

import com.caldatec.core.ui.theme.AppColors

/**
 * Content of the MFA Settings screen: a scrollable column with the method setup and active methods sections.
 * @property onConfigureMethod A callback that triggers when ready to set up a specific authentication method.
 * @property viewModel The [AccountSecurityViewModel] providing the current MFA state.
 */
class MfaSettingsContent(private val onConfigureMethod: (String) -> Unit, private val viewModel: AccountSecurityViewModel) : (androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Renders the scrollable Multi-Factor Authentication configuration interface.
     *
     * @param padding The padding provided by the parent scaffold.
     * @param composer Composer of the current composition.
     * @param changed Change flag mask; combined with the padding's change state to decide whether this subtree recomposes.
     */
    override fun invoke(padding: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
        var dirty: Int = changed
        // Only when the padding bits (mask 14) are unset does this add 4 or 2, from the composer
        // check on padding; e.g. changed 0 becomes 4 or 2.
        if (changed.and(14) == 0) { dirty = dirty.or(if ((composer as androidx.compose.runtime.Composer).f(padding)) 4 else 2) }
        // Dirty masked with 91 must equal 18; e.g. dirty 18 qualifies, but dirty 20, which has the
        // padding bit 4, gives 16 and takes the else branch.
        if (dirty.and(91) == 18 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            // The background and scroll are applied first, and the scaffold padding last, inside
            // them.
            val paddedModifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.r_2.s(androidx.compose.foundation.r_2.e(androidx.compose.foundation.layout.p1_2.c, AppColors.ScreenBackground, androidx.compose.ui.graphics.c0_2.a)
                , androidx.compose.foundation.r_2.q(composer)))
                , padding)
            // One spacing value, 16, is used both for the column padding and for the gap between
            // sections, so edges and gaps match.
            val spacing = 16f
            val columnModifier = androidx.compose.foundation.layout.b_2.o(paddedModifier, spacing)
            val arrangement = androidx.compose.foundation.layout.i_2(spacing)
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(arrangement, androidx.compose.ui.b_2.a0, composerImpl)
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val columnContent = androidx.compose.ui.layout.t_2.k(columnModifier)
            composerImpl.Y()
            if (composerImpl.O) { composerImpl.m(nodeFactory) } else { composerImpl.k0() }
            androidx.compose.runtime.s_2.P(composerImpl, columnMeasurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) { a6.a_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash) }
            columnContent.i(androidx.compose.runtime.s2_2(composerImpl), composerImpl, 0)
            composerImpl.V(2058660585)
            // Sections render in order: setup choices first, then active methods.
            com.google.android.gms.internal.mlkit_vision_barcode.je.h("Set Up a Method", "Mirror the frontend MFA setup choices", androidx.compose.runtime.internal.i_2.b(composerImpl, 1124867553, SetupMethodsSectionContent(onConfigureMethod)), composerImpl, 438)
            com.google.android.gms.internal.mlkit_vision_barcode.je.h("Active Methods", "Manage current MFA methods and backup codes", androidx.compose.runtime.internal.i_2.b(composerImpl, -1230049384, ActiveMethodsSectionContent(viewModel)), composerImpl, 438)
            a6.a_2.y(composerImpl, false, true, false, false)
        }
    }
}
