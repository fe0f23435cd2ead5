/*
 * Packages a call to CustomerListScreen.a as a (Composer, Int) function that passes the captured
 * callbacks, view model and flags along with the Composer it is given.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import com.google.android.gms.internal.mlkit_vision_barcode.le as CustomerListScreen

internal class CustomerListLambda(
    private val onCustomerClick: (Any?) -> Unit,
    private val onBack: () -> Unit,
    private val viewModel: CustomerListViewModel,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p0: Composer, p1: Int) {
        // changed is passed with its lowest bit forced on, so 4 becomes 5, while default passes
        // unchanged.
        CustomerListScreen.a(
            onCustomerClick,
            onBack,
            viewModel,
            p0,
            s_2.R(changed or 0x1),
            default,
        )
    }
}
