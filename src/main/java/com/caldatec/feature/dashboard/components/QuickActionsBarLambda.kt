/*
 * Holds the arguments of one bf.b call so it can be replayed against a new Composer; five
 * visibility switches pair in order with five click callbacks.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.bf
import kotlin.jvm.internal.Lambda

class QuickActionsBarLambda(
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
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> { override fun invoke(p1: Composer, p2: Int) { bf.b(showPos, showCustomer, showExpense, showProduct, showSnapCheck, onPosClick, onCustomerClick, onExpenseClick, onProductClick, onSnapCheckClick, modifier, p1, updateChangedFlags(changed or 0x1), updateChangedFlags(changed1), default) } }
