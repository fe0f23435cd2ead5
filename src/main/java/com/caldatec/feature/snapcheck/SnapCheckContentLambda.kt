/*
 * Chooses one of four screen bodies from the view model state and the captured response, testing
 * them in order. While isLoading is true it shows only the loading body, even if snapCheck is set.
 * Otherwise a null snapCheck shows an error column with a retry button when searchQuery has a
 * value, and a "not found" text when it is null. Any non-null snapCheck goes to a lazy list built
 * by SnapCheckListContent. Every body applies the PaddingValues passed as the first argument, and
 * the constructor values are only forwarded to LoadSnapCheckAction, the lazy list and
 * SnapCheckListContent.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import com.google.android.gms.internal.mlkit_vision_barcode.oa
import com.caldatec.core.network.api.SnapCheckResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper

/**
 * Screen content for a single snapcheck: a progress indicator while loading,
 * an error with a retry button, a "not found" message, or the snapcheck list.
 */
class SnapCheckContentLambda(
    private val viewModel: SnapCheckViewModel,
    private val snapCheck: SnapCheckResponse?,
    private val snapCheckId: Int,
    private val lazyListState: androidx.compose.foundation.lazy.LazyListState,
    private val isApproved: Boolean,
    private val isRejected: Boolean,
    private val isTerminal: Boolean,
    private val isEditable: Boolean,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // The first argument must be PaddingValues, and each branch passes it to b_2.n for its
        // outer container.
        val paddingValues = p1 as androidx.compose.foundation.layout.PaddingValues
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        val center = androidx.compose.ui.b_2.S
        val uiProperties = viewModel
        val composerImpl = composer as androidx.compose.runtime.Composer
        // If the three bits under 0xE are all zero, the padding's flag is filled in from
        // f(paddingValues): 4 when it returns true, 2 when false. For example, changed = 0 with f
        // false gives changed2 = 2, while changed = 6 has non-zero bits there and stays 6.
        val changed2 = if ((changed and 0xE) == 0) {
            changed or (if (composerImpl.f(paddingValues)) 4 else 2)
        } else {
            changed
        }
        // The test uses mask 0x5B against 18. For example, changed2 = 18 gives 18 and may take the
        // P() path if D() is true, while changed2 = 20 gives 16 and falls through to draw.
        if ((changed2 and 0x5B) == 18 && composerImpl.D()) {
            composerImpl.P()
        } else if (uiProperties.isLoading.value) {
            // Each branch calls V with its own constant at the start and r(false) at the end. Keep
            // this pairing when changing or adding a branch.
            composerImpl.V(672432313)
            val modifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.p1_2.c, paddingValues)
            composerImpl.V(733328855)
            val measurePolicy = androidx.compose.foundation.layout.r_2.c(center, false, composerImpl)
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val constructor = androidx.compose.ui.node.l_2.b
            val content = androidx.compose.ui.layout.t_2.k(modifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeHelper.invokeContentAndStartGroup(composerImpl, content, composerImpl, 0, 2058660585)
            k9_2.a(0.0f, 0, 0, 29, AppColors.primary, 0L, composerImpl, null)
            ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)
            composerImpl.r(false)
        } else if (snapCheck == null && uiProperties.searchQuery.value != null) {
            composerImpl.V(672805615)
            val modifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.p1_2.c, paddingValues)
            composerImpl.V(733328855)
            val measurePolicy = androidx.compose.foundation.layout.r_2.c(center, false, composerImpl)
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val constructor = androidx.compose.ui.node.l_2.b
            val content = androidx.compose.ui.layout.t_2.k(modifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.k0()
            }
            // The setters are kept in locals because the inner column reuses them, together with
            // the same constructor, for its own node.
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, localMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeHelper.invokeContentAndStartGroup(composerImpl, content, composerImpl, 0, 2058660585)
            val centerHorizontally = androidx.compose.ui.b_2.b0
            // The column's children are spaced by AppDimens.spacingMedium and centred with
            // centerHorizontally.
            val spacedBy = androidx.compose.foundation.layout.i_2(AppDimens.spacingMedium)
            composerImpl.V(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(spacedBy, centerHorizontally, composerImpl)
            composerImpl.V(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocalMap = composerImpl.n()
            val baseModifier = androidx.compose.ui.o_2.c
            val columnContent = androidx.compose.ui.layout.t_2.k(baseModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, columnLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                ComposeHelper.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            // Unlike the outer box, the column's content is invoked directly with i, and
            // V(2058660585) is called afterwards as a separate step.
            columnContent.i(androidx.compose.runtime.s2_2(composerImpl), composerImpl, 0)
            composerImpl.V(2058660585)
            // The icon from oa.a() is tinted AppColors.error, with 48f passed to p1_2.m on the
            // base modifier.
            d5.a(oa.a(), null, androidx.compose.foundation.layout.p1_2.m(baseModifier, 48f), AppColors.error, composerImpl, 432, 0)
            val titleStyle = Typography.titleSmall
            fg.b("Failed to load snapcheck", null, AppColors.textPrimary, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 6, 0, 65530)
            // The message shown is the searchQuery value itself. The branch has already required
            // it to be non-null, and the empty-string fallback only keeps the type non-null.
            val message = uiProperties.searchQuery.value ?: ""
            val bodyStyle = Typography.bodySmall
            fg.b(message, androidx.compose.foundation.layout.b_2.q(baseModifier, 32f, 0.0f, 2), AppColors.textSecondary,
                0L, null, null, null, 0L, null, androidx.compose.ui.text.style.i_2(3), 0L, 0, false, 0, 0, null,
                bodyStyle, composerImpl, 48, 0, 65016)
            // A new LoadSnapCheckAction is built on each run with the view model and snapCheckId,
            // and is given to the button as its first argument. The button's label comes from
            // SnapCheckComposables.retryButtonContent.
            val retryAction = LoadSnapCheckAction(uiProperties, snapCheckId)
            androidx.compose.material3.y_2.a(retryAction, null, false, null,
                androidx.compose.material3.y1.a(AppColors.primary, 0L, 0L, composerImpl, 14), null, null, null,
                null, SnapCheckComposables.retryButtonContent, composerImpl, 805306368, 494)
            // This is called twice because this branch started two nested nodes, the box and then
            // the column, each with its own setup sequence.
            ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)
            ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)
            composerImpl.r(false)
        } else if (snapCheck == null && uiProperties.searchQuery.value == null) {
            composerImpl.V(674587185)
            val modifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.p1_2.c, paddingValues)
            composerImpl.V(733328855)
            val measurePolicy = androidx.compose.foundation.layout.r_2.c(center, false, composerImpl)
            composerImpl.V(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val constructor = androidx.compose.ui.node.l_2.b
            val content = androidx.compose.ui.layout.t_2.k(modifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeHelper.invokeContentAndStartGroup(composerImpl, content, composerImpl, 0, 2058660585)
            // Unlike the error title, this text passes null for the style argument and uses 131066
            // as its last flag value.
            fg.b("Snapcheck not found", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composerImpl, 6, 0, 131066)
            ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)
            composerImpl.r(false)
        } else {
            composerImpl.V(675295101)
            // Earlier branches handle every null snapCheck, so response is always non-null here
            // and the check only narrows the type.
            val response = snapCheck
            if (response != null) {
                val listModifier = androidx.compose.foundation.r_2.e(
                    androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.p1_2.c, paddingValues),
                    AppColors.background,
                    androidx.compose.ui.graphics.c0_2.a,
                )
                val screenPadding = AppDimens.screenPadding
                // AppDimens.screenPadding is used on all four sides of the list content.
                val contentPadding = androidx.compose.foundation.layout.e1_2(screenPadding, screenPadding, screenPadding, screenPadding)
                // The list gets the caller's lazyListState, so scroll position is kept outside
                // this lambda. Items are spaced by AppDimens.itemSpacing, and all rows come from
                // SnapCheckListContent with the response, the status flags and the view model.
                androidx.compose.foundation.lazy.o_2.a(listModifier, lazyListState, contentPadding, false,
                    androidx.compose.foundation.layout.i_2(AppDimens.itemSpacing), null, null, false,
                    SnapCheckListContent(response, isApproved, isRejected, uiProperties, isTerminal, isEditable),
                    composerImpl, 0, 232)
            }
            composerImpl.r(false)
        }
        return Unit
    }
}
