/*
 * Builds the connection-method picker: a heading, then one entry per Transport value, each with a
 * radio control, a name from hg.f and a fixed description. The outer layout, each entry's layout
 * and each entry's inner text layout are opened with the same sequence: measure policy, local map,
 * key hash and content. They are closed in reverse order by ComposeHelper.endNodeGroups. Each
 * entry's selection state comes from comparing it with the captured selected value, and its click
 * goes through a remembered SelectModeAction built from onSelect and that entry.
 */
package com.caldatec.feature.scanner.presentation

import androidx.compose.foundation.layout.m1_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.fg
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.m3_2
import androidx.compose.material3.m9_2
import androidx.compose.material3.p9_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.o_2
import app.pairing.Transport
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import base.UnitValue
import functions.NoArgAction
import functions.OneArgAction
import functions.ThreeArgAction
import tokens.RadioButtonSizes
import com.google.android.gms.internal.mlkit_vision_barcode.hg

/**
 * Holds onSelect and the Transport marked as selected; both are read-only, so showing a different
 * selection needs a new instance.
 */
class ConnectionMethodCardContent(
    private val onSelect: OneArgAction,
    private val selected: Transport,
) : kotlin.jvm.internal.m_2(3), ThreeArgAction {
    /**
     * p1 is cast to ColumnScope but not used further, p2 is the Composer and p3 the change bits; a
     * p3 that is not a Number throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val horizontalAlignment = androidx.compose.ui.b_2.a0
        // The body is replaced by composer.P() only when the bits masked with 81 equal exactly 16
        // and composer.D() returns true; for example, 16 can skip, while 17 never does because 17
        // and 81 gives 17.
        if ((changed and 81) == 16 && composer.D()) {
            composer.P()
        } else {
            val modifier = androidx.compose.foundation.layout.b_2.o(o_2.c, 16f)
            composer.V(-483455358)
            val measurePolicy = androidx.compose.foundation.layout.b0_2.a(androidx.compose.foundation.layout.l_2.c, horizontalAlignment, composer)
            composer.V(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val content = androidx.compose.ui.layout.t_2.k(modifier)
            composer.Y()
            if (composer.O) composer.m(androidx.compose.ui.node.l_2.b) else composer.k0()
            androidx.compose.runtime.s_2.P(composer, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composer, localMap, androidx.compose.ui.node.l_2.d)
            // The hash helper runs only when composer.O is set or composer.L() differs from the
            // hash read above; an equal hash on the non-O path skips it.
            if (composer.O || composer.L() != compositeKeyHash) ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, androidx.compose.ui.node.l_2.f)
            ComposeHelper.materializeContent(composer, content, composer, 0, 2058660585)
            // The heading uses AppColors.textSecondary and Typography.label, with the same 6, 0,
            // 65530 trailing values as the "Last scanned:" heading in LastScannedLabel.
            fg.b(
                "Connection Method",
                null,
                AppColors.textSecondary,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                Typography.label,
                composer,
                6,
                0,
                65530,
            )
            androidx.compose.foundation.layout.b_2.d(composer, p1_2.g(o_2.c, 8f))

            // One radio row per connection method.
            composer.V(747625339)
            // Copying both fields into locals once means every entry in this pass is compared with
            // the same selected value.
            val selected = this.selected
            val onSelect = this.onSelect
            // Entries appear in the declaration order of Transport.entries, and each iteration
            // opens two nested layouts that it closes itself before the next entry starts.
            Transport.entries.forEach { transport ->
                val rowModifier = androidx.compose.foundation.layout.b_2.q(p1_2.e(o_2.c, 1.0f), 0f, 4f, 1)
                composer.V(693286680)
                val rowMeasurePolicy = m1_2.a(androidx.compose.foundation.layout.l_2.a, androidx.compose.ui.b_2.Y, composer)
                composer.V(-1323940314)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.n()
                val rowContent = androidx.compose.ui.layout.t_2.k(rowModifier)
                composer.Y()
                if (composer.O) composer.m(androidx.compose.ui.node.l_2.b) else composer.k0()
                androidx.compose.runtime.s_2.P(composer, rowMeasurePolicy, androidx.compose.ui.node.l_2.e)
                androidx.compose.runtime.s_2.P(composer, rowLocalMap, androidx.compose.ui.node.l_2.d)
                if (composer.O || composer.L() != rowKeyHash) ComposeHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, androidx.compose.ui.node.l_2.f)
                ComposeHelper.materializeContent(composer, rowContent, composer, 0, 2058660585)
                // Because Transport is compared by enum identity, at most one entry is marked
                // selected, and none is if selected matches no entry.
                val isSelected = selected == transport
                composer.V(-1223471449)
                // The click action is remembered and only rebuilt when onSelect or the transport changes.
                val changed = composer.f(onSelect) or composer.f(transport)
                val onClickValue = composer.L()
                // A new SelectModeAction is built and handed to composer.h0 when either input
                // changed or the stored value is androidx.compose.runtime.l_2.a; otherwise the
                // stored value is cast to NoArgAction and reused.
                val action = if (changed || onClickValue === androidx.compose.runtime.l_2.a) {
                    val selectTransport = SelectModeAction(onSelect, transport)
                    composer.h0(selectTransport)
                    selectTransport
                } else {
                    onClickValue as NoArgAction
                }
                composer.r(false)
                val primary = AppColors.primary
                composer.V(-351083046)
                val unspecified = androidx.compose.ui.graphics.t_2.g_2
                val value = composer.k(m3_2.a) as ColorScheme
                // Default radio colors are cached in the ColorScheme's U field: when it is null,
                // they are built from scheme entries 26 and 19, plus entry 18 twice with 0.38f,
                // and stored for every later entry and call.
                var radioButtonColors = value.U
                if (radioButtonColors == null) {
                    val radioSize = RadioButtonSizes.size
                    val colors = m9_2(
                        m3_2.d(value, 26),
                        m3_2.d(value, 19),
                        androidx.compose.ui.graphics.t_2.b(0.38f, m3_2.d(value, 18)),
                        androidx.compose.ui.graphics.t_2.b(0.38f, m3_2.d(value, 18)),
                    )
                    value.U = colors
                    radioButtonColors = colors
                }
                // Only the selected color can differ from the cached defaults: AppColors.primary
                // is used unless it equals t_2.g_2, while the next three lines compare unspecified
                // with itself and so always take the cached values.
                val selectedColor = if (primary != unspecified) primary else radioButtonColors.a
                val unselectedColor = if (unspecified != unspecified) unspecified else radioButtonColors.b
                val disabledSelectedColor = if (unspecified != unspecified) unspecified else radioButtonColors.c
                val disabledUnselectedColor = if (unspecified != unspecified) unspecified else radioButtonColors.d
                val radioColors = m9_2(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor)
                composer.r(false)
                p9_2.a(
                    isSelected,
                    action,
                    null,
                    false,
                    radioColors,
                    null,
                    composer,
                    0,
                    44,
                )
                androidx.compose.foundation.layout.b_2.d(composer, p1_2.p(o_2.c, 8f))
                composer.V(-483455358)
                val textMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(androidx.compose.foundation.layout.l_2.c, horizontalAlignment, composer)
                composer.V(-1323940314)
                val textKeyHash = composer.P
                val textLocalMap = composer.n()
                val textContent = androidx.compose.ui.layout.t_2.k(o_2.c)
                composer.Y()
                if (composer.O) composer.m(androidx.compose.ui.node.l_2.b) else composer.k0()
                androidx.compose.runtime.s_2.P(composer, textMeasurePolicy, androidx.compose.ui.node.l_2.e)
                androidx.compose.runtime.s_2.P(composer, textLocalMap, androidx.compose.ui.node.l_2.d)
                if (composer.O || composer.L() != textKeyHash) ComposeHelper.updateCompositeKeyHash(textKeyHash, composer, textKeyHash, androidx.compose.ui.node.l_2.f)
                ComposeHelper.materializeContent(composer, textContent, composer, 0, 2058660585)
                fg.b(
                    hg.f(transport),
                    null,
                    AppColors.textPrimary,
                    0L,
                    null,
                    androidx.compose.ui.text.font.v.T,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    196608,
                    0,
                    131034,
                )
                // Four transports have fixed descriptions, and any other entry gets an empty
                // string, which is still passed on with AppColors.textTertiary and
                // Typography.caption.
                val description = when (transport) {
                    Transport.WIFI -> "Lowest latency. Phone connects directly to POS over Wi-Fi."
                    Transport.LOCAL_BLUETOOTH -> "No network needed. Uses Bluetooth serial connection."
                    Transport.CLOUD_HTTP_PUSH -> "Reliable. Barcodes go through the cloud to reach the POS."
                    Transport.CLOUD_HTTP_PULL -> "Same as HTTP Push. Backend queues barcodes for the POS to poll."
                    else -> ""
                }
                fg.b(
                    description,
                    null,
                    AppColors.textTertiary,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    Typography.caption,
                    composer,
                    0,
                    0,
                    65530,
                )
                // Two endNodeGroups calls, one for the inner text layout and one for the entry's
                // layout, balance the two layouts opened in this iteration.
                ComposeHelper.endNodeGroups(composer, false, true, false, false)
                ComposeHelper.endNodeGroups(composer, false, true, false, false)
            }
            // With every entry closed, this closes the outer layout opened before the heading,
            // using a different flag pattern from the per-entry calls.
            ComposeHelper.endNodeGroups(composer, false, false, true, false)
            composer.r(false)
        }
        return UnitValue.INSTANCE
    }
}
