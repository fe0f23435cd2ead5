/*
 * Renders the add-product form as one scrolling Compose screen driven entirely by
 * ProductFormViewModel. It collects uiState, reads every field, flag and error from that state,
 * and sends each edit, toggle and button press back as a view-model call. The screen itself keeps
 * only whether the leave-confirmation dialog is open. Side effects run through LaunchedEffect
 * keyed on state values: a saved flag shows a toast and navigates back, and a pending toast
 * message is shown and then cleared. System back and the top-bar back share one rule: with any
 * input present they open a confirmation dialog, otherwise they leave at once.
 */
package com.caldatec.feature.sales.inventory

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.dc
import com.google.android.gms.internal.mlkit_vision_barcode.tf
import com.google.android.gms.internal.mlkit_vision_barcode.ua_2
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppRadius
import com.caldatec.core.ui.theme.Typography
import java.math.BigDecimal

/**
 * Add Product screen.
 */

@OptIn(
    ExperimentalMaterial3Api::class
)
/**
 * Composes the whole form from the view model's state. onNavigateBack is called after a successful
 * save, after the user confirms leaving, or on back when state.hasAnyInput() is false.
 * onNavigateToScanner is called only from the barcode field's Scan button.
 */
@Composable
internal fun ProductFormScreen(
    viewModel: ProductFormViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToScanner: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Captured during composition because CompositionLocal values can only be read from composable
    // code, not from inside the LaunchedEffect coroutine that shows the Toast.
    val context = LocalContext.current
    // Each new uiState emission recomposes the screen. Because state is a delegated property, the
    // compiler cannot smart-cast its nullable members, so error strings are copied into local vals
    // and warnings use orEmpty() further down.
    val state by viewModel.uiState.collectAsState()
    // rememberSaveable keeps the dialog flag across configuration changes, so an open confirmation
    // survives a rotation instead of silently closing.
    var showReturnDialog by rememberSaveable { mutableStateOf(false) }

    // Intercepts system back for as long as this screen is composed. It uses the same hasAnyInput
    // rule as the top-bar back button, so both paths either ask first or leave directly.
    BackHandler {
        if (state.hasAnyInput()) showReturnDialog = true else onNavigateBack()
    }

    // The dialog is in the composition only while the flag is true. Dismiss just clears the flag.
    // Confirm clears it before navigating, so the dialog is not restored if the screen is
    // recreated.
    if (showReturnDialog) {
        ReturnConfirmationDialog(
            onDismiss = { showReturnDialog = false },
            onConfirm = {
                showReturnDialog = false
                onNavigateBack()
            }
        )
    }

    // Runs on first composition and again whenever isSaved changes, and acts only when it is true.
    // If the screen is entered with isSaved already true, it shows the toast and leaves
    // immediately.
    LaunchedEffect(state.isSaved) {
        if (state.isSaved) {
            viewModel.showToast("Product saved successfully")
            onNavigateBack()
        }
    }

    // The dialog appears whenever the state holds a pending duplicate code and disappears once the
    // view model clears it. Both buttons only notify the view model, which decides whether the
    // barcode is kept.
    state.pendingDuplicateCode?.let { pending ->
        DuplicateBarcodeDialog(
            barcode = pending,
            onDismiss = { viewModel.dismissBarcodePendingDuplicate() },
            onConfirm = { viewModel.acceptPendingDuplicateBarcode() }
        )
    }

    // Restarts only when the message value changes. After the Toast is shown, clearToast hands the
    // message back to the view model so it is consumed once rather than replayed on recomposition.
    LaunchedEffect(state.toastMessage) {
        state.toastMessage?.let { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            viewModel.clearToast()
        }
    }

    // The top bar receives the same back rule as BackHandler and calls saveProduct directly. It
    // also gets the saving and duplicate-check flags, so its save control can reflect both
    // in-progress states.
    Scaffold(
        topBar = {
            FormTopBarProduct(onBack = {
                if (state.hasAnyInput()) {
                    showReturnDialog = true
                } else {
                    onNavigateBack()
                }
            }, onSave = viewModel::saveProduct, isSaving = state.isSaving, isDuplicateCheckInProgress = state.isDuplicateCheckInProgress)
        },
        content = { padding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.Background)
                    .padding(padding)
            ) {
                // All sections stack in a single column scrolled as a whole. Scaffold's content
                // padding is applied to the enclosing Box, which keeps the column below the top
                // bar.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    // Image state and both image callbacks come from the view model, so selecting
                    // or removing images changes uiState rather than local state.
                    tf.e(state.images, state.coverImage, viewModel::onImagesSelected, viewModel::removeImage)
                    HorizontalDivider(color = AppColors.Border)
                    tf.i()
                    HorizontalDivider(color = AppColors.Border)

                    tf.h("Basic Information")
                    // The local copy lets the null check smart-cast, so supportingText can pass
                    // nameError to Text as a non-null String. When it is null, supportingText is
                    // null and no helper line is reserved.
                    val nameError = state.nameError
                    xd.a(
                        value = state.name,
                        onValueChange = viewModel::onNameChange,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppDimens.ScreenPadding, vertical = AppDimens.SpacingSmall),
                        isError = nameError != null,
                        label = { Text("Product Name") },
                        supportingText = if (nameError != null) {
                            { Text(nameError) }
                        } else null
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppDimens.ScreenPadding, vertical = AppDimens.SpacingSmall),
                        horizontalArrangement = Arrangement.spacedBy(AppDimens.SpacingMedium)
                    ) {
                        // A blank category name shows the "Select..." placeholder. A picked name
                        // is mapped back to a category by the first name match, so two categories
                        // with the same name always resolve to the earlier one, and a name with no
                        // match calls nothing.
                        val categoryName = state.selectedCategoryName
                        tf.d(
                            "Category",
                            if (categoryName.isBlank()) "Select..." else categoryName,
                            state.categories.map { it.name },
                            { selectedName: String ->
                                state.categories.firstOrNull { it.name == selectedName }
                                    ?.let(viewModel::onCategoryChange)
                            },
                            Modifier.weight(1f)
                        )
                        // The unit's display name is looked up by unitId. If no unit in the list
                        // has that id, the name passed is null. Category and unit share the row
                        // through equal weights.
                        tf.l(
                            state.unitId,
                            state.units.firstOrNull { it.id == state.unitId }?.name,
                            state.units,
                            viewModel::onUnitChange,
                            Modifier.weight(1f)
                        )
                    }

                    tf.g(
                        state.brand,
                        viewModel::onBrandChange,
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppDimens.ScreenPadding, vertical = AppDimens.SpacingSmall)
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppDimens.ScreenPadding, vertical = AppDimens.SpacingSmall),
                        horizontalArrangement = Arrangement.spacedBy(AppDimens.SpacingMedium)
                    ) {
                        Box(modifier = Modifier.weight(1f)) {
                            // Same local-copy pattern as nameError, so the SKU error text can be
                            // passed on without a null assertion.
                            val skuError = state.skuError
                            xd.a(
                                value = state.sku,
                                onValueChange = viewModel::onSkuChange,
                                modifier = Modifier.fillMaxWidth(),
                                isLoading = state.isGeneratingSku,
                                isError = skuError != null,
                                label = { Text("SKU") },
                                trailingIcon = {
                                    TextButton(onClick = viewModel::generateSku, enabled = !state.isGeneratingSku) {
                                        // The Generate button is disabled while isGeneratingSku is
                                        // true, which also drives the field's loading indicator,
                                        // so a second generation cannot start until the first one
                                        // finishes.
                                        Text("Generate")
                                    }
                                },
                                supportingText = if (skuError != null) {
                                    { Text(skuError) }
                                } else null
                            )
                        }
                        Box(modifier = Modifier.weight(1f)) {
                            // The barcode field shows its loading indicator during the duplicate
                            // check. It has no error slot; barcode problems surface through the
                            // warning banner below and the duplicate dialog above.
                            xd.a(
                                value = state.barcode,
                                onValueChange = viewModel::onBarcodeChange,
                                modifier = Modifier.fillMaxWidth(),
                                isLoading = state.isDuplicateCheckInProgress,
                                label = { Text("Barcode") },
                                trailingIcon = {
                                    Row {
                                        // Disabled during the duplicate check, so a new generated
                                        // code cannot replace the barcode while the previous one
                                        // is still being checked.
                                        TextButton(
                                            onClick = viewModel::generateBarcode,
                                            enabled = !state.isDuplicateCheckInProgress
                                        ) {
                                            Text("Generate")
                                        }
                                        // Always enabled; it leaves this screen through the
                                        // navigation callback rather than through the view model.
                                        TextButton(onClick = onNavigateToScanner) {
                                            Text("Scan")
                                        }
                                    }
                                }
                            )
                        }
                    }

                    // The banner is composed only while a warning exists. The text inside uses
                    // orEmpty() because the delegated state property cannot be smart-cast after
                    // this check.
                    if (state.barcodeWarning != null) {
                        Surface(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = AppDimens.ScreenPadding, vertical = AppDimens.SpacingSmall),
                            shape = RoundedCornerShape(AppRadius.Medium),
                            color = AppColors.WarningContainer,
                            border = BorderStroke(1.dp, AppColors.Warning)
                        ) {
                            Text(
                                text = state.barcodeWarning.orEmpty(),
                                modifier = Modifier.padding(AppDimens.SpacingMedium),
                                color = AppColors.Warning,
                                style = Typography.Caption
                            )
                        }
                    }

                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = AppDimens.SpacingMedium),
                        color = AppColors.Border
                    )
                    tf.h("Pricing")

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppDimens.ScreenPadding, vertical = AppDimens.SpacingSmall),
                        horizontalArrangement = Arrangement.spacedBy(AppDimens.SpacingMedium)
                    ) {
                        // Price inputs stay as raw strings in state. The Decimal keyboard only
                        // shapes what the user can type, and parsing happens later, both for the
                        // summary chips below and in the view model's own validation.
                        val priceError = state.priceError
                        xd.a(
                            value = state.price,
                            onValueChange = viewModel::onPriceChange,
                            modifier = Modifier.weight(1f),
                            isError = priceError != null,
                            label = { Text("Price") },
                            placeholder = { Text("0.00") },
                            supportingText = if (priceError != null) {
                                { Text(priceError) }
                            } else null,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                        )
                        val salePriceError = state.salePriceError
                        xd.a(
                            value = state.salePrice,
                            onValueChange = viewModel::onSalePriceChange,
                            modifier = Modifier.weight(1f),
                            isError = salePriceError != null,
                            label = { Text("Sale Price") },
                            placeholder = { Text("0.00") },
                            supportingText = if (salePriceError != null) {
                                { Text(salePriceError) }
                            } else null,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                        )
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppDimens.ScreenPadding, vertical = AppDimens.SpacingSmall),
                        horizontalArrangement = Arrangement.spacedBy(AppDimens.SpacingMedium)
                    ) {
                        // Tax rate takes the left half. The weighted Spacer fills the right half
                        // so this field lines up with the Price field above.
                        val taxRateError = state.taxRateError
                        xd.a(
                            value = state.taxRate,
                            onValueChange = viewModel::onTaxRateChange,
                            modifier = Modifier.weight(1f),
                            isError = taxRateError != null,
                            label = { Text("Tax Rate (%)") },
                            placeholder = { Text("0") },
                            supportingText = if (taxRateError != null) {
                                { Text(taxRateError) }
                            } else null,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    }

                    // toBigDecimalOrNull returns null for blank or non-numeric text such as
                    // "12,5". A missing or unparsable value removes the chips or shows a dash
                    // instead of throwing.
                    val price = state.price.toBigDecimalOrNull()
                    val salePrice = state.salePrice.toBigDecimalOrNull()
                    val costPrice = state.costPrice.toBigDecimalOrNull()
                    // The chip row appears only for a positive parsed price. This guard also keeps
                    // the discount division below from ever dividing by zero.
                    if (price != null && price > BigDecimal.ZERO) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = AppDimens.ScreenPadding, vertical = AppDimens.SpacingMedium),
                            horizontalArrangement = Arrangement.spacedBy(AppDimens.SpacingXSmall)
                        ) {
                            // Discount of the sale price relative to the regular price, in whole percent
                            val discountPercent = if (salePrice != null && salePrice > BigDecimal.ZERO) {
                                ((price - salePrice) * BigDecimal(100) / price).toInt()
                            } else {
                                null
                            }
                            // Color bands follow the whole-percent discount. For example, price 50
                            // and sale 40 give 1000/50 = 20, which is warning colors. Price 30 and
                            // sale 20 give 1000/30, rounded half-even to 33 at the dividend's
                            // scale, which is success colors. A sale price equal to or above the
                            // price gives 0 or a negative value, which gets error colors.
                            Surface(
                                shape = RoundedCornerShape(AppRadius.Small),
                                color = when {
                                    discountPercent == null -> AppColors.SurfaceVariant
                                    discountPercent >= 30 -> AppColors.SuccessContainer
                                    discountPercent >= 10 -> AppColors.WarningContainer
                                    else -> AppColors.ErrorContainer
                                },
                                border = BorderStroke(
                                    1.dp,
                                    when {
                                        // The border uses the same thresholds as the fill, so both
                                        // always land in the same color family.
                                        discountPercent == null -> AppColors.Border
                                        discountPercent >= 30 -> AppColors.Success
                                        discountPercent >= 10 -> AppColors.Warning
                                        else -> AppColors.Error
                                    }
                                )
                            ) {
                                // A negative discount is printed as is. For example, price 10 and
                                // sale 12 show "-20% off".
                                Text(
                                    text = if (discountPercent != null) "$discountPercent% off" else "No discount",
                                    modifier = Modifier.padding(
                                        horizontal = AppDimens.SpacingSmall,
                                        vertical = AppDimens.SpacingXSmall
                                    ),
                                    style = Typography.Caption
                                )
                            }
                            // Cost price is read from state even while the advanced section is
                            // collapsed, so a value entered there still feeds this chip. For
                            // example, price 50 and cost 35 pass 15 to dc.a. A cost above the
                            // price passes a negative difference.
                            val profit = if (costPrice != null) dc.a(price - costPrice) else null
                            Surface(
                                shape = RoundedCornerShape(AppRadius.Small),
                                color = AppColors.SurfaceVariant,
                                border = BorderStroke(1.dp, AppColors.Border)
                            ) {
                                Text(
                                    text = if (profit != null) "Profit: $profit" else "Profit: -",
                                    modifier = Modifier.padding(
                                        horizontal = AppDimens.SpacingSmall,
                                        vertical = AppDimens.SpacingXSmall
                                    ),
                                    style = Typography.Caption
                                )
                            }
                        }
                    }

                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = AppDimens.SpacingMedium),
                        color = AppColors.Border
                    )
                    tf.h("Description")
                    // A multi-line field at a fixed 100dp height. The padding is applied after the
                    // height, so it is taken out of that 100dp rather than added to it.
                    xd.a(
                        value = state.description,
                        onValueChange = viewModel::onDescriptionChange,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(100.dp)
                            .padding(horizontal = AppDimens.ScreenPadding, vertical = AppDimens.SpacingSmall),
                        label = { Text("Description") },
                        singleLine = false,
                        minLines = 4
                    )
                    // Counts the characters currently in state. This counter does not limit input;
                    // it only switches to the error color once the length passes 5000, for example
                    // at 5001.
                    Text(
                        text = "${state.description.length}/5000",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppDimens.ScreenPadding),
                        color = if (state.description.length > 5000) AppColors.Error else AppColors.TextSecondary,
                        textAlign = TextAlign.End,
                        style = Typography.Caption
                    )

                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = AppDimens.SpacingMedium),
                        color = AppColors.Border
                    )
                    tf.h("Inventory")
                    // Each switch row reports its new value straight to the matching view-model
                    // setter, so the switch position always mirrors state.
                    tf.k(
                        "Track Inventory",
                        "Monitor stock levels for this product",
                        state.trackInventory,
                        viewModel::setTrackInventory,
                        Modifier.padding(horizontal = AppDimens.ScreenPadding)
                    )
                    // Stock quantity and the low-stock threshold are composed only while tracking
                    // is on. Turning it off hides the fields, but nothing here clears their stored
                    // values.
                    if (state.trackInventory) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = AppDimens.ScreenPadding, vertical = AppDimens.SpacingSmall),
                            horizontalArrangement = Arrangement.spacedBy(AppDimens.SpacingMedium)
                        ) {
                            xd.a(
                                value = state.stockQuantity,
                                onValueChange = viewModel::onStockQuantityChange,
                                modifier = Modifier.weight(1f),
                                label = { Text("Stock Quantity") },
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                            )
                            xd.a(
                                value = state.lowStockThreshold,
                                onValueChange = viewModel::onLowStockThresholdChange,
                                modifier = Modifier.weight(1f),
                                label = { Text("Low Stock Alert") },
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(AppDimens.SpacingSmall))
                    // Backorder is shown whether or not inventory tracking is on.
                    tf.k(
                        "Allow Backorder",
                        "Accept orders when out of stock",
                        state.allowBackorder,
                        viewModel::setAllowBackorder,
                        Modifier.padding(horizontal = AppDimens.ScreenPadding)
                    )

                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = AppDimens.SpacingMedium),
                        color = AppColors.Border
                    )
                    // Visibility of the advanced section lives in the view model's state, not in
                    // local remember, so it follows uiState like every other field.
                    TextButton(
                        onClick = viewModel::toggleAdvancedOptions,
                        modifier = Modifier.padding(horizontal = AppDimens.ScreenPadding)
                    ) {
                        Text(if (state.showAdvancedOptions) "Hide Advanced Options" else "Show Advanced Options")
                    }
                    if (state.showAdvancedOptions) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = AppDimens.ScreenPadding)
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(AppDimens.SpacingMedium)
                            ) {
                                // Cost price shares the row with the supplier input through equal
                                // weights. Its value also drives the profit chip in the pricing
                                // section.
                                xd.a(
                                    value = state.costPrice,
                                    onValueChange = viewModel::onCostPriceChange,
                                    modifier = Modifier.weight(1f),
                                    label = { Text("Cost Price") },
                                    placeholder = { Text("0.00") },
                                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                                )
                                tf.j(state.supplier, viewModel::onSupplierChange, Modifier.weight(1f))
                            }
                            Spacer(modifier = Modifier.height(AppDimens.SpacingMedium))
                            // This switch row and the one below pass no modifier, because the
                            // enclosing Column already applies the screen's horizontal padding.
                            tf.k(
                                "Track Expiry",
                                "Set an expiration date for this product",
                                state.trackExpiry,
                                viewModel::setTrackExpiry
                            )
                            Spacer(modifier = Modifier.height(AppDimens.SpacingMedium))
                            tf.k(
                                "Wholesale Pricing",
                                "Enable bulk pricing for resellers",
                                state.wholesaleEnabled,
                                viewModel::setWholesaleEnabled
                            )
                            // The minimum-quantity and discount fields, and any wholesale error,
                            // are composed only while wholesale pricing is enabled.
                            if (state.wholesaleEnabled) {
                                Column {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = AppDimens.SpacingSmall),
                                        horizontalArrangement = Arrangement.spacedBy(AppDimens.SpacingMedium)
                                    ) {
                                        // These two fields use the Number keyboard rather than
                                        // Decimal, so whole values are expected for minimum
                                        // quantity and discount percent.
                                        xd.a(
                                            value = state.wholesaleMinQuantity,
                                            onValueChange = viewModel::onWholesaleMinQuantityChange,
                                            modifier = Modifier.weight(1f),
                                            label = { Text("Min. Quantity") },
                                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                                        )
                                        xd.a(
                                            value = state.wholesaleDiscount,
                                            onValueChange = viewModel::onWholesaleDiscountChange,
                                            modifier = Modifier.weight(1f),
                                            label = { Text("Discount (%)") },
                                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                                        )
                                    }
                                    // A single error line covers both wholesale fields. It is
                                    // shown under the row rather than attached to either input.
                                    state.wholesaleError?.let { error ->
                                        Text(
                                            text = error,
                                            modifier = Modifier.padding(top = AppDimens.SpacingSmall),
                                            color = AppColors.Error,
                                            style = Typography.Caption
                                        )
                                    }
                                }
                            }
                            Spacer(modifier = Modifier.height(AppDimens.SpacingMedium))
                            tf.k(
                                "Featured Product",
                                "Highlight this product in listings",
                                state.isFeatured,
                                viewModel::setFeatured
                            )
                            HorizontalDivider(
                                modifier = Modifier.padding(vertical = AppDimens.SpacingMedium),
                                color = AppColors.Border
                            )
                            // SpaceBetween pushes the Add Variant button to the far end of the
                            // header row, opposite the title.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "Variants",
                                    fontWeight = ua_2.b(),
                                    style = Typography.TitleSmall
                                )
                                // Adding a variant is left entirely to the view model. The new row
                                // appears once the updated variants list arrives in state.
                                TextButton(onClick = { viewModel.addVariant() }) {
                                    Text("Add Variant")
                                }
                            }
                            // Each row hands its edited variant to editVariant; remove captures the
                            // variant object from this iteration, not an index.
                            for (variant in state.variants) {
                                tf.m(
                                    variant,
                                    { viewModel.editVariant(it) },
                                    { viewModel.removeVariant(variant) }
                                )
                            }
                        }
                    }

                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = AppDimens.SpacingMedium),
                        color = AppColors.Border
                    )
                    // A form-level error from the view model, shown just above the submit button.
                    // orEmpty() is needed for the same delegated-state reason as the barcode
                    // warning.
                    if (state.errorMessage != null) {
                        Surface(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = AppDimens.ScreenPadding, vertical = AppDimens.SpacingSmall),
                            shape = RoundedCornerShape(AppRadius.Medium),
                            color = AppColors.ErrorContainer,
                            border = BorderStroke(1.dp, AppColors.Error)
                        ) {
                            Text(
                                text = state.errorMessage.orEmpty(),
                                modifier = Modifier.padding(AppDimens.SpacingMedium),
                                color = AppColors.Error,
                                style = Typography.Caption
                            )
                        }
                    }

                    // The label depends on the publish action in state. Any action other than the
                    // two listed gives an empty label.
                    val submitLabel = when (state.publishAction) {
                        PublishAction.PUBLISH -> "Publish Product"
                        PublishAction.SUBMIT_FOR_REVIEW -> "Submit for Review"
                        else -> ""
                    }
                    // This button and the top bar's save both call saveProduct. This one is
                    // disabled only while isSaving is true.
                    Button(
                        onClick = { viewModel.saveProduct() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppDimens.ScreenPadding, vertical = AppDimens.SpacingLarge),
                        enabled = !state.isSaving,
                        shape = RoundedCornerShape(AppRadius.Medium),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = AppColors.Primary,
                            disabledContainerColor = AppColors.PrimaryDisabled
                        )
                    ) {
                        // While saving, a small spinner replaces the label so the disabled button
                        // still shows that work is in progress.
                        if (state.isSaving) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(20.dp),
                                strokeWidth = 2.dp
                            )
                        } else {
                            Text(submitLabel)
                        }
                    }
                    // Extra bottom space lets the submit button scroll clear of the screen's lower
                    // edge.
                    Spacer(modifier = Modifier.height(AppDimens.SpacingXLarge))
                }
            }
        }
    )
}
