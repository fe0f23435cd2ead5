package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.network.api.SaleResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.sales.receipts.ReceiptContent
import com.caldatec.feature.sales.receipts.ReceiptsListContent
import com.caldatec.feature.sales.receipts.ReceiptsScaffold
import com.caldatec.feature.sales.receipts.ReceiptsViewModel

/**
 * The receipts screen (b), its receipt card (a) and the colour of a payment type (c), as the route, the restart
 * lambda (ReceiptsScreenContentLambda) and the receipts pieces call them.
 */
object fg {
    /** Receipts screen: top bar, search, date chips and custom range, and the completed sales as receipt cards. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        onReceiptClick: Function1<*, *>,
        onBack: Function0<*>,
        viewModel: ReceiptsViewModel?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = rf.composed(composer) {
        val vm = viewModel ?: hiltViewModel<ReceiptsViewModel>()
        Scaffold(
            // (ReceiptsScaffold implements a composable function type: it is run, not handed on as the slot.)
            topBar = { ReceiptsScaffold(onBack as () -> Unit, vm).invoke() },
            containerColor = AppColors.background,
            content = ReceiptsListContent(vm, onReceiptClick) as @Composable (PaddingValues) -> Unit,
        )
    }

    /** A receipt card; a tap opens the sale. */
    @JvmStatic
    @Composable
    fun a(receipt: SaleResponse, onClick: () -> Unit) {
        Card(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        ) {
            androidx.compose.foundation.layout.Box(Modifier.padding(12.dp)) { ReceiptContent(receipt).invoke() }
        }
    }

    /** The colour of a payment type (CASH, CARD, MPESA, BANK_TRANSFER, CREDIT). */
    @JvmStatic
    fun c(paymentType: String): Color = when (paymentType.uppercase()) {
        "CASH" -> Color(0xFF16A34A)
        "CARD" -> Color(0xFF2563EB)
        "MPESA" -> Color(0xFF059669)
        "BANK_TRANSFER", "BANK", "P2P" -> Color(0xFF7C3AED)
        "CREDIT" -> Color(0xFFD97706)
        else -> Color(0xFF6B7280)
    }
}
