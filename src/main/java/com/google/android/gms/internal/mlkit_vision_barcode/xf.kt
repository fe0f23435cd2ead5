package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.scopedSlot
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.sales.inventory.EditCompleteCheck
import com.caldatec.feature.sales.inventory.ImagePickResultHandler
import com.caldatec.feature.sales.inventory.InventoryItemComposables
import com.caldatec.feature.sales.inventory.ProductEditScaffoldContent
import com.caldatec.feature.sales.inventory.ProductFormDelegate
import com.caldatec.feature.sales.inventory.ProductLoadAction
import com.caldatec.feature.sales.inventory.RefreshProductsAction
import com.caldatec.feature.sales.inventory.SaveButtonContent

/**
 * The edit product screen (a; restart lambda EditProductScreenWrapper): loads the product, edits its fields and
 * pictures, validates (save refuses a missing name or price) and saves; b is a section title.
 */
object xf {
    @JvmStatic
    fun a(
        productId: Int,
        onBack: () -> Unit,
        onEditComplete: () -> Unit,
        viewModel: ProductFormDelegate?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runWith(composer!!) { EditProductScreen(productId, onBack, onEditComplete, viewModel ?: hiltViewModel()) }

    @JvmStatic
    fun b(title: String, composer: Composer?, changed: Int) = runWith(composer!!) { SectionTitle(title) }

    @Composable
    private fun SectionTitle(title: String) {
        Text(title, fontWeight = FontWeight.Bold, style = Typography.titleMedium, color = AppColors.primary)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun EditProductScreen(productId: Int, onBack: () -> Unit, onEditComplete: () -> Unit, vm: ProductFormDelegate) {
        val state = vm.state
        val loaded = vm.isProductLoaded.value
        val load = remember(productId) { ProductLoadAction(vm, productId) }
        LaunchedEffect(productId) { load() }
        LaunchedEffect(state.submitSuccess) { EditCompleteCheck(vm, onEditComplete)(this) }
        Scaffold(
            topBar = slot(ProductEditScaffoldContent(onBack, vm))!!,
        ) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                when {
                    !loaded && state.isSubmitting -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(color = AppColors.primary)
                        Text("Loading product...", color = AppColors.textSecondary)
                    }
                    !loaded && state.submitError != null -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(state.submitError, color = AppColors.error)
                        TextButton(onClick = load, content = scopedSlot(InventoryItemComposables.inventoryItemLambda4))
                    }
                    loaded -> EditForm(vm)
                }
            }
        }
    }

    @Composable
    private fun EditForm(vm: ProductFormDelegate) {
        val state = vm.state
        val context = LocalContext.current
        val replaceExisting = remember { mutableStateOf(true) }
        val picker = rememberLauncherForActivityResult(
            ActivityResultContracts.GetMultipleContents(),
            ImagePickResultHandler(state.imageUris, state.imageLocalPaths, vm::onImagesSelected, context, replaceExisting),
        )
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            SectionTitle("Images")
            Text(
                if (state.imageLocalPaths.isNotEmpty()) "${state.imageLocalPaths.size} new image(s) chosen"
                else if (state.imageUris.isNotEmpty()) "Current image kept" else "No image",
                color = AppColors.textSecondary,
            )
            TextButton(onClick = { replaceExisting.value = true; picker.launch("image/*") }) { Text("Choose Images") }
            SectionTitle("Basic Information")
            Field("Product Name", state.name, state.nameError, vm::onNameChange)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Box(Modifier.weight(1f)) { Field("SKU", state.sku, state.skuError, vm::onSkuChange) }
                Box(Modifier.weight(1f)) { Field("Barcode", state.barcode, state.barcodeError, vm::onBarcodeChange) }
            }
            SectionTitle("Pricing")
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Box(Modifier.weight(1f)) { Field("Selling Price", state.sellingPrice, state.sellingPriceError, vm::onSellingPriceChange) }
                Box(Modifier.weight(1f)) { Field("List Price", state.listPrice, null, vm::onListPriceChange) }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Box(Modifier.weight(1f)) { Field("Cost Price", state.costPrice, state.costPriceError, vm::onCostPriceChange) }
                Box(Modifier.weight(1f)) { Field("Min Price", state.minimumSellingPrice, null, vm::onMinimumSellingPriceChange) }
            }
            SectionTitle("Description")
            Field("Description", state.description, null, vm::onDescriptionChange)
            state.submitError?.let { Text(it, color = AppColors.error) }
            Spacer(Modifier.height(8.dp))
            Button(
                onClick = remember(vm) { RefreshProductsAction(vm) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isSubmitting,
                content = SaveButtonContent(state) as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
            )
        }
    }

    @Composable
    private fun Field(label: String, value: String, error: String?, onChange: (String) -> Unit) {
        OutlinedTextField(
            value = value,
            onValueChange = onChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            isError = error != null,
            supportingText = error?.let { { Text(it) } },
        )
    }
}
