/*
 * Draws the split-payment section: a row with a switch and two labels, then a summary of how much
 * of the total has been allocated, with a status line and a progress bar. The amounts arrive
 * precomputed as allocatedBd, remainingBd and totalBd and are only compared and formatted here,
 * never changed. The switch reports through onSplitPaymentToggle, and its displayed state changes
 * only when a new instance carries a different isSplitPaymentEnabled. The callback wrappers and
 * the progress provider are stored through the composer and rebuilt only when their own input
 * changes.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import com.google.android.gms.internal.mlkit_vision_barcode.dc
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.internal.Lambda
import outline.ComposerOutlines

/**
 * totalAmount is only displayed, while totalBd is the number used for the progress ratio. Nothing
 * here ties them together, so a mismatch shows one figure in the text and a different ratio in the
 * bar.
 */
class SplitPaymentSectionContent(
    private val isSplitPaymentEnabled: Boolean,
    private val selectedMethods: List<String>,
    private val currencySymbol: String,
    private val allocatedBd: BigDecimal,
    private val totalAmount: String,
    private val remainingBd: BigDecimal,
    private val totalBd: BigDecimal,
    private val onSplitPaymentToggle: (Boolean) -> Unit,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        val `$changed` = (p2 as Number).toInt()
        // When the masked bits equal 2 (for example a `$changed` of 2 or 6) and composer.D()
        // returns true, only composer.P() runs and nothing below is emitted. Any other mask, such
        // as 3, runs the full body.
        if ((`$changed` and 0xb) == 2 && composer.D()) {
            composer.P()
        } else {
            val modifier = androidx.compose.ui.o_2.c
            // The padding applies only to the outer column. The toggle row, the label column and
            // the summary row are all built from the bare modifier.
            val paddedModifier = androidx.compose.foundation.layout.b_2.o(modifier, AppDimens.spacingLarge)

            // Outer column: toggle row followed by the allocation summary
            composer.V(-483455358)
            val verticalArrangement = androidx.compose.foundation.layout.l_2.c
            val horizontalAlignment = androidx.compose.ui.b_2.a0
            val columnPolicy = androidx.compose.foundation.layout.b0_2.a(verticalArrangement, horizontalAlignment, composer)
            composer.V(-1323940314)
            // Each layout node below repeats this sequence. It reads composer.P and composer.n(),
            // then calls composer.m(nodeFactory) or composer.k0() depending on composer.O. It
            // passes the policy and locals through s_2.P, and refreshes the key hash only when
            // composer.O is set or composer.L() differs from the value read here.
            val columnKeyHash = composer.P
            val columnLocals = composer.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val columnContent = androidx.compose.ui.layout.t_2.k(paddedModifier)
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composer, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composer, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            if (composer.O || composer.L() != columnKeyHash) {
                ComposerOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            ComposerOutlines.materializeContent(composer, columnContent, composer, 0, 2058660585)

            // Toggle row
            val rowModifier = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
            composer.V(1520943475)
            // SplitToggleSemantics depends only on isSplitPaymentEnabled. A new one is built when
            // composer.g reports that value changed or when the slot still holds the sentinel
            // `empty`; otherwise the stored block is reused.
            val enabledChanged = composer.g(isSplitPaymentEnabled)
            var semanticsBlock = composer.L()
            val empty = androidx.compose.runtime.l_2.a
            if (enabledChanged || semanticsBlock == empty) {
                semanticsBlock = SplitToggleSemantics(isSplitPaymentEnabled)
                composer.h0(semanticsBlock)
            }
            composer.r(false)
            val semanticRowModifier = androidx.compose.ui.semantics.l_2.a(rowModifier, false, semanticsBlock as Function1<*, *>)
            val centerVertically = androidx.compose.ui.b_2.Y
            composer.V(693286680)
            val rowPolicy = androidx.compose.foundation.layout.m1_2.a(androidx.compose.foundation.layout.l_2.a, centerVertically, composer)
            composer.V(-1323940314)
            val rowKeyHash = composer.P
            val rowLocals = composer.n()
            val rowContent = androidx.compose.ui.layout.t_2.k(semanticRowModifier)
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composer, rowLocals, setLocals)
            if (composer.O || composer.L() != rowKeyHash) {
                ComposerOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposerOutlines.materializeContent(composer, rowContent, composer, 0, 2058660585)
            composer.V(1936649383)
            // The switch callback follows the same pattern: SplitToggleChange is rebuilt only when
            // composer.f reports a different onSplitPaymentToggle, so a stable callback keeps the
            // same wrapper across passes.
            val toggleChanged = composer.f(onSplitPaymentToggle)
            var onCheckedChange = composer.L()
            if (toggleChanged || onCheckedChange == empty) {
                onCheckedChange = SplitToggleChange(onSplitPaymentToggle)
                composer.h0(onCheckedChange)
            }
            composer.r(false)
            val primary = AppColors.primary
            // primary is the only colour given to y_2.w here. The same value is reused below for
            // the count label and the progress bar, so changing it affects all three.
            androidx.compose.material3.t2_2.a(isSplitPaymentEnabled, onCheckedChange as Function1<*, *>, null, true,
                androidx.compose.material3.y_2.w(primary, 0L, composer, 62), null, composer, 3072, 36)

            // Title and hint next to the toggle
            composer.V(-483455358)
            val labelsPolicy = androidx.compose.foundation.layout.b0_2.a(verticalArrangement, horizontalAlignment, composer)
            composer.V(-1323940314)
            val labelsKeyHash = composer.P
            val labelsLocals = composer.n()
            val labelsContent = androidx.compose.ui.layout.t_2.k(modifier)
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, labelsPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composer, labelsLocals, setLocals)
            if (composer.O || composer.L() != labelsKeyHash) {
                ComposerOutlines.updateCompositeKeyHash(labelsKeyHash, composer, labelsKeyHash, setKeyHash)
            }
            ComposerOutlines.materializeContent(composer, labelsContent, composer, 0, 2058660585)
            val bodyStyle = Typography.body
            val semiBold = androidx.compose.ui.text.font.v.U
            val textPrimary = AppColors.textPrimary
            fg.b("Split transaction", null, textPrimary, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, bodyStyle, composer, 196614, 0, 65498)
            val captionStyle = Typography.caption
            fg.b("Allocate this sale across multiple payment methods", null, AppColors.textSecondary, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65530)
            ComposerOutlines.endGroups(composer, false, true, false, false)
            ComposerOutlines.endGroups(composer, false, true, false, false)

            // Allocation summary, only while split payment is on and methods are chosen
            composer.V(1520987477)
            if (isSplitPaymentEnabled && !selectedMethods.isEmpty()) {
                val spacing = AppDimens.spacingMedium
                // spacingMedium is reused for the gap before the divider, inside the summary row
                // modifier, and for the gap before the progress bar, so changing it moves all
                // three.
                androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.g(modifier, spacing))
                val border = AppColors.border
                androidx.compose.material3.y_2.f(null, 0.0f, border, composer, 0, 3)
                val summaryRowModifier = androidx.compose.runtime.n_2.e(modifier, spacing, composer, modifier, 1.0f)
                val spaceBetween = androidx.compose.foundation.layout.l_2.g
                composer.V(693286680)
                val summaryPolicy = androidx.compose.foundation.layout.m1_2.a(spaceBetween, centerVertically, composer)
                composer.V(-1323940314)
                val summaryKeyHash = composer.P
                val summaryLocals = composer.n()
                val summaryContent = androidx.compose.ui.layout.t_2.k(summaryRowModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                androidx.compose.runtime.s_2.P(composer, summaryPolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composer, summaryLocals, setLocals)
                if (composer.O || composer.L() != summaryKeyHash) {
                    ComposerOutlines.updateCompositeKeyHash(summaryKeyHash, composer, summaryKeyHash, setKeyHash)
                }
                ComposerOutlines.materializeContent(composer, summaryContent, composer, 0, 2058660585)
                // This counts list entries, not distinct methods: a list holding the same method
                // twice shows "Methods selected: 2".
                fg.b("Methods selected: " + selectedMethods.size, null, primary, 0L, null, semiBold, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, Typography.label, composer, 196608, 0, 65498)
                ComposerOutlines.endGroups(composer, false, true, false, false)
                androidx.compose.foundation.layout.b_2.d(composer,
                    androidx.compose.foundation.layout.p1_2.g(modifier, AppDimens.spacingSmall))
                // allocatedBd is printed with toPlainString, so a value like 1.5E+3 reads 1500.
                // totalAmount is printed exactly as received. With symbol KES, 150.00 allocated
                // and a total of "200.00", the line reads "Allocated: KES 150.00 of KES 200.00".
                fg.b("Allocated: " + currencySymbol + " " + allocatedBd.toPlainString() + " of " + currencySymbol + " " + totalAmount,
                    null, textPrimary, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 196608, 0, 65498)
                val zero = BigDecimal.ZERO
                // compareTo ignores scale, unlike equals, so a remainder of 0.00 still lands in
                // the "Fully allocated" branch. A remainder of 50 gives "Remaining: KES 50", and
                // -20 gives the error line.
                if (remainingBd.compareTo(zero) > 0) {
                    // Each branch opens its own key through composer.V and closes it with
                    // composer.r(false) before leaving, so only one of the three keys is used per
                    // pass.
                    composer.V(-92778299)
                    fg.b("Remaining: " + currencySymbol + " " + remainingBd.toPlainString(), null, AppColors.warning,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530)
                    composer.r(false)
                } else if (remainingBd.compareTo(zero) == 0) {
                    composer.V(-92480079)
                    fg.b("Fully allocated", null, AppColors.success, 0L, null, semiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, captionStyle, composer, 196614, 0, 65498)
                    composer.r(false)
                } else {
                    composer.V(-92187904)
                    fg.b("Allocated amount exceeds the total", null, AppColors.error, 0L, null, semiBold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 196614, 0, 65498)
                    composer.r(false)
                }
                androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.g(modifier, spacing))
                // Progress stays 0.0f when totalBd is zero or negative. This also keeps divide
                // from throwing ArithmeticException on a zero divisor.
                var clampedProgress = 0.0f
                if (totalBd.compareTo(zero) > 0) {
                    // Scale 4 with HALF_UP turns 150 of 200 into 0.7500 and 1 of 3 into 0.3333.
                    // That value and the bounds 0.0f and 1.0f are then passed to dc.c.
                    val rawProgress = allocatedBd.divide(totalBd, 4, RoundingMode.HALF_UP).toFloat()
                    clampedProgress = dc.c(rawProgress, 0.0f, 1.0f)
                }
                val progressModifier = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
                composer.V(1521067672)
                // The provider is rebuilt only when composer.c reports a new clampedProgress or
                // the slot is empty, so an unchanged ratio keeps the same ProgressValueProvider
                // instance.
                val progressChanged = composer.c(clampedProgress)
                var progressProvider = composer.L()
                if (progressChanged || progressProvider == empty) {
                    progressProvider = ProgressValueProvider(clampedProgress)
                    composer.h0(progressProvider)
                }
                composer.r(false)
                // k9_2.d receives the provider as a Function0 rather than the float, together with
                // primary and border, the same colours used by the count label and the divider.
                k9_2.d(progressProvider as Function0<*>, progressModifier, primary, border, 0, composer, 48, 16)
            }
            ComposerOutlines.endGroups(composer, false, false, true, false)
            composer.r(false)
        }
        return Unit
    }
}
