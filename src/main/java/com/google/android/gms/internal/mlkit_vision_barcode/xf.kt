package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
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
import com.caldatec.feature.sales.inventory.ProductEditScaffoldContent
import com.caldatec.feature.sales.inventory.ProductFormContentLambda
import com.caldatec.feature.sales.inventory.ProductFormDelegate
import com.caldatec.feature.sales.inventory.ProductLoadAction

/**
 * The edit product screen (a; restart lambda EditProductScreenWrapper): loads the product; its body is the first
 * commit's ProductFormContentLambda (loading, error with retry, the form: fields, validation that refuses a missing
 * name or price, save); the pictures sit in the bottom bar and are saved with the form; b is a section title.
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
        val load = remember(productId) { ProductLoadAction(vm, productId) }
        LaunchedEffect(productId) { load() }
        LaunchedEffect(state.submitSuccess) { EditCompleteCheck(vm, onEditComplete)(this) }
        Scaffold(
            topBar = slot(ProductEditScaffoldContent(onBack, vm))!!,
            bottomBar = { if (vm.isProductLoaded.value) EditImages(vm) },
        ) { padding ->
            // The body (loading, error with retry, the form with its Save Changes button) is the first commit's.
            ProductFormContentLambda(vm, productId).invoke(padding, currentComposer, 0)
        }
    }

    /** The product's pictures (the form body has none): what is chosen, and the picker; saved with the form. */
    @Composable
    private fun EditImages(vm: ProductFormDelegate) {
        val state = vm.state
        val context = LocalContext.current
        val replaceExisting = remember { mutableStateOf(true) }
        val picker = rememberLauncherForActivityResult(
            ActivityResultContracts.GetMultipleContents(),
            ImagePickResultHandler(state.imageUris, state.imageLocalPaths, vm::onImagesSelected, context, replaceExisting),
        )
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                if (state.imageLocalPaths.isNotEmpty()) "${state.imageLocalPaths.size} new image(s) chosen"
                else if (state.imageUris.isNotEmpty()) "Current image kept" else "No image",
                modifier = Modifier.weight(1f),
                color = AppColors.textSecondary,
            )
            TextButton(onClick = { replaceExisting.value = true; picker.launch("image/*") }) { Text("Choose Images") }
        }
    }
}
