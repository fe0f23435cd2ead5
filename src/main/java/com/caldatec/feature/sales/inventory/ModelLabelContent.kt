/*
 * Renders the permission screen inside the given padding, as a column nested in a box, both
 * emitted through the same node sequence: start a group, build the measure policy, create or reuse
 * the node, apply policy, locals and key hash, then run the content. When state.permissionError is
 * non-null, the column shows an error-tinted icon, the message and an action button wired to
 * ErrorActionClick(viewModel). Otherwise it shows an indicator in the primary color with a fixed
 * "Verifying permissions..." label.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import com.google.android.gms.internal.mlkit_vision_barcode.za
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda
import outline.ComposerOutlines

class ModelLabelContent(
    private val state: ProductFormState,
    private val viewModel: ProductEditViewModel,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val padding = (padding as androidx.compose.foundation.layout.PaddingValues)
        val composer = (composer as androidx.compose.runtime.Composer)
        // The caller's change bits seed the local copy. The low bits describe padding, the only
        // parameter this lambda reads.
        val changedBits = (changed as Number).toInt()
        var bits = changedBits
        // If the caller gave no information about padding (bits 0x2 to 0x8 all clear), the
        // composer is asked: a true result from composer.f(padding) adds 0x4, otherwise 0x2.
        if ((bits and 0xe) == 0) {
            bits = bits or (if (composer.f(padding)) 0x4 else 0x2)
        }
        // Only skip when the padding is unchanged and the composer allows skipping
        if ((bits and 0x5b) != 18 || !composer.D()) {
            // The padding from the enclosing scaffold is applied to the outer box modifier, so all
            // content sits inside it.
            val modifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.p1_2.c, padding)
            val alignment = androidx.compose.ui.b_2.S
            composer.V(733328855)
            val boxPolicy = androidx.compose.foundation.layout.r_2.c(alignment, false, composer)
            composer.V(-1323940314)
            // The key hash is captured before the node is emitted so it can be compared against
            // composer.L() further down.
            val boxKeyHash = composer.P
            val boxLocals = composer.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val boxContent = androidx.compose.ui.layout.t_2.k(modifier)
            composer.Y()
            // The node factory is handed to composer.m only when composer.O is set. Otherwise
            // composer.k0() is called, so one path serves both cases.
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composer, boxPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composer, boxLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash setter runs only when composer.O is set or the stored hash differs from
            // the captured one, avoiding redundant updates.
            if (composer.O || composer.L() != boxKeyHash) {
                ComposerOutlines.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            ComposerOutlines.startSkippableContent(composer, boxContent, composer, 0, 2058660585)
            val horizontalAlignment = androidx.compose.ui.b_2.b0
            composer.V(-483455358)
            // The column policy combines a fixed vertical arrangement with the centering alignment
            // from the line above, and reuses the factory and setters from the box.
            val columnPolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                horizontalAlignment,
                composer,
            )
            composer.V(-1323940314)
            val columnKeyHash = composer.P
            val columnLocals = composer.n()
            // This single base modifier is the starting point for each child modifier below, so
            // the spacers and icon carry no padding from the box.
            val baseModifier = androidx.compose.ui.o_2.c
            val columnContent = androidx.compose.ui.layout.t_2.k(baseModifier)
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composer, columnLocals, setLocals)
            if (composer.O || composer.L() != columnKeyHash) {
                ComposerOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            ComposerOutlines.startSkippableContent(composer, columnContent, composer, 0, 2058660585)
            // Both branches open with their own key passed to composer.V and close with
            // composer.r(false), so the group calls stay balanced whichever branch runs.
            if (state.permissionError != null) {
                composer.V(-1736372159)
                androidx.compose.material3.d5.a(
                    za.a(), null, androidx.compose.foundation.layout.p1_2.m(baseModifier, 48.0f),
                    AppColors.error, composer, 432, 0,
                )
                androidx.compose.foundation.layout.b_2.d(
                    composer,
                    androidx.compose.foundation.layout.p1_2.g(baseModifier, AppDimens.spacingMedium),
                )
                fg.b(state.permissionError, androidx.compose.foundation.layout.b_2.q(baseModifier, 32.0f, 0.0f, 2),
                    AppColors.textSecondary, 0L, null, null, null, 0L,
                    null, androidx.compose.ui.text.style.i_2(3), 0L, 0, false, 0, 0, null, Typography.body,
                    composer, 48, 0, 65016)
                androidx.compose.foundation.layout.b_2.d(
                    composer,
                    androidx.compose.foundation.layout.p1_2.g(baseModifier, AppDimens.spacingLarge),
                )
                // The click handler captures the view model. The button body comes from a shared
                // singleton rather than a new lambda on each pass.
                androidx.compose.material3.y_2.a(ErrorActionClick(viewModel), null, false, null, null, null, null, null,
                    null, InventoryComposableSingletons.actionButtonContent, composer, 805306368, 510)
                composer.r(false)
            } else {
                composer.V(-1735403006)
                k9_2.a(0.0f, 0, 0, 0x1d, AppColors.primary, 0L, composer, null)
                androidx.compose.foundation.layout.b_2.d(
                    composer,
                    androidx.compose.foundation.layout.p1_2.g(baseModifier, AppDimens.spacingMedium),
                )
                fg.b("Verifying permissions...", null, AppColors.textSecondary, 0L, null,
                    null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, Typography.body, composer, 6, 0, 65530)
                composer.r(false)
            }
            // The two closing calls end the column and then the box, mirroring the order in which
            // they were opened.
            ComposerOutlines.endLayoutGroups(composer, false, true, false, false)
            ComposerOutlines.endLayoutGroups(composer, false, true, false, false)
        } else {
            // On this path nothing is emitted, and the earlier content stays in place.
            composer.P()
        }
        return Unit
    }
}
