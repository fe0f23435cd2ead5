/*
 * Wraps a call to ve.b, with a fixed expense, category name and changed flags, as a function of a
 * composer and an int.
 */
package com.caldatec.feature.dashboard

import com.google.android.gms.internal.mlkit_vision_barcode.ve
import com.caldatec.core.network.api.ExpenseResponse
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ExpenseCategoryContent(
    private val expense: ExpenseResponse,
    private val categoryName: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // OR-ing 1 into changed sets the lowest flag bit before updateChangedFlags processes it;
        // for example, 4 becomes 5.
        ve.b(expense, categoryName, composer, updateChangedFlags(changed or 1))
    }
}
