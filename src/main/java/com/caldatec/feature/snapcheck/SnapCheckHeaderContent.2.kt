/*
 * Renders the snapcheck header as a column with a title row and, only when a response is present,
 * a status row. The title row holds the formatted id and, when editable, an unconfirmed label. The
 * status row shows the display status, a verified fraction while the snapcheck is not terminal and
 * has items, and a loaded fraction when retryCount exceeds the loaded item count. Counts are read
 * from the view model during composition.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.material3.fg
import com.google.android.gms.internal.mlkit_vision_barcode.kg
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.network.api.SnapCheckResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography
import composeHelpers.ComposeHelper
import formatting.BusinessLabelFormatter

/**
 * When sc is null, the title falls back to fixed text and the whole status row is left out.
 * isEditable gates only the unconfirmed label, and isTerminal gates only the verified fraction.
 */
class SnapCheckHeaderContent(
    private val sc: SnapCheckResponse?,
    private val isEditable: Boolean,
    private val viewModel: SnapCheckViewModel,
    private val isTerminal: Boolean,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // This is the same skip check as RejectButtonContent: when the masked changed bits equal 2
        // and D() is true, the call returns after P().
        if ((changed and 0xB) == 2) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.D()) {
                skippingComposer.P()
                return
            }
        }
        val composerImpl = composer as androidx.compose.runtime.Composer
        // Outer column holding the title row and, when a snapcheck is loaded, the status row
        composerImpl.V(-483455358)
        val columnPolicy = androidx.compose.foundation.layout.b0_2.a(
            androidx.compose.foundation.layout.l_2.c,
            androidx.compose.ui.b_2.a0,
            composerImpl
        )
        composerImpl.V(-1323940314)
        val keyHash = composerImpl.P
        val localMap = composerImpl.n()
        val nodeFactory = androidx.compose.ui.node.l_2.b
        val modifier = androidx.compose.ui.o_2.c
        val columnContent = androidx.compose.ui.layout.t_2.k(modifier)
        composerImpl.Y()
        if (composerImpl.O) composerImpl.m(nodeFactory) else composerImpl.k0()
        androidx.compose.runtime.s_2.P(composerImpl, columnPolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
        val setHashKey = androidx.compose.ui.node.l_2.f
        // applyKeyHash runs when O is true or when L() differs from the keyHash captured above;
        // each row repeats this test with its own captured value.
        if (composerImpl.O || composerImpl.L() != keyHash) {
            ComposeHelper.applyKeyHash(keyHash, composerImpl, keyHash, setHashKey)
        }
        ComposeHelper.materializeContent(composerImpl, columnContent, composerImpl, 0, 2058660585)
        // Title row
        val centerVertically = androidx.compose.ui.b_2.Y
        composerImpl.V(693286680)
        val startArrangement = androidx.compose.foundation.layout.l_2.a
        val titleRowPolicy = androidx.compose.foundation.layout.m1_2.a(
            startArrangement,
            centerVertically,
            composerImpl
        )
        // The title row repeats the column's setup steps in the same order with its own policy,
        // key and local map. The status row does so again, so the sequence must stay identical
        // across all three copies.
        composerImpl.V(-1323940314)
        val titleRowKeyHash = composerImpl.P
        val titleRowLocalMap = composerImpl.n()
        val titleRowContent = androidx.compose.ui.layout.t_2.k(modifier)
        composerImpl.Y()
        if (composerImpl.O) composerImpl.m(nodeFactory) else composerImpl.k0()
        androidx.compose.runtime.s_2.P(composerImpl, titleRowPolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.s_2.P(composerImpl, titleRowLocalMap, androidx.compose.ui.node.l_2.d)
        if (composerImpl.O || composerImpl.L() != titleRowKeyHash) {
            ComposeHelper.applyKeyHash(titleRowKeyHash, composerImpl, titleRowKeyHash, setHashKey)
        }
        ComposeHelper.materializeContent(composerImpl, titleRowContent, composerImpl, 0, 2058660585)
        // With a response, the id goes through BusinessLabelFormatter with the "SC-" prefix; with
        // sc null the title is "Snapcheck".
        val title = sc?.let {
            BusinessLabelFormatter.format(it.id, "SC-")
        } ?: "Snapcheck"
        fg.b(
            title, null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, AppTypography.titleLarge, composerImpl, 196608, 0, 65502
        )
        composerImpl.V(-1506760311)
        // The label needs both isEditable and a positive totalCount, so with totalCount 0 the row
        // holds only the title. Its text comes from n_2.k with totalCount and " unconfirmed".
        if (isEditable && viewModel.totalCount > 0) {
            androidx.compose.foundation.layout.b_2.d(
                composerImpl,
                androidx.compose.foundation.layout.p1_2.p(modifier, 8)
            )
            val unconfirmedLabel = androidx.compose.runtime.n_2.k(viewModel.totalCount, " unconfirmed")
            xd.c(
                unconfirmedLabel,
                null,
                androidx.compose.ui.graphics.t_2.b(0.12f, AppColors.danger),
                AppColors.danger,
                composerImpl,
                0,
                2
            )
        }
        ComposeHelper.endLayout(composerImpl, false, false, true, false)
        composerImpl.r(false)
        composerImpl.V(1760488736)
        if (sc != null) {
            // Status row
            val status = sc.status
            composerImpl.V(693286680)
            val statusRowPolicy = androidx.compose.foundation.layout.m1_2.a(
                startArrangement,
                centerVertically,
                composerImpl
            )
            composerImpl.V(-1323940314)
            val statusRowKeyHash = composerImpl.P
            val statusRowLocalMap = composerImpl.n()
            val statusRowContent = androidx.compose.ui.layout.t_2.k(modifier)
            composerImpl.Y()
            if (composerImpl.O) composerImpl.m(nodeFactory) else composerImpl.k0()
            androidx.compose.runtime.s_2.P(composerImpl, statusRowPolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, statusRowLocalMap, androidx.compose.ui.node.l_2.d)
            if (composerImpl.O || composerImpl.L() != statusRowKeyHash) {
                ComposeHelper.applyKeyHash(statusRowKeyHash, composerImpl, statusRowKeyHash, setHashKey)
            }
            ComposeHelper.materializeContent(composerImpl, statusRowContent, composerImpl, 0, 2058660585)
            // The text is statusDisplay unless it is blank (empty or whitespace only), otherwise
            // the raw status. The third argument, from kg.f, always uses the raw status, whichever
            // text is shown.
            val statusDisplay = sc.statusDisplay
            fg.b(
                statusDisplay.takeIf {
                    !it.isBlank()
                } ?: status,
                null, kg.f(status, composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, AppTypography.bodySmall, composerImpl, 0, 0, 65530
            )
            composerImpl.V(-428222112)
            // The verified fraction is skipped for terminal snapchecks and when no items are
            // loaded. Its numerator is selectedIndex.e(), and its denominator is the larger of
            // retryCount.e() and items.size: retryCount 5 with 8 items gives 8, while retryCount
            // 12 with 8 items gives 12.
            if (!isTerminal && !viewModel.items.isEmpty()) {
                androidx.compose.foundation.layout.b_2.d(
                    composerImpl,
                    androidx.compose.foundation.layout.p1_2.p(modifier, 8)
                )
                val verifiedText = ComposeHelper.formatFraction(
                    viewModel.selectedIndex.e(),
                    viewModel.retryCount.e().coerceAtLeast(viewModel.items.size),
                    "| Verified ",
                    "/"
                )
                fg.b(
                    verifiedText, null, AppColors.success, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, AppTypography.labelSmall, composerImpl, 0, 0, 65530
                )
            }
            composerImpl.r(false)
            composerImpl.V(-428202185)
            // The loaded fraction appears only while retryCount.e() exceeds items.size, with
            // items.size as the numerator. For example, 8 items and retryCount 12 pass 8 and 12,
            // while 12 items and retryCount 12 hide it.
            if (viewModel.retryCount.e() > viewModel.items.size) {
                androidx.compose.foundation.layout.b_2.d(
                    composerImpl,
                    androidx.compose.foundation.layout.p1_2.p(modifier, 8)
                )
                fg.b(
                    ComposeHelper.formatFraction(
                        viewModel.items.size,
                        viewModel.retryCount.e(),
                        "| Loaded ",
                        "/"
                    ),
                    null, AppColors.info, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, AppTypography.labelSmall, composerImpl, 0, 0, 65530
                )
            }
            ComposeHelper.endLayout(composerImpl, false, false, true, false)
            composerImpl.r(false)
        }
        // These calls close the outer column after the status branch, whether or not sc was null.
        ComposeHelper.endLayout(composerImpl, false, false, true, false)
        composerImpl.r(false)
    }
}
