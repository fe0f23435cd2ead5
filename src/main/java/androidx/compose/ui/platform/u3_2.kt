package androidx.compose.ui.platform

import com.caldatec.UpdateViewModel
import com.caldatec.feature.sales.inventory.ProductEditViewModel
import com.caldatec.feature.sales.inventory.barcodeSearchCoroutine
import kotlinx.coroutines.flow.FlowCollector

/**
 * App flow collectors R8 merged into this package, chosen by id: 3 is UpdateViewModel's collector of session-expiry
 * events (the shell signs out, so the root screen goes back to sign-in); 5 is the add-product form's collector of the
 * scanner's last barcode (it fills the form's barcode and checks it, as the screen's scannedBarcode does).
 */
class u3_2(private val viewModel: Any, private val id: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (id) {
            5 -> barcodeSearchCoroutine(value as String?, viewModel as ProductEditViewModel)
            else -> {
                viewModel as UpdateViewModel
                viewModel.bootstrapState.value = null
                viewModel.refreshing.value = false
            }
        }
    }
}
