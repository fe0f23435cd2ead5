/*
 * Draws the dashboard body for a given padding. The outer box is filled with AppColors.Background
 * and holds either a store-selection prompt or a scrolling column: stats cards, the date-range
 * picker, quick actions, a recent-sales section and an error banner. While isRefreshing is set, a
 * k9_2.b element is also placed in that box. Every value shown comes from the DashboardUiState,
 * branding and title delegates given to the constructor. Callbacks are the navigation lambdas or
 * small lambda objects wrapping the two view models. Each layout node is opened by one repeated
 * composer sequence and closed by ComposeHelper.endLayout in reverse order.
 */
package com.caldatec.feature.dashboard

import androidx.compose.ui.Modifier as FillElement
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import com.google.android.gms.internal.mlkit_vision_barcode.bf
import com.google.android.gms.internal.mlkit_vision_barcode.cc
import com.google.android.gms.internal.mlkit_vision_barcode.cf
import com.google.android.gms.internal.mlkit_vision_barcode.df
import com.google.android.gms.internal.mlkit_vision_barcode.gf
import com.google.android.gms.internal.mlkit_vision_barcode.hf
import com.google.android.gms.internal.mlkit_vision_barcode.mf
import com.google.android.gms.internal.mlkit_vision_barcode.q1_2
import com.google.android.gms.internal.mlkit_vision_barcode.yc
import com.caldatec.R
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography
import composeHelpers.ComposeHelper
import resources.StringResources
import strings.BooleanStringAppender
import textutil.TextConcat
import uistate.DashboardUiState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds the state delegates and callbacks the body needs. It is itself the content lambda and
 * receives the padding, the composer and the changed bit mask on each call.
 */
class DashboardScreenContent3(
    private val stateDelegate: androidx.compose.runtime.o3_2<DashboardUiState>,
    private val onNavigateToPos: () -> Unit,
    private val onNavigateToAddProduct: () -> Unit,
    private val onNavigateToSnapChecks: () -> Unit,
    private val onNavigateToSales: () -> Unit,
    private val statsTitleDelegate: androidx.compose.runtime.o3_2<String>,
    private val brandingDelegate: androidx.compose.runtime.o3_2<DashboardBranding>,
    private val viewModel: DashboardViewModel,
    private val showPosActionDelegate: androidx.compose.runtime.o3_2<Boolean>,
    private val showAddCustomerDelegate: androidx.compose.runtime.o3_2<Boolean>,
    private val showAddExpenseDelegate: androidx.compose.runtime.o3_2<Boolean>,
    private val showAddProductDelegate: androidx.compose.runtime.o3_2<Boolean>,
    private val showSnapCheckActionDelegate: androidx.compose.runtime.o3_2<Boolean>,
    private val quickActionsViewModel: QuickActionsViewModel,
    private val showAddCustomerDialogDelegate: androidx.compose.runtime.g1_2<Boolean>,
    private val showAddExpenseDialogDelegate: androidx.compose.runtime.g1_2<Boolean>
) : (androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer?, Int) -> Unit {
    override fun invoke(
        padding: androidx.compose.foundation.layout.PaddingValues,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        // Captured before the skip check and used later to place both refresh indicators inside
        // the outer box.
        val indicatorAlignment = androidx.compose.ui.b_2.P
        // Passed to every ComposeHelper.startContent call below.
        val zero = 0
        // Only the padding slot (bits 0xe) is tracked: when the caller left it unset, the composer
        // is asked via f(padding) and the answer is recorded as 4 or 2.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as androidx.compose.runtime.Composer).f(padding)) 4 else 2)
        } else {
            changed
        }
        // Skipping needs dirty masked with 0x5b to equal 18 and D() to return true. For example,
        // changed 16 with the padding check adding 2 gives 18. In that case P() is called and
        // nothing below runs, not even the refresh indicators.
        if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            // The same fill value is the base for both the outer box and the scroll column.
            val fill: FillElement = androidx.compose.foundation.layout.p1_2.c
            // Outer box modifier built from fill, the incoming padding and AppColors.Background.
            val boxModifier = androidx.compose.foundation.r_2.e(
                androidx.compose.foundation.layout.b_2.n(fill, padding),
                AppColors.Background,
                androidx.compose.ui.graphics.c0_2.a
            )
            val impl = composer as androidx.compose.runtime.Composer
            impl.V(733328855)
            // Opening sequence for the outer box, repeated for each node below: read the key hash
            // P and locals n() before Y(), then call m(nodeConstructor) when O is true or k0()
            // otherwise. After that the measure policy and locals are set through s_2.P.
            val boxPolicy = androidx.compose.foundation.layout.r_2.c(androidx.compose.ui.b_2.c, false, impl)
            impl.V(-1323940314)
            val boxKeyHash = impl.P
            val boxLocals = impl.n()
            val nodeConstructor = androidx.compose.ui.node.l_2.b
            val boxContent = androidx.compose.ui.layout.t_2.k(boxModifier)
            impl.Y()
            if (impl.O) {
                impl.m(nodeConstructor)
            } else {
                impl.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(impl, boxPolicy, setMeasurePolicy)
            val setResolvedLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(impl, boxLocals, setResolvedLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is written when the node is new, or when L() no longer matches the hash
            // read before the node was opened.
            if (impl.O || impl.L() != boxKeyHash) {
                ComposeHelper.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            ComposeHelper.startContent(impl, boxContent, impl, zero, 2058660585)
            val compositionLocal = DashboardLocals.compositionLocal
            // When true, the prompt replaces the whole stats column, but the refresh indicators
            // after this if/else still run.
            val needsStoreSelection = stateDelegate.value.needsStoreSelection
            val modifier = androidx.compose.ui.o_2.c
            if (needsStoreSelection) {
                impl.V(-739151590)
                gf.a(
                    yc.a(),
                    StringResources.stringResource(R.string.select_store_to_see_data, impl),
                    StringResources.stringResource(R.string.switch_to_store_message, impl),
                    null,
                    null,
                    null,
                    impl,
                    0,
                    56
                )
                impl.r(false)
            } else {
                impl.V(-738591637)
                // Column modifier is fill combined with r_2.q(impl); everything down to the error
                // banner is placed in this column.
                val scrollModifier = androidx.compose.foundation.r_2.s(
                    fill,
                    androidx.compose.foundation.r_2.q(impl)
                )
                impl.V(-483455358)
                val columnPolicy = androidx.compose.foundation.layout.b0_2.a(
                    androidx.compose.foundation.layout.l_2.c,
                    androidx.compose.ui.b_2.a0,
                    impl
                )
                impl.V(-1323940314)
                val columnKeyHash = impl.P
                val columnLocals = impl.n()
                val columnContent = androidx.compose.ui.layout.t_2.k(scrollModifier)
                impl.Y()
                if (impl.O) {
                    impl.m(nodeConstructor)
                } else {
                    impl.k0()
                }
                androidx.compose.runtime.s_2.P(impl, columnPolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(impl, columnLocals, setResolvedLocals)
                if (impl.O || impl.L() != columnKeyHash) {
                    ComposeHelper.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                ComposeHelper.startContent(impl, columnContent, impl, zero, 2058660585)
                // The value 16 is reused below as the row spacing and as horizontal padding for
                // most sections.
                val fullWidth = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
                val spacing = 16f
                // Stats row is full width with padding 16, and the same 16 also goes into the
                // row's arrangement.
                val statsRowModifier = androidx.compose.foundation.layout.b_2.o(fullWidth, spacing)
                val statsRowPolicy = androidx.compose.foundation.layout.m1_2.a(
                    androidx.compose.runtime.n_2.d(spacing, impl, 693286680),
                    androidx.compose.ui.b_2.X,
                    impl
                )
                impl.V(-1323940314)
                val statsKeyHash = impl.P
                val statsLocals = impl.n()
                val statsContent = androidx.compose.ui.layout.t_2.k(statsRowModifier)
                impl.Y()
                if (impl.O) {
                    impl.m(nodeConstructor)
                } else {
                    impl.k0()
                }
                androidx.compose.runtime.s_2.P(impl, statsRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(impl, statsLocals, setResolvedLocals)
                if (impl.O || impl.L() != statsKeyHash) {
                    ComposeHelper.updateCompositeKeyHash(statsKeyHash, impl, statsKeyHash, setKeyHash)
                }
                ComposeHelper.startContent(impl, statsContent, impl, zero, 2058660585)
                val rowScope = androidx.compose.foundation.layout.o1_2.a
                // Both cards build this modifier identically, so they get the same sizing inside
                // the row.
                val salesCardModifier = rowScope.b(modifier, 1.0f, true)
                val statsTitle = statsTitleDelegate.value
                // Sales text is the currency symbol, a space and salesTotal, joined by
                // BooleanStringAppender.join.
                val salesValue = BooleanStringAppender.join(
                    brandingDelegate.value.currencySymbol,
                    " ",
                    stateDelegate.value.salesTotal
                )
                val salesIcon = q1_2.b()
                val accent = AppColors.Primary
                // Relative label for the last refresh time
                val updatedLabel: String?
                if (stateDelegate.value.lastUpdatedAt > 0L) {
                    // A lastUpdatedAt of 0 or less means there is no refresh time, and the label
                    // stays null.
                    val lastUpdated = stateDelegate.value.lastUpdatedAt
                    // Computed during this call only, so the label changes only when this content
                    // runs again. A future timestamp gives a negative elapsed value, which falls
                    // into the first branch.
                    val elapsed = System.currentTimeMillis() - lastUpdated
                    // Under a minute gives "Just updated". Under an hour gives whole minutes by
                    // integer division, so 150000 ms shows "2m ago" and 3599999 ms shows "59m
                    // ago".
                    updatedLabel = if (elapsed < 60000L) {
                        "Just updated"
                    } else if (elapsed < 3600000L) {
                        "${elapsed / 60000}m ago"
                    } else {
                        // An hour or more shows the clock time of lastUpdated in the default
                        // locale with the h:mm a pattern, for example "Updated 3:05 PM".
                        TextConcat.concat(
                            "Updated ",
                            SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date(lastUpdated))
                        )
                    }
                } else {
                    updatedLabel = null
                }
                // Only the sales card receives onNavigateToSales, the true flag and the updated
                // label; the transactions card passes null for both and false.
                df.b(
                    196608,
                    0,
                    accent,
                    impl,
                    salesCardModifier,
                    salesIcon,
                    statsTitle,
                    salesValue,
                    updatedLabel,
                    onNavigateToSales,
                    true
                )
                val transactionsCardModifier = rowScope.b(modifier, 1.0f, true)
                val transactionsTitle = StringResources.stringResource(R.string.transactions, impl)
                // Plain count, shown without a currency symbol.
                val transactionsValue = stateDelegate.value.transactionCount.toString()
                val transactionsIcon = cc.b()
                df.b(
                    0,
                    224,
                    AppColors.Secondary,
                    impl,
                    transactionsCardModifier,
                    transactionsIcon,
                    transactionsTitle,
                    transactionsValue,
                    null,
                    null,
                    false
                )
                // Closes the stats row opened above.
                ComposeHelper.endLayout(impl, false, true, false, false)
                val showDataFor = StringResources.stringResource(R.string.show_data_for, impl)
                val labelStyle = AppTypography.SectionLabel
                val semiBold = androidx.compose.ui.text.font.v.U
                val labelColor = AppColors.TextSecondary
                fg.b(
                    showDataFor,
                    androidx.compose.foundation.layout.b_2.s(modifier, spacing, 0.0f, spacing, 6f, 2),
                    labelColor,
                    0L,
                    null,
                    semiBold,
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
                    labelStyle,
                    impl,
                    196656,
                    0,
                    65496
                )
                // Range selector: the current dateRange goes in, and selections go to an
                // AppSelectedLambda wrapping viewModel.
                df.c(
                    stateDelegate.value.dateRange,
                    AppSelectedLambda(viewModel),
                    androidx.compose.foundation.layout.b_2.q(modifier, spacing, 0.0f, 2),
                    impl,
                    384,
                    0
                )
                impl.V(-1942038589)
                // Start and end date inputs appear only for DateRange.CUSTOM. Both change handlers
                // wrap the same stateDelegate and viewModel.
                if (stateDelegate.value.dateRange == DateRange.CUSTOM) {
                    df.a(
                        stateDelegate.value.customStartDate,
                        stateDelegate.value.customEndDate,
                        SearchQueryChangeHandler(stateDelegate, viewModel),
                        SearchQueryChangeLambda(stateDelegate, viewModel),
                        androidx.compose.foundation.layout.b_2.q(modifier, spacing, 0.0f, 2),
                        impl,
                        24576,
                        0
                    )
                }
                impl.r(false)
                // The five visibility flags are read in this order. The customer and expense
                // entries get opener objects holding quickActionsViewModel and their dialog
                // delegates. The other three entries get the navigation lambdas directly.
                bf.b(
                    showPosActionDelegate.value,
                    showAddCustomerDelegate.value,
                    showAddExpenseDelegate.value,
                    showAddProductDelegate.value,
                    showSnapCheckActionDelegate.value,
                    onNavigateToPos,
                    AddCustomerDialogOpener(quickActionsViewModel, showAddCustomerDialogDelegate),
                    AddExpenseDialogOpener(quickActionsViewModel, showAddExpenseDialogDelegate),
                    onNavigateToAddProduct,
                    onNavigateToSnapChecks,
                    null,
                    impl,
                    0,
                    0,
                    1024
                )
                // Header row base is full width with the 16 spacing, then padded with 16 and
                // smallSpacing 8.
                val headerBase = androidx.compose.runtime.n_2.e(modifier, spacing, impl, modifier, 1.0f)
                val smallSpacing = 8f
                val headerModifier = androidx.compose.foundation.layout.b_2.p(headerBase, spacing, smallSpacing)
                val spaceBetween = androidx.compose.foundation.layout.l_2.g
                val centerVertically = androidx.compose.ui.b_2.Y
                impl.V(693286680)
                // Uses the spaceBetween arrangement and centerVertically alignment read just
                // above.
                val headerPolicy = androidx.compose.foundation.layout.m1_2.a(spaceBetween, centerVertically, impl)
                impl.V(-1323940314)
                val headerKeyHash = impl.P
                val headerLocals = impl.n()
                val headerContent = androidx.compose.ui.layout.t_2.k(headerModifier)
                impl.Y()
                if (impl.O) {
                    impl.m(nodeConstructor)
                } else {
                    impl.k0()
                }
                androidx.compose.runtime.s_2.P(impl, headerPolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(impl, headerLocals, setResolvedLocals)
                if (impl.O || impl.L() != headerKeyHash) {
                    ComposeHelper.updateCompositeKeyHash(headerKeyHash, impl, headerKeyHash, setKeyHash)
                }
                ComposeHelper.startContent(impl, headerContent, impl, zero, 2058660585)
                fg.b(
                    StringResources.stringResource(R.string.recent_sales, impl),
                    null,
                    0L,
                    0L,
                    null,
                    semiBold,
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
                    AppTypography.SectionTitle,
                    impl,
                    196608,
                    0,
                    65502
                )
                impl.V(-695943315)
                // The link after the title appears only when there is at least one recent sale,
                // and it calls onNavigateToSales.
                if (!stateDelegate.value.recentSales.isEmpty()) {
                    androidx.compose.material3.y_2.n(
                        onNavigateToSales,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        DashboardLambdaSet2.firstLambda,
                        impl,
                        805306368,
                        510
                    )
                }
                // Closes the header row.
                ComposeHelper.endLayout(impl, false, false, true, false)
                impl.r(false)
                // Three exclusive cases follow. Loading with no sales shows mf.b, and no sales
                // shows a message. Any sales at all are listed, even while isLoading is true.
                if (stateDelegate.value.isLoading && stateDelegate.value.recentSales.isEmpty()) {
                    impl.V(-70266898)
                    mf.b(androidx.compose.foundation.layout.b_2.q(modifier, spacing, 0.0f, 2), impl, 6, 0)
                    impl.r(false)
                } else if (stateDelegate.value.recentSales.isEmpty()) {
                    impl.V(-70042582)
                    // Message chosen by dateRange ordinal: 0 today, 1 this week, 2 this month, 3
                    // the selected range.
                    val ordinal = stateDelegate.value.dateRange.ordinal
                    val emptyMessage: String
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    // Any other ordinal closes its group and then throws
                                    // NoWhenBranchMatchedException, so a new DateRange value needs
                                    // its own branch here.
                                    impl.V(-1942503796)
                                    impl.r(false)
                                    throw NoWhenBranchMatchedException()
                                }
                                impl.V(-1941907690)
                                emptyMessage = StringResources.stringResource(R.string.no_sales_in_range, impl)
                                impl.r(false)
                            } else {
                                impl.V(-1941911208)
                                emptyMessage = StringResources.stringResource(R.string.no_sales_this_month, impl)
                                impl.r(false)
                            }
                        } else {
                            impl.V(-1941914825)
                            emptyMessage = StringResources.stringResource(R.string.no_sales_this_week, impl)
                            impl.r(false)
                        }
                    } else {
                        impl.V(-1941918285)
                        emptyMessage = StringResources.stringResource(R.string.no_sales_today, impl)
                        impl.r(false)
                    }
                    // The message sits centred in a full-width box with padding 32.
                    val emptyBoxModifier = androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f),
                        32f
                    )
                    val center = androidx.compose.ui.b_2.S
                    impl.V(733328855)
                    val emptyBoxPolicy = androidx.compose.foundation.layout.r_2.c(center, false, impl)
                    impl.V(-1323940314)
                    val emptyKeyHash = impl.P
                    val emptyLocals = impl.n()
                    val emptyContent = androidx.compose.ui.layout.t_2.k(emptyBoxModifier)
                    impl.Y()
                    if (impl.O) {
                        impl.m(nodeConstructor)
                    } else {
                        impl.k0()
                    }
                    androidx.compose.runtime.s_2.P(impl, emptyBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.s_2.P(impl, emptyLocals, setResolvedLocals)
                    if (impl.O || impl.L() != emptyKeyHash) {
                        ComposeHelper.updateCompositeKeyHash(emptyKeyHash, impl, emptyKeyHash, setKeyHash)
                    }
                    ComposeHelper.startContent(impl, emptyContent, impl, zero, 2058660585)
                    // Shown in AppColors.TextMuted with no style override.
                    fg.b(
                        emptyMessage,
                        null,
                        AppColors.TextMuted,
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
                        null,
                        impl,
                        0,
                        0,
                        131066
                    )
                    // Closes the empty-message box.
                    ComposeHelper.endLayout(impl, false, true, false, false)
                    impl.r(false)
                } else {
                    impl.V(-69055852)
                    // At most five sales are listed, in list order; with 12 recent sales only the
                    // first 5 appear.
                    cf.a(
                        stateDelegate.value.recentSales.take(5),
                        brandingDelegate.value.currencySymbol,
                        androidx.compose.foundation.layout.b_2.q(
                            androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f),
                            spacing,
                            0.0f,
                            2
                        ),
                        impl,
                        392,
                        0
                    )
                    impl.r(false)
                }
                // Copied to a local so the null check narrows it to String for hf.a.
                val errorMessage = stateDelegate.value.errorMessage
                impl.V(-1941873761)
                if (errorMessage != null) {
                    // Dismissal goes to an ErrorDismissLambda wrapping viewModel; the banner is
                    // padded with 16 and 8.
                    hf.a(
                        errorMessage,
                        ErrorDismissLambda(viewModel),
                        null,
                        androidx.compose.foundation.layout.b_2.p(modifier, spacing, smallSpacing),
                        impl,
                        3072,
                        4
                    )
                }
                // Closes the scroll column.
                ComposeHelper.endLayout(impl, false, false, true, false)
                impl.r(false)
                impl.r(false)
            }
            // Runs in both branches, after either the prompt or the column.
            impl.V(-300666628)
            val isRefreshing = stateDelegate.value.isRefreshing
            val boxScope = androidx.compose.foundation.layout.w_2.a
            // A manual refresh shows the indicator in full AppColors.Primary, full width at
            // indicatorAlignment.
            if (isRefreshing && stateDelegate.value.isManualRefresh) {
                k9_2.b(
                    boxScope.a(androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f), indicatorAlignment),
                    AppColors.Primary,
                    0L,
                    0,
                    impl,
                    0,
                    12
                )
            }
            impl.r(false)
            impl.V(-300657392)
            // An automatic refresh uses AppColors.Primary passed through t_2.b with 0.5f. The two
            // conditions cannot both hold, so at most one indicator appears.
            if (stateDelegate.value.isRefreshing && !stateDelegate.value.isManualRefresh) {
                k9_2.b(
                    boxScope.a(androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f), indicatorAlignment),
                    androidx.compose.ui.graphics.t_2.b(0.5f, AppColors.Primary),
                    0L,
                    0,
                    impl,
                    0,
                    12
                )
            }
            // Closes the outer box.
            ComposeHelper.endLayout(impl, false, false, true, false)
            impl.r(false)
        }
    }
}
