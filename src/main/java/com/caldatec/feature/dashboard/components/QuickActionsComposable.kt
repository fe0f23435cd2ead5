/*
 * Holds the full argument set of QuickActionsContent: five visibility flags, the five matching
 * click callbacks and a modifier. Invoking it with a Composer and an Int calls QuickActionsContent
 * again with exactly these captured values. Each flag is paired with the callback of the same
 * name.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes [QuickActionsContent] with the captured
 * visibility flags, click callbacks and modifier.
 */
class QuickActionsComposable(
    private val showPos: Boolean,
    private val showCustomer: Boolean,
    private val showExpense: Boolean,
    private val showProduct: Boolean,
    private val showSnapCheck: Boolean,
    private val onPosClick: () -> Unit,
    private val onCustomerClick: () -> Unit,
    private val onExpenseClick: () -> Unit,
    private val onProductClick: () -> Unit,
    private val onSnapCheckClick: () -> Unit,
    private val modifier: Modifier,
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    /**
     * The Composer must be non-null, or the !! throws NullPointerException. The Int argument is
     * not passed on to QuickActionsContent.
     */
    override fun invoke(p1: Composer?, p2: Int) = composed(p1!!) {
        QuickActionsContent(
            showPos = showPos,
            showCustomer = showCustomer,
            showExpense = showExpense,
            showProduct = showProduct,
            showSnapCheck = showSnapCheck,
            onPosClick = onPosClick,
            onCustomerClick = onCustomerClick,
            onExpenseClick = onExpenseClick,
            onProductClick = onProductClick,
            onSnapCheckClick = onSnapCheckClick,
            modifier = modifier,
        )
    }
}
