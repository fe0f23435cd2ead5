/*
 * Builds the add-product form in Jetpack Compose: the entry function c takes the given view model,
 * or one from hiltViewModel() when none is passed, and draws AddProductScreen. That screen picks
 * one of three layouts from the state's publish mode and shows a discard dialog on top when asked.
 * ProductForm reads the single ProductAddState and sends every edit back into
 * ProductFormViewModel, through method references, vm.edit copies or the numbered adapter objects.
 * Most one-letter functions come in two shapes, one taking a Composer with change flags and one
 * plain composable, and both draw with the same private composable, so a layout change there
 * reaches both callers. System back is caught so that unsaved edits go through the discard dialog
 * before leaving.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.uncheckedCast
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.network.api.UnitResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.sales.inventory.BarcodeDuplicateCheck
import com.caldatec.feature.sales.inventory.ClearPreviewUriAction
import com.caldatec.feature.sales.inventory.ModelLabelContent
import com.caldatec.feature.sales.inventory.ProductImagesLambda
import com.caldatec.feature.sales.inventory.SkuActionsContent
import com.caldatec.feature.sales.inventory.SourcePickerDismiss
import com.caldatec.feature.sales.inventory.TaxDropdownContent
import com.caldatec.feature.sales.inventory.TypeSelectorDropdown
import com.caldatec.feature.sales.inventory.imagePickerContent
import com.caldatec.feature.sales.inventory.imageSourceDialogContent
import com.caldatec.feature.sales.inventory.InventoryCallbackAdapter
import com.caldatec.feature.sales.inventory.DraftRestoreMessage
import com.caldatec.feature.sales.inventory.DropdownMenuContent
import com.caldatec.feature.sales.inventory.ExpandDropdownAction
import com.caldatec.feature.sales.inventory.ImagePickResultHandler
import com.caldatec.feature.sales.inventory.InventoryActionRef
import com.caldatec.feature.sales.inventory.InventoryDropdownContent
import com.caldatec.feature.sales.inventory.ProductAddState
import com.caldatec.feature.sales.inventory.ProductFormValidator
import com.caldatec.feature.sales.inventory.ProductFormViewModel
import com.caldatec.feature.sales.inventory.ProductNameSelectHandler
import com.caldatec.feature.sales.inventory.ProductVariantState
import com.caldatec.feature.sales.inventory.VariantRowContent
import com.caldatec.feature.sales.inventory.addVariant
import com.caldatec.feature.sales.inventory.editVariant
import com.caldatec.feature.sales.inventory.removeVariant
import com.caldatec.feature.sales.inventory.PublishMode
import com.caldatec.feature.sales.inventory.RefreshCategoriesAction
import com.caldatec.feature.sales.inventory.RemoveImageAction
import com.caldatec.feature.sales.inventory.StateTextContent
import com.caldatec.feature.sales.inventory.SubmitButtonContent
import com.caldatec.feature.sales.inventory.barcodeSearchCoroutine
import com.caldatec.feature.sales.inventory.loadItem
import com.caldatec.feature.sales.inventory.loadLastSyncTimeCoroutine
import com.caldatec.feature.sales.inventory.notifySubmissionCoroutine
import com.caldatec.feature.sales.inventory.scanBarcodeCollector
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import com.caldatec.feature.sales.inventory.BackButtonContent
import com.caldatec.feature.sales.inventory.DiscardDialogContent
import com.caldatec.feature.sales.inventory.EditScreenContent
import com.caldatec.feature.sales.inventory.HideDiscardDialogAction
import com.caldatec.feature.sales.inventory.ImageSourceDialogContent2
import com.caldatec.feature.sales.inventory.InventoryDiscardContent
import com.caldatec.feature.sales.inventory.InventoryFormComposables
import com.caldatec.feature.sales.inventory.InventoryScaffoldContent
import com.caldatec.feature.sales.inventory.PermissionRequiredContent
import com.caldatec.feature.sales.inventory.ProductTopBarContent
import com.caldatec.feature.sales.inventory.RestoreButtonContent

/**
 * The add product screen (c; restart lambdas InventoryScreenContent7, AddProductScreenRenderer, ProductFormScreenContent)
 * and its pieces: a draft banner, b permission refused, d dropdown, e images, f picker flag, g brand, h section
 * title, i photo hint, j supplier, k switch row, l unit picker, m variant editor. The mode (publish or review) comes from
 * the bootstrap's permissions; edits are saved as a local draft 30 s after the last change; the scanner's last barcode
 * (the "scanner" route the Scan button opens) fills the barcode field.
 */
object tf {
    /**
     * Entry that takes an explicit Composer, which must be non-null because the !! throws
     * otherwise; changed and default are accepted but not read. A null viewModel falls back to
     * hiltViewModel(), which resolves from the nearest ViewModelStoreOwner.
     */
    @JvmStatic
    fun c(
        onBack: () -> Unit,
        onProductCreated: () -> Unit,
        onSubmissionSent: () -> Unit,
        onNavigateToScanner: () -> Unit,
        onAskAssistant: (String) -> Unit,
        scannedBarcode: String?,
        viewModel: ProductFormViewModel?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runWith(composer!!) {
        AddProductScreen(onBack, onProductCreated, onSubmissionSent, onNavigateToScanner, onAskAssistant, scannedBarcode, viewModel ?: hiltViewModel())
    }

    /**
     * Composer form of the draft banner; lastModified is non-null here, while DraftBanner also
     * accepts null from the form state.
     */
    @JvmStatic
    fun a(lastModified: Instant, onRestore: () -> Unit, onDiscard: () -> Unit, composer: Composer?, changed: Int) =
        runWith(composer!!) { DraftBanner(lastModified, onRestore, onDiscard) }

    /** The banner offering to restore the last unsaved draft. */
    @Composable
    private fun DraftBanner(lastModified: Instant?, onRestore: () -> Unit, onDiscard: () -> Unit) {
        Card(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Column(Modifier.padding(12.dp)) {
                // The banner draws, top to bottom, its title slot, the restore message, and a row
                // holding the restore and discard actions.
                slot(InventoryFormComposables.inventoryFormLambda52)!!()
                // The formatter gets the system zone because an Instant has no calendar fields;
                // without a zone, formatting day, month and year from it would fail.
                DraftRestoreMessage(lastModified, DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm").withZone(ZoneId.systemDefault()))
                Row {
                    slot(RestoreButtonContent(onRestore))!!()
                    slot(InventoryDiscardContent(onDiscard))!!()
                }
            }
        }
    }

    /**
     * Composer form of the permission screen; the composer must be non-null.
     */
    @JvmStatic
    fun b(onBack: () -> Unit, composer: Composer?, changed: Int) = runWith(composer!!) { PermissionRequired(onBack) }

    /** Shown when the role may neither create nor submit products: its top bar and the "Permission Required" body. */
    @Composable
    private fun PermissionRequired(onBack: () -> Unit) {
        // Reached both from b and from AddProductScreen when the mode is NOT_PERMITTED, so both
        // paths show the same top bar and body.
        Scaffold(
            topBar = slot(ProductTopBarContent(onBack))!!,
            content = uncheckedCast<@Composable (PaddingValues) -> Unit>(PermissionRequiredContent(onBack)),
        )
    }

    /**
     * Composer form of Dropdown; a null modifier becomes the empty Modifier, matching the plain
     * overload's default.
     */
    @JvmStatic
    fun d(label: String, selected: String, options: List<String>, onSelected: (String) -> Unit, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) { Dropdown(label, selected, options, onSelected, modifier ?: Modifier) }

    /** A labelled dropdown of texts. */
    @Composable
    private fun Dropdown(label: String, selected: String, options: List<String>, onSelected: (String) -> Unit, modifier: Modifier = Modifier) =
        LabelledDropdown(label, modifier) { expanded -> DropdownMenuContent(selected, expanded, options, onSelected)() }

    /** A label over a bordered box that opens its menu on a tap; [menu] draws the field and its menu over the expanded state. */
    @Composable
    private fun LabelledDropdown(label: String, modifier: Modifier, menu: @Composable (MutableState<Boolean>) -> Unit) {
        // Each dropdown keeps its own open flag, which starts closed. The tap action and the menu
        // lambda get the same state object, so a tap opens exactly the menu drawn inside this box.
        val expanded = remember { mutableStateOf(false) }
        Column(modifier) {
            Text(label, color = AppColors.textSecondary, style = Typography.labelSmall)
            // The whole bordered box is the click target, not only the text inside it.
            Box(Modifier.fillMaxWidth().border(1.dp, AppColors.border, RoundedCornerShape(8.dp)).clickable(onClick = ExpandDropdownAction(expanded))) {
                menu(expanded)
            }
        }
    }

    /**
     * The product's pictures (up to 8): the cover area (ProductImagesLambda; a tap on the cover previews it), count,
     * remove; the source dialog adds to the set (Choose Images) or replaces it (Replace Set, ImageSourceDialogContent).
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun e(imageUris: List<Uri>, imageLocalPaths: List<String>, onImagesSelected: (List<Pair<Uri, String>>) -> Unit, onImageRemovedAt: (Int) -> Unit) {
        // The picker states live only as long as this composable stays in composition; the
        // pictures themselves live in the caller's lists.
        val context = LocalContext.current
        // Stored before a picker launches and read by the result handler, so the handler can tell
        // whether a pick adds to the set or replaces it.
        val replaceExisting = remember { mutableStateOf(false) }
        val showSourcePicker = remember { mutableStateOf(false) }
        val previewUri = remember { mutableStateOf<Uri?>(null) }
        // One handler serves both launchers, so results from either picker reach onImagesSelected
        // the same way, as (uri, local path) pairs.
        val onPicked = ImagePickResultHandler(imageUris, imageLocalPaths, onImagesSelected, context, replaceExisting)
        // GetMultipleContents takes a MIME-type string when launched and returns the chosen
        // content Uris.
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents(), onPicked)
        // PickMultipleVisualMedia caps the system photo picker at 8 items; that contract requires
        // a limit above one.
        val mediaPicker = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(8), onPicked)
        Column {
            Box(Modifier.fillMaxWidth().height(180.dp).border(1.dp, AppColors.border, RoundedCornerShape(12.dp))) {
                // The cover slot gets showSourcePicker and previewUri, so a tap there can open the
                // source dialog or the full-size preview.
                slot(ProductImagesLambda(imageUris, showSourcePicker, context, previewUri))!!()
            }
            // The count and Remove Last row appear only with at least one image, so lastIndex
            // passed below is never -1.
            if (imageUris.isNotEmpty()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // With three images this reads "3 photo(s)", and Remove Last hands on index 2.
                    Text("${imageUris.size} photo(s)", color = AppColors.textSecondary)
                    TextButton(onClick = RemoveImageAction(imageUris.lastIndex, onImageRemovedAt)) { Text("Remove Last") }
                }
            }
        }
        // The source dialog's buttons get the same showSourcePicker and replaceExisting states, so
        // a choice can close the dialog and record add-or-replace before launching.
        if (showSourcePicker.value) {
            AlertDialog(
                onDismissRequest = SourcePickerDismiss(showSourcePicker),
                confirmButton = slot(ImageSourceDialogContent2(picker as ManagedActivityResultLauncher<String, Uri?>, showSourcePicker, replaceExisting))!!,
                dismissButton = if (imageUris.isNotEmpty()) {
                    imageSourceDialogContent(mediaPicker as ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>, showSourcePicker, replaceExisting)
                } else {
                    null
                },
            )
        }
        // The preview dialog is shown while previewUri holds a value, and dismissing it clears the
        // value through ClearPreviewUriAction.
        previewUri.value?.let { uri ->
            Dialog(onDismissRequest = ClearPreviewUriAction(previewUri)) {
                // Coil loads the picture straight from the Uri, scaled to the dialog's width.
                AsyncImage(model = uri, contentDescription = null, modifier = Modifier.fillMaxWidth())
            }
        }
    }

    /** Sets the image source picker's visibility. */
    @JvmStatic
    fun f(showSourcePicker: MutableState<*>, visible: Boolean) {
        // Takes a star-projected state so holders without the Boolean type can call it; the state
        // must really hold a Boolean for its other readers.
        @Suppress("UNCHECKED_CAST")
        (showSourcePicker as MutableState<Boolean>).value = visible
    }

    /**
     * The inner call passes a String, a lambda and a Modifier, so it resolves to the plain g
     * overload, the Brand text field, with selected as its text. TypePicker is not reached from
     * here.
     */
    @JvmStatic
    fun g(selected: String, onSelected: (String) -> Unit, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) { g(selected, onSelected, modifier ?: Modifier) }

    /** The product type (physical, service, digital): TypeSelectorDropdown over (value, label) pairs. */
    @Composable
    private fun TypePicker(selected: String, onSelected: (String) -> Unit, modifier: Modifier = Modifier) {
        // Each option maps to itself, so the stored value and the shown label are the same string,
        // such as "SERVICE" to "SERVICE".
        val options = listOf("PHYSICAL", "SERVICE", "DIGITAL").map { it to it }
        // The options are widened to fit TypeSelectorDropdown; the choice comes back as Any? and
        // is cast to String, which matches because every option value here is a String.
        @Suppress("UNCHECKED_CAST")
        LabelledDropdown("Type", modifier) { expanded -> slot(TypeSelectorDropdown(selected, expanded, options as List<Pair<Any?, Any?>>) { onSelected(it as String) })!!() }
    }

    /**
     * Composer form of SectionTitle; the composer must be non-null.
     */
    @JvmStatic
    fun h(title: String, composer: Composer?, changed: Int) = runWith(composer!!) { SectionTitle(title) }

    @Composable
    private fun SectionTitle(title: String) {
        Text(title, modifier = Modifier.padding(top = 12.dp), fontWeight = FontWeight.Bold, style = Typography.titleMedium)
    }

    /**
     * Unlike the other composer forms, this one takes changed before composer.
     */
    @JvmStatic
    fun i(changed: Int, composer: Composer?) = runWith(composer!!) { PhotoHint() }

    @Composable
    private fun PhotoHint() {
        Text("Use multiple angles so staff can identify items quickly", color = AppColors.textSecondary, style = Typography.labelSmall)
    }

    /**
     * As with g, the inner call resolves to the plain j overload, so this draws the Supplier text
     * field with selected as its text, not TaxPicker.
     */
    @JvmStatic
    fun j(selected: String, onSelected: (String) -> Unit, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) { j(selected, onSelected, modifier ?: Modifier) }

    /** The tax rate (percent): TaxDropdownContent over (rate, label) pairs. */
    @Composable
    private fun TaxPicker(selected: String, onSelected: (String) -> Unit, modifier: Modifier = Modifier) {
        // Rates are two-decimal strings such as "8.00", used as both value and label.
        val options = listOf("16.00", "8.00", "0.00").map { it to it }
        @Suppress("UNCHECKED_CAST")
        LabelledDropdown("Tax Rate (%)", modifier) { expanded -> slot(TaxDropdownContent(selected, expanded, options as List<Pair<Any?, Any?>>, onSelected))!!() }
    }

    /**
     * Composer form of SwitchRow; onToggle takes no argument, so the caller decides the new value.
     */
    @JvmStatic
    fun k(label: String, subtitle: String, checked: Boolean, onToggle: () -> Unit, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) { SwitchRow(label, subtitle, checked, onToggle, modifier ?: Modifier) }

    /** A switch with its label and explanation. */
    @Composable
    private fun SwitchRow(label: String, subtitle: String, checked: Boolean, onToggle: () -> Unit, modifier: Modifier = Modifier) {
        // The text column takes all the width the switch leaves, which keeps the switch at the
        // row's right edge.
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(label)
                Text(subtitle, color = AppColors.textSecondary, style = Typography.labelSmall)
            }
            // The switch's new value is dropped and onToggle only signals a flip; the plain k
            // overload turns that back into a value by passing !checked.
            Switch(checked = checked, onCheckedChange = { onToggle() })
        }
    }

    /**
     * The caller's onSelected returns Any?, and the wrapper drops that result so it fits
     * UnitPicker's (String) -> Unit.
     */
    @JvmStatic
    fun l(selected: String, selectedSymbol: String?, options: List<UnitResponse>, onSelected: (Any?) -> Any?, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) { UnitPicker(selected, selectedSymbol, options, { symbol -> onSelected(symbol) }, modifier ?: Modifier) }

    /** The unit of measure. */
    @Composable
    private fun UnitPicker(selected: String, selectedSymbol: String?, options: List<UnitResponse>, onSelected: (String) -> Unit, modifier: Modifier = Modifier) =
        LabelledDropdown("Unit", modifier) { expanded -> InventoryDropdownContent(selected, selectedSymbol, expanded, options, onSelected)() }

    /**
     * Composer form of the variant editor; the composer must be non-null.
     */
    @JvmStatic
    fun m(variant: ProductVariantState, onUpdate: (ProductVariantState) -> Unit, onRemove: () -> Unit, composer: Composer?, changed: Int) =
        runWith(composer!!) { VariantEditor(variant, onUpdate, onRemove) }

    /** One variant, drawn by the first commit's variant row (VariantRowContent); each edit updates the variant. */
    @Composable
    private fun VariantEditor(variant: ProductVariantState, onUpdate: (ProductVariantState) -> Unit, onRemove: () -> Unit) {
        // Each edit arrives as a transform. It is applied to the variant passed in this
        // composition, and the result goes to onUpdate, so every transform starts from that value.
        val apply: ((ProductVariantState) -> ProductVariantState) -> Unit = { update -> onUpdate(update(variant)) }
        Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            slot(VariantRowContent(variant, apply, onRemove))!!()
        }
    }

    /**
     * Shared text field: onChange is the last parameter so callers can pass it as a trailing
     * lambda.
     */
    @Composable
    private fun Field(label: String, value: String, error: String?, modifier: Modifier = Modifier, onChange: (String) -> Unit) {
        // The field is marked as an error and shows the message as supporting text only when error
        // is non-null; singleLine keeps Enter from adding a line break.
        OutlinedTextField(
            value = value,
            onValueChange = onChange,
            modifier = modifier.fillMaxWidth(),
            label = { Text(label) },
            isError = error != null,
            supportingText = error?.let { { Text(it) } },
            singleLine = true,
        )
    }

    // The pieces in source form, as the second add-product screen (ProductFormScreen of ProductFormScreenContent.2.kt)
    // calls them; each draws with the private composable of its post-compiler-form twin above (JVM names apart where
    // the two would compile to one signature).

    /** Section title. */
    @JvmName("sectionTitle")
    @Composable
    fun h(title: String) = SectionTitle(title)

    /** The photo hint. */
    @Composable
    fun i() = PhotoHint()

    /** The images as (uri, local copy) pairs; the cover (coverImage, the state's first image) heads the area. */
    @Composable
    fun e(images: List<Pair<Uri, String>>, coverImage: Uri?, onImagesSelected: (List<Pair<Uri, String>>) -> Unit, onRemoveImage: (Int) -> Unit) =
        e(images.map { it.first }, images.map { it.second }, onImagesSelected, onRemoveImage)

    /** A labelled dropdown of texts. */
    @JvmName("dropdown")
    @Composable
    fun d(label: String, selected: String, options: List<String>, onSelected: (String) -> Unit, modifier: Modifier = Modifier) =
        Dropdown(label, selected, options, onSelected, modifier)

    /** The unit picker by unit id: shows unitName (or "Select..."), hands on the id of the unit chosen. */
    @Composable
    fun l(unitId: Int?, unitName: String?, units: List<UnitResponse>, onUnitChange: (Int) -> Unit, modifier: Modifier = Modifier) =
        UnitPicker(
            unitName ?: "Select...",
            units.firstOrNull { it.id == unitId }?.symbol,
            units,
            { value -> units.firstOrNull { (it.symbol ?: it.name) == value }?.let { onUnitChange(it.id) } },
            modifier,
        )

    /** The brand field. */
    @JvmName("brandField")
    @Composable
    fun g(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier) =
        Field("Brand", value, null, modifier, onValueChange)

    /** The supplier field. */
    @JvmName("supplierField")
    @Composable
    fun j(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier) =
        Field("Supplier", value, null, modifier, onValueChange)

    /** A switch with its label and explanation; the switch hands on its new value. */
    @Composable
    fun k(label: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) =
        SwitchRow(label, subtitle, checked, { onCheckedChange(!checked) }, modifier)

    /** One variant (the variant row); each edit hands on the updated variant. */
    @JvmName("variantEditor")
    @Composable
    fun m(variant: ProductVariantState, onUpdate: (ProductVariantState) -> Unit, onRemove: () -> Unit) =
        VariantEditor(variant, onUpdate, onRemove)

    /**
     * Chooses the layout from the state's publish mode and owns the one-time loads, the barcode
     * and submission effects, and the discard flow.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun AddProductScreen(
        onBack: () -> Unit,
        onProductCreated: () -> Unit,
        onSubmissionSent: () -> Unit,
        onNavigateToScanner: () -> Unit,
        onAskAssistant: (String) -> Unit,
        scannedBarcode: String?,
        vm: ProductFormViewModel,
    ) {
        // Read again on each recomposition, so every branch below sees the current state.
        val state = vm.uiState
        val showDiscardDialog = remember { mutableStateOf(false) }
        // The state is compared with a default ProductAddState that carries over only the loaded
        // fields: mode, loading flag, categories, units and draft info. Any user field that
        // differs from its default, such as one letter typed in the name, makes the two unequal
        // and counts as unsaved.
        val hasUnsavedChanges = state != ProductAddState(
            publishMode = state.publishMode, isInitialLoading = state.isInitialLoading, categories = state.categories,
            units = state.units, hasExistingDraft = state.hasExistingDraft, draftLastModified = state.draftLastModified,
        )
        // Keyed on Unit, so it runs once per entry into composition and not on recomposition; the
        // form options load first, then the last sync time, in the same coroutine.
        LaunchedEffect(Unit) {
            vm.loadFormOptions()
            vm.loadLastSyncTimeCoroutine()
        }
        // Runs again each time scannedBarcode changes, null included; the same barcode delivered
        // twice in a row does not run it again.
        LaunchedEffect(scannedBarcode) { barcodeSearchCoroutine(scannedBarcode, vm) }
        // Keyed on the view model, so the collector restarts only for a different instance and is
        // cancelled when the screen leaves composition.
        LaunchedEffect(vm) { scanBarcodeCollector(vm) }
        // Runs on first composition with the initial submitSuccess value and again whenever it
        // changes; notifySubmissionCoroutine picks which callback to fire.
        LaunchedEffect(state.submitSuccess) { notifySubmissionCoroutine(state, onProductCreated, onSubmissionSent) }
        // With unsaved changes, back only opens the dialog; leaving then depends on the dialog's
        // confirm button.
        val back = { if (hasUnsavedChanges) showDiscardDialog.value = true else onBack() }
        BackHandler(onBack = back)
        // A null mode means loading; NOT_PERMITTED blocks the form; every other mode, including
        // DIRECT_PUBLISH, shows the editable form.
        when (state.publishMode) {
            // The loading layout's back button calls onBack directly, without the unsaved-changes
            // check.
            null -> Scaffold(topBar = slot(BackButtonContent(onBack))!!) { padding ->
                uncheckedCast<@Composable (PaddingValues) -> Unit>(ModelLabelContent(state, vm))(padding)
            }
            PublishMode.NOT_PERMITTED -> PermissionRequired(onBack)
            else -> Scaffold(topBar = slot(InventoryScaffoldContent(state, hasUnsavedChanges, onBack, showDiscardDialog, onAskAssistant))!!) { padding ->
                Box(Modifier.fillMaxSize().padding(padding)) { ProductForm(vm, state, onNavigateToScanner) }
            }
        }
        // Drawn after the when block, so the dialog sits above whichever layout is showing.
        if (showDiscardDialog.value) {
            AlertDialog(
                onDismissRequest = remember(showDiscardDialog) { HideDiscardDialogAction(showDiscardDialog) },
                title = slot(InventoryFormComposables.inventoryFormLambda6),
                text = slot(InventoryFormComposables.inventoryFormLambda7),
                confirmButton = slot(EditScreenContent(vm, onBack, showDiscardDialog))!!,
                dismissButton = slot(DiscardDialogContent(showDiscardDialog)),
            )
        }
    }

    @Composable
    private fun ProductForm(vm: ProductFormViewModel, state: ProductAddState, onNavigateToScanner: () -> Unit) {
        // Jobs started from this scope are cancelled when the form leaves composition.
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // The banner shows only while the state reports an existing draft.
            if (state.hasExistingDraft) {
                DraftBanner(
                    state.draftLastModified,
                    onRestore = {
                        scope.launch {
                            vm.loadItem()
                            // The state is read fresh after loadItem instead of copying the
                            // captured state, so the fields just loaded are kept and only the
                            // draft flag is cleared, which hides the banner.
                            vm.setUiState(vm.getUiState().copy(hasExistingDraft = false))
                        }
                    },
                    onDiscard = remember(vm) { RefreshCategoriesAction(vm) },
                )
            }
            SectionTitle("Photos")
            // imagePickerContent returns a composable, which the trailing () draws in place.
            imagePickerContent(
                state.imageUris,
                state.imageLocalPaths,
                vm::onImagesSelected,
                { index -> vm.edit { it.copy(imageUris = it.imageUris.filterIndexed { i, _ -> i != index }, imageLocalPaths = it.imageLocalPaths.filterIndexed { i, _ -> i != index }) } },
            )()
            PhotoHint()
            SectionTitle("Basic Information")
            // A new adapter is built on each keystroke, and its number picks the view model
            // handler that receives the text.
            Field("Product Name", state.name, state.nameError) { value -> InventoryCallbackAdapter(vm, 1).invoke(value) }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) { Field("SKU", state.sku, state.skuError) { value -> InventoryCallbackAdapter(vm, 4).invoke(value) } }
                // The SKU actions sit beside the field and get the whole state and the view model.
                slot(SkuActionsContent(state, vm))!!()
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) {
                    OutlinedTextField(
                        value = state.barcode,
                        onValueChange = { value -> vm.edit { it.copy(barcode = value, barcodeError = null, isBarcodeDuplicate = false) } },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Barcode") },
                        isError = state.barcodeError != null,
                        supportingText = state.barcodeError?.let { { Text(it) } },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { scope.launch(block = BarcodeDuplicateCheck(vm, state.barcode.trim())) }),
                    )
                }
                // The scanner's result comes back through scannedBarcode and is handled by the
                // effect in AddProductScreen.
                TextButton(onClick = onNavigateToScanner) { Text("Scan") }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Dropdown(
                    "Category",
                    state.categoryName.ifBlank { "Select..." },
                    state.categories.map { it.name },
                    remember(state.categories) { ProductNameSelectHandler(state, vm) },
                    Modifier.weight(1f),
                )
                UnitPicker(
                    state.units.firstOrNull { it.symbol == state.unit }?.name ?: state.unit,
                    state.unit,
                    state.units,
                    { symbol -> InventoryCallbackAdapter(vm, 2).invoke(symbol) },
                    Modifier.weight(1f),
                )
            }
            // No modifier is passed, so the type picker spans the full width.
            TypePicker(state.productType, { type -> InventoryCallbackAdapter(vm, 3).invoke(type) })
            SectionTitle("Pricing")
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Box(Modifier.weight(1f)) { Field("Selling Price", state.sellingPrice, state.sellingPriceError) { value -> InventoryCallbackAdapter(vm, 6).invoke(value) } }
                Box(Modifier.weight(1f)) { Field("Cost Price", state.costPrice, state.costPriceError) { value -> InventoryCallbackAdapter(vm, 7).invoke(value) } }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Box(Modifier.weight(1f)) { Field("List Price", state.listPrice, state.listPriceError, onChange = vm::onListPriceChange) }
                Box(Modifier.weight(1f)) { Field("Min Selling Price", state.minimumSellingPrice, state.minimumSellingPriceError, onChange = vm::onMinimumSellingPriceChange) }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Alone in its row, with weight(1f) making it fill that row.
                TaxPicker(state.taxRate, vm::onTaxRateChange, Modifier.weight(1f))
            }
            SectionTitle("Inventory")
            // The switch only signals a flip, and the numbered action flips the flag in the view
            // model.
            SwitchRow("Track Inventory", "Monitor stock levels for this product", state.trackInventory, { InventoryActionRef(vm, 1)() })
            // The stock fields are only hidden when tracking is off; their values stay in the
            // state.
            if (state.trackInventory) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Box(Modifier.weight(1f)) { Field("Initial Stock", state.initialStock, state.initialStockError, onChange = vm::onInitialStockChange) }
                    Box(Modifier.weight(1f)) { Field("Reorder Level", state.reorderLevel, state.reorderLevelError, onChange = vm::onReorderLevelChange) }
                }
            }
            SwitchRow("Allow Backorder", "Accept orders when out of stock", state.allowBackorder, { InventoryActionRef(vm, 2)() })
            SwitchRow("Wholesale Pricing", "Enable bulk pricing for resellers", state.isWholesaleEnabled, { InventoryActionRef(vm, 5)() })
            if (state.isWholesaleEnabled) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Both wholesale fields share wholesaleError, which is shown only under the
                    // minimum quantity.
                    Box(Modifier.weight(1f)) { Field("Min Wholesale Qty", state.minimumWholesaleQuantity, state.wholesaleError, onChange = vm::onMinWholesaleQtyChange) }
                    Box(Modifier.weight(1f)) { Field("Order Multiple", state.wholesaleOrderMultiple, null, onChange = vm::onWholesaleOrderMultipleChange) }
                }
            }
            SwitchRow("Track Expiry", "Set an expiration date for this product", state.trackExpiry, { InventoryActionRef(vm, 4)() })
            SwitchRow("Featured Product", "Highlight this product in listings", state.isFeatured, { InventoryActionRef(vm, 6)() })
            SectionTitle("Variants")
            // Each variant gets its own editor; removal hands on the variant object drawn in this
            // pass.
            for (variant in state.variants) {
                VariantEditor(
                    variant,
                    { vm.editVariant(it) },
                    { vm.removeVariant(variant) },
                )
            }
            TextButton(onClick = { vm.addVariant() }) { Text("Add Variant") }
            SectionTitle("Description")
            Field("Description", state.description, state.descriptionError, onChange = vm::onDescriptionChange)
            // The submit error slot is drawn only while an error is set.
            if (state.submitError != null) slot(StateTextContent(state))!!()
            Button(
                onClick = remember(vm) { ProductFormValidator(vm) },
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                enabled = !state.isSubmitting,
            ) {
                // DIRECT_PUBLISH reads "Publish Product"; any other mode that reaches the form
                // reads "Submit for Review".
                SubmitButtonContent(state, if (state.publishMode == PublishMode.DIRECT_PUBLISH) "Publish Product" else "Submit for Review")
            }
        }
    }
}
