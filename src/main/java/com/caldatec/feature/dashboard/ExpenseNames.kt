package com.caldatec.feature.dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ReceiptLong
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.network.api.ExpenseResponse
import com.caldatec.core.ui.theme.AppColors
import com.google.android.gms.internal.mlkit_vision_barcode.ve

// The expense fields and pieces under the names the expense rows use.

/** The expense's text (its description). */
internal val ExpenseResponse.title: String? get() = description
internal val ExpenseResponse.currency: String? get() = currencyCode
internal val ExpenseResponse.formattedAmount: String? get() = totalAmount
internal val ExpenseResponse.date: String? get() = expenseDate
internal val ExpenseResponse.categoryId: Int? get() = category

/** One expense of the list: its row (ve.b) with the category name the server sent. */
@Composable
internal fun ExpenseCard(expense: ExpenseResponse) = ve.b(expense, expense.categoryName, currentComposer, 0)

/** The icons of the expenses list. */
internal object ExpenseIcons {
    val Empty get() = Icons.AutoMirrored.Outlined.ReceiptLong
}

/** The icon slot of an expense row. */
internal object ExpenseItemComposables {
    val expenseIcon: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(ExpenseIcons.Empty, contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.primary)
        }
    }
}
