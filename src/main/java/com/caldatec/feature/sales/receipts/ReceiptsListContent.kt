/*
 * Builds the receipts screen body inside the scaffold padding. An outer column holds a search
 * field bound to viewModel.query, a scrollable row with one chip per DateFilterPreset, and from/to
 * fields shown only when the filter is CUSTOM. It then shows exactly one of four states, tested in
 * this order: spinner, error, empty and list. Each layout node repeats one setup sequence: read
 * composerImpl.P and the locals, call Y, branch on composerImpl.O, set the policy and locals, set
 * the key hash, then start the content. User actions reach the view model through small callback
 * objects such as SearchQueryChange and DatePresetClick.
 */
package com.caldatec.feature.sales.receipts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.e1_2
import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.material3.i3_2
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.k9_2
import androidx.compose.material3.l4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.s2_2
import androidx.compose.ui.graphics.c0_2
import androidx.compose.ui.layout.MeasurePolicy
import composeHelpers.ComposeHelper
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppSizes
import com.caldatec.core.ui.theme.Typography
import com.google.android.gms.internal.mlkit_vision_barcode.cc
import com.google.android.gms.internal.mlkit_vision_barcode.oa
import com.google.android.gms.internal.mlkit_vision_barcode.xd

/**
 * Invoked as a content lambda with the scaffold padding. onReceiptClick is only passed on to
 * ReceiptListBuilder, where it is cast to a String callback.
 */
class ReceiptsListContent(
    private val viewModel: ReceiptsViewModel,
    private val onReceiptClick: Function1<*, *>
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The cast assumes the runtime passes this implementation. Any other Composer throws
        // ClassCastException here.
        val composerImpl = composer as androidx.compose.runtime.Composer
        // When the caller's value has none of the bits in 14 (2, 4 or 8) set,
        // composerImpl.f(padding) chooses between them: true adds 4 and false adds 2. For example,
        // changed 0 with f true gives 4, while changed 6 already has bits in 14 and is kept as 6.
        val changed = changed or (if ((changed and 14) == 0) (if (composerImpl.f(padding)) 4 else 2) else 0)
        // Building is skipped only when, of the bits in 91 (1, 2, 8, 16, 64), exactly 2 and 16 are
        // set and composerImpl.D() is true. For example, changed 18 gives 18 and 91 = 18, so D()
        // decides; changed 4 gives 0 and the screen is always built.
        if ((changed and 91) == 18 && composerImpl.D()) {
            composerImpl.P()
        } else {
            val centerHorizontally = androidx.compose.ui.b_2.b0
            val centerVertically = androidx.compose.ui.b_2.X
            val center = androidx.compose.ui.b_2.S
            val fillMaxSize = p1_2.c
            // Most modifiers below start from baseModifier; fillMaxSize is reused for every
            // full-screen state box and for the list.
            val baseModifier = androidx.compose.ui.o_2.c

            // Outer column filling the screen inside the scaffold padding
            val columnModifier = androidx.compose.foundation.r_2.e(
                androidx.compose.foundation.layout.b_2.n(p1_2.c, padding),
                AppColors.background,
                c0_2.a
            )
            // The same integer keys recur for each layout of the same kind. -483455358 opens each
            // column and -1323940314 each node setup, 733328855 opens each state box, and
            // 693286680 goes into each row policy. A new layout of the same kind should reuse its
            // matching constant.
            composerImpl.V(-483455358)
            val columnPolicy: MeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0,
                composerImpl
            )
            composerImpl.V(-1323940314)
            // The hash is read before the node sequence starts, then compared with
            // composerImpl.L() further down to decide whether applyCompositeKeyHash must run
            // again.
            val columnHash = composerImpl.P
            val columnLocals: CompositionLocalMap = composerImpl.n()
            val createNode = androidx.compose.ui.node.l_2.b
            val columnContent = androidx.compose.ui.layout.t_2.k(columnModifier)
            composerImpl.Y()
            // createNode, setMeasurePolicy, setLocals and setKeyHash are taken once from l_2 here,
            // and every later layout in this method reuses them.
            if (composerImpl.O) {
                composerImpl.m(createNode)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // applyCompositeKeyHash runs whenever composerImpl.O is true, or whenever L() no
            // longer equals the hash read before this node began.
            if (composerImpl.O || composerImpl.L() != columnHash) {
                ComposeHelper.applyCompositeKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
            }
            // 2058660585 is the constant every startLayoutContent call here receives; the message
            // columns further down pass the same value to V right after calling their content's i.
            ComposeHelper.startLayoutContent(composerImpl, columnContent, composerImpl, 0, 2058660585)

            // Search field
            val searchModifier = androidx.compose.foundation.layout.b_2.p(
                p1_2.e(baseModifier, 1f),
                AppDimens.screenPadding,
                AppDimens.searchFieldPadding
            )
            // The field shows viewModel.query as it stands, and edits flow back through
            // SearchQueryChange. The trailing icon is wrapped by i_2.b under key -1028182668
            // around SearchTrailingIcon, which also holds the view model.
            xd.a(
                viewModel.query,
                SearchQueryChange(viewModel),
                searchModifier,
                false, false, false, false,
                null,
                ReceiptComposables.searchPlaceholder,
                null,
                ReceiptComposables.searchLeadingIcon,
                androidx.compose.runtime.internal.i_2.b(composerImpl, -1028182668, SearchTrailingIcon(viewModel)),
                null,
                true,
                0, 0,
                null, null, null, null,
                composerImpl,
                100663296, 3126, 1037048
            )

            // Horizontally scrollable row of date presets
            val presetRowModifier = androidx.compose.foundation.layout.b_2.p(
                androidx.compose.foundation.r_2.n(
                    p1_2.e(baseModifier, 1f),
                    androidx.compose.foundation.r_2.q(composerImpl)
                ),
                AppDimens.screenPadding,
                AppDimens.rowSpacing
            )
            // The preset row and the custom date row build their policies with the same arguments
            // (rowSpacing, key 693286680 and vertical centring), so both rows line up alike.
            val presetRowPolicy: MeasurePolicy = androidx.compose.runtime.n_2.f(
                AppDimens.rowSpacing, composerImpl, 693286680, centerVertically, composerImpl
            )
            composerImpl.V(-1323940314)
            val presetRowHash = composerImpl.P
            val presetRowLocals: CompositionLocalMap = composerImpl.n()
            val presetRowContent = androidx.compose.ui.layout.t_2.k(presetRowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(createNode)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, presetRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, presetRowLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != presetRowHash) {
                ComposeHelper.applyCompositeKeyHash(presetRowHash, composerImpl, presetRowHash, setKeyHash)
            }
            ComposeHelper.startLayoutContent(composerImpl, presetRowContent, composerImpl, 0, 2058660585)
            composerImpl.V(-1901313570)
            // One chip per DateFilterPreset entry, in declaration order. A chip is selected only
            // when viewModel.dateFilter equals that entry, so exactly one chip is selected at a
            // time.
            for (preset in DateFilterPreset.entries) {
                val selected = viewModel.dateFilter == preset
                // The chip colours are rebuilt on every pass of the loop from the same two theme
                // colours, so every chip shares one colour scheme.
                val chipColors: SelectableChipColors = l4_2.a(AppColors.primaryContainer, AppColors.primary, composerImpl)
                val chipModifier = p1_2.g(baseModifier, 32f)
                // Each chip gets its own DatePresetClick bound to its preset, and its own label
                // built by i_2.b under key 1438518350 from DatePresetChipLabel with the preset and
                // its selected flag.
                i3_2.c(
                    selected,
                    DatePresetClick(viewModel, preset),
                    androidx.compose.runtime.internal.i_2.b(composerImpl, 1438518350, DatePresetChipLabel(preset, selected)),
                    chipModifier,
                    false, null, null, null,
                    chipColors,
                    null, null, null,
                    composerImpl,
                    3456, 0, 3824
                )
            }
            // The endLayoutGroups flags differ between call sites: this one passes (false, false,
            // true, false), while the custom row and most state boxes pass (false, true, false,
            // false). A new layout should copy the flags from a site with the same shape.
            ComposeHelper.endLayoutGroups(composerImpl, false, false, true, false)
            composerImpl.r(false)

            // Custom date range fields
            composerImpl.V(1253167789)
            // V(1253167789) before this check and r(false) after it both run whatever the filter
            // is, so only the row inside changes when the preset switches to or from CUSTOM.
            if (viewModel.dateFilter == DateFilterPreset.CUSTOM) {
                val customRowModifier = androidx.compose.foundation.layout.b_2.p(
                    p1_2.e(baseModifier, 1f),
                    AppDimens.screenPadding,
                    AppDimens.rowSpacing
                )
                val customRowPolicy: MeasurePolicy = androidx.compose.runtime.n_2.f(
                    AppDimens.rowSpacing, composerImpl, 693286680, centerVertically, composerImpl
                )
                composerImpl.V(-1323940314)
                val customRowHash = composerImpl.P
                val customRowLocals: CompositionLocalMap = composerImpl.n()
                val customRowContent = androidx.compose.ui.layout.t_2.k(customRowModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(createNode)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, customRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composerImpl, customRowLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != customRowHash) {
                    ComposeHelper.applyCompositeKeyHash(customRowHash, composerImpl, customRowHash, setKeyHash)
                }
                ComposeHelper.startLayoutContent(composerImpl, customRowContent, composerImpl, 0, 2058660585)
                val rowScope = o1_2.a
                // A null customFromDate is shown as an empty field. Edits go to FromDateChange,
                // and both date fields get the same rowScope.b(baseModifier, 1f, true) modifier.
                xd.a(
                    viewModel.customFromDate ?: "",
                    FromDateChange(viewModel),
                    rowScope.b(baseModifier, 1f, true),
                    false, false, false, false,
                    null, null,
                    ReceiptComposables.fromDateLabel,
                    null, null, null,
                    true,
                    0, 0,
                    null, null, null, null,
                    composerImpl,
                    805306368, 3072, 1039864
                )
                // Mirrors the from field: a null customToDate shows as empty, and edits go through
                // ToDateChange.
                xd.a(
                    viewModel.customToDate ?: "",
                    ToDateChange(viewModel),
                    rowScope.b(baseModifier, 1f, true),
                    false, false, false, false,
                    null, null,
                    ReceiptComposables.toDateLabel,
                    null, null, null,
                    true,
                    0, 0,
                    null, null, null, null,
                    composerImpl,
                    805306368, 3072, 1039864
                )
                ComposeHelper.endLayoutGroups(composerImpl, false, true, false, false)
            }
            composerImpl.r(false)

            // The order of these tests decides the screen. While a fetch runs with an empty list,
            // the spinner wins even if selectedReceipt is set. Any non-empty receipt list goes
            // straight to the list branch, whatever isFilterVisible or selectedReceipt hold. Each
            // branch opens with its own key (194682570, 195033800, 196073323, 197477871) and ends
            // with r(false).
            when {
                viewModel.isFilterVisible && viewModel.getReceipts().isEmpty() -> {
                    // Centered progress indicator while the first page loads
                    composerImpl.V(194682570)
                    composerImpl.V(733328855)
                    // Every state box is built from the same centre alignment and the fillMaxSize
                    // modifier, so its content sits in the middle of the space left below the
                    // filters.
                    val boxPolicy: MeasurePolicy = androidx.compose.foundation.layout.r_2.c(center, false, composerImpl)
                    composerImpl.V(-1323940314)
                    val boxHash = composerImpl.P
                    val boxLocals: CompositionLocalMap = composerImpl.n()
                    val boxContent = androidx.compose.ui.layout.t_2.k(fillMaxSize)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(createNode)
                    } else {
                        composerImpl.k0()
                    }
                    androidx.compose.runtime.s_2.P(composerImpl, boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.s_2.P(composerImpl, boxLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != boxHash) {
                        ComposeHelper.applyCompositeKeyHash(boxHash, composerImpl, boxHash, setKeyHash)
                    }
                    ComposeHelper.startLayoutContent(composerImpl, boxContent, composerImpl, 0, 2058660585)
                    k9_2.a(0f, 0, 0, 29, AppColors.primary, 0L, composerImpl, null)
                    // The spinner branch calls endLayoutGroups only once because it builds one
                    // layout, the box, while the error and empty branches nest a column in their
                    // box and call it twice.
                    ComposeHelper.endLayoutGroups(composerImpl, false, true, false, false)
                    composerImpl.r(false)
                }

                // selectedReceipt holds the text LoadReceiptsContinuation writes when a fetch
                // returns ErrorResult, and that continuation clears it at the start of every
                // fetch.
                viewModel.selectedReceipt != null && viewModel.getReceipts().isEmpty() -> {
                    // Error message with a retry button
                    composerImpl.V(195033800)
                    composerImpl.V(733328855)
                    val boxPolicy: MeasurePolicy = androidx.compose.foundation.layout.r_2.c(center, false, composerImpl)
                    composerImpl.V(-1323940314)
                    val boxHash = composerImpl.P
                    val boxLocals: CompositionLocalMap = composerImpl.n()
                    val boxContent = androidx.compose.ui.layout.t_2.k(fillMaxSize)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(createNode)
                    } else {
                        composerImpl.k0()
                    }
                    androidx.compose.runtime.s_2.P(composerImpl, boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.s_2.P(composerImpl, boxLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != boxHash) {
                        ComposeHelper.applyCompositeKeyHash(boxHash, composerImpl, boxHash, setKeyHash)
                    }
                    ComposeHelper.startLayoutContent(composerImpl, boxContent, composerImpl, 0, 2058660585)
                    composerImpl.V(-483455358)
                    val messagePolicy: MeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
                        androidx.compose.foundation.layout.l_2.c,
                        centerHorizontally,
                        composerImpl
                    )
                    composerImpl.V(-1323940314)
                    val messageHash = composerImpl.P
                    val messageLocals: CompositionLocalMap = composerImpl.n()
                    val messageContent = androidx.compose.ui.layout.t_2.k(baseModifier)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(createNode)
                    } else {
                        composerImpl.k0()
                    }
                    androidx.compose.runtime.s_2.P(composerImpl, messagePolicy, setMeasurePolicy)
                    androidx.compose.runtime.s_2.P(composerImpl, messageLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != messageHash) {
                        ComposeHelper.applyCompositeKeyHash(messageHash, composerImpl, messageHash, setKeyHash)
                    }
                    // The message column calls its content's i with s2_2(composerImpl) and then
                    // V(2058660585), instead of calling startLayoutContent as the other layouts
                    // do.
                    messageContent.i(s2_2(composerImpl), composerImpl, 0)
                    composerImpl.V(2058660585)
                    d5.a(
                        oa.a(),
                        null,
                        p1_2.m(baseModifier, AppSizes.emptyStateIcon),
                        AppColors.iconMuted,
                        composerImpl,
                        48, 0
                    )
                    androidx.compose.foundation.layout.b_2.d(composerImpl, p1_2.g(baseModifier, AppDimens.emptyStateSpacing))
                    // selectedReceipt is read again here, and the fallback text matches the one
                    // LoadReceiptsContinuation uses when the exception has no message.
                    fg.b(
                        viewModel.selectedReceipt ?: "Failed to load receipts",
                        null,
                        AppColors.textSecondary,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Typography.errorText,
                        composerImpl,
                        0, 0, 65530
                    )
                    androidx.compose.foundation.layout.b_2.d(composerImpl, p1_2.g(baseModifier, AppDimens.emptyStateSpacing))
                    // RetryLoadClick gets the view model, so a retry works from the view model's
                    // current query and date filter.
                    androidx.compose.material3.y_2.a(
                        RetryLoadClick(viewModel),
                        null, false, null, null, null, null, null, null,
                        ReceiptComposables.retryButtonLabel,
                        composerImpl,
                        805306368, 510
                    )
                    // The first call closes the message column and the second closes the box,
                    // matching the two layouts this branch opened.
                    ComposeHelper.endLayoutGroups(composerImpl, false, true, false, false)
                    ComposeHelper.endLayoutGroups(composerImpl, false, true, false, false)
                    composerImpl.r(false)
                }

                viewModel.getReceipts().isEmpty() -> {
                    // Empty state, with a clear button while a search is active
                    composerImpl.V(196073323)
                    composerImpl.V(733328855)
                    val boxPolicy: MeasurePolicy = androidx.compose.foundation.layout.r_2.c(center, false, composerImpl)
                    composerImpl.V(-1323940314)
                    val boxHash = composerImpl.P
                    val boxLocals: CompositionLocalMap = composerImpl.n()
                    val boxContent = androidx.compose.ui.layout.t_2.k(fillMaxSize)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(createNode)
                    } else {
                        composerImpl.k0()
                    }
                    androidx.compose.runtime.s_2.P(composerImpl, boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.s_2.P(composerImpl, boxLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != boxHash) {
                        ComposeHelper.applyCompositeKeyHash(boxHash, composerImpl, boxHash, setKeyHash)
                    }
                    ComposeHelper.startLayoutContent(composerImpl, boxContent, composerImpl, 0, 2058660585)
                    composerImpl.V(-483455358)
                    val messagePolicy: MeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
                        androidx.compose.foundation.layout.l_2.c,
                        centerHorizontally,
                        composerImpl
                    )
                    composerImpl.V(-1323940314)
                    val messageHash = composerImpl.P
                    val messageLocals: CompositionLocalMap = composerImpl.n()
                    val messageContent = androidx.compose.ui.layout.t_2.k(baseModifier)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(createNode)
                    } else {
                        composerImpl.k0()
                    }
                    androidx.compose.runtime.s_2.P(composerImpl, messagePolicy, setMeasurePolicy)
                    androidx.compose.runtime.s_2.P(composerImpl, messageLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != messageHash) {
                        ComposeHelper.applyCompositeKeyHash(messageHash, composerImpl, messageHash, setKeyHash)
                    }
                    messageContent.i(s2_2(composerImpl), composerImpl, 0)
                    composerImpl.V(2058660585)
                    d5.a(
                        cc.b(),
                        null,
                        p1_2.m(baseModifier, AppSizes.emptyStateIcon),
                        AppColors.iconMuted,
                        composerImpl,
                        48, 0
                    )
                    androidx.compose.foundation.layout.b_2.d(composerImpl, p1_2.g(baseModifier, AppDimens.emptyStateSpacing))
                    // A blank query, such as "" or "   ", gives "No receipts yet". The query "abc"
                    // gives No receipts match "abc", with the query quoted exactly as typed,
                    // including any surrounding spaces.
                    val emptyMessage = if (viewModel.query.isBlank()) "No receipts yet"
                    else "No receipts match \"${viewModel.query}\""
                    fg.b(
                        emptyMessage,
                        null,
                        AppColors.textSecondary,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Typography.emptyText,
                        composerImpl,
                        0, 0, 65530
                    )

                    // This extra keyed group is opened whether or not a search is active, so only
                    // the clear button inside it comes and goes. That is why this branch ends with
                    // two r(false) calls where the others have one.
                    composerImpl.V(-319441452)
                    // Shown only when the query has non-space text, the same test that picks the
                    // "match" wording above, so the clear button never appears with "No receipts
                    // yet".
                    if (viewModel.query.isNotBlank()) {
                        androidx.compose.foundation.layout.b_2.d(composerImpl, p1_2.g(baseModifier, AppDimens.contentPadding))
                        androidx.compose.material3.y_2.n(
                            ClearSearchClick(viewModel),
                            null, false, null, null, null, null, null, null,
                            ReceiptComposables.clearSearchButtonLabel,
                            composerImpl,
                            805306368, 510
                        )
                    }
                    ComposeHelper.endLayoutGroups(composerImpl, false, false, true, false)
                    ComposeHelper.endLayoutGroups(composerImpl, false, false, true, false)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }

                else -> {
                    // Receipt list
                    composerImpl.V(197477871)
                    // Horizontal edges take screenPadding and vertical edges take contentPadding,
                    // in the argument order start, top, end, bottom.
                    val listPadding = e1_2(
                        AppDimens.screenPadding,
                        AppDimens.contentPadding,
                        AppDimens.screenPadding,
                        AppDimens.contentPadding
                    )
                    // The cast to (String) -> Unit is unchecked for its parameter type. At runtime
                    // only the Function1 type is verified, so a callback built for another type
                    // fails only when a receipt is clicked.
                    androidx.compose.foundation.lazy.o_2.a(
                        fillMaxSize,
                        null,
                        listPadding,
                        false,
                        androidx.compose.foundation.layout.i_2(AppDimens.listSpacing),
                        null, null, false,
                        ReceiptListBuilder(viewModel, onReceiptClick as (String) -> Unit),
                        composerImpl,
                        6, 234
                    )
                    composerImpl.r(false)
                }
            }
            // Closes the outer column opened at the top of this method, after whichever state
            // branch ran.
            ComposeHelper.endLayoutGroups(composerImpl, false, true, false, false)
        }
    }
}
