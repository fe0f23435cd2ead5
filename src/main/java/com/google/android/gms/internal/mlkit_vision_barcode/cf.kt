package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.dashboard.SalesItem
import com.caldatec.feature.dashboard.components.SaleRowsContent

/** The dashboard's recent sales card, moved by R8 into this class. */
object cf {
    /** The recent sales (number, customer, amount, payment and status), one row each. */
    @JvmStatic
    fun a(sales: List<SalesItem>, currencySymbol: String, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        runWith(composer) {
            Card(
                modifier = if (default.isDefault(2)) Modifier else modifier ?: Modifier,
                colors = CardDefaults.cardColors(containerColor = AppColors.surface),
            ) { SaleRowsContent(sales, currencySymbol) }
        }
}
