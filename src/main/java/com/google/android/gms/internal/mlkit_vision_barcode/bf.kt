package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.dashboard.components.QuickActionsContent

/** The dashboard's quick actions (a row of tiles), moved by R8 into this class. */
object bf {
    /** One quick action tile: its icon in its colour and its label; a tap runs onClick. */
    @JvmStatic
    fun a(modifier: Modifier?, icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, color: Any?, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        runWith(composer) {
            Card(
                onClick = onClick,
                modifier = (modifier ?: Modifier).width(96.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.surface),
            ) {
                Column(
                    modifier = Modifier.padding(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    Icon(icon, contentDescription = null, tint = colorOf(color), modifier = Modifier.size(24.dp))
                    Text(label, style = Typography.labelSmall, textAlign = TextAlign.Center, maxLines = 2)
                }
            }
        }

    /** The quick actions the business may use: new sale, add customer, add expense, add product, snapcheck. */
    @JvmStatic
    fun b(
        showPos: Boolean,
        showCustomer: Boolean,
        showExpense: Boolean,
        showProduct: Boolean,
        showSnapCheck: Boolean,
        onPosClick: () -> Unit,
        onCustomerClick: () -> Unit,
        onExpenseClick: () -> Unit,
        onProductClick: () -> Unit,
        onSnapCheckClick: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = runWith(composer) {
        QuickActionsContent(
            showPos, showCustomer, showExpense, showProduct, showSnapCheck, onPosClick, onCustomerClick, onExpenseClick,
            onProductClick, onSnapCheckClick, if (default.isDefault(10)) Modifier else modifier ?: Modifier,
        )
    }
}
