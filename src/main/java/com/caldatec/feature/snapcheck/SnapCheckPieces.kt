package com.caldatec.feature.snapcheck

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.caldatec.core.network.api.SnapCheckItemResponse
import com.caldatec.core.network.api.SnapCheckItemVerify
import com.caldatec.core.network.api.SnapCheckResponse
import com.caldatec.core.network.api.StoreResponse
import com.google.android.gms.internal.mlkit_vision_barcode.jg
import com.google.android.gms.internal.mlkit_vision_barcode.kg
import com.google.android.gms.internal.mlkit_vision_barcode.lg
import com.google.android.gms.internal.mlkit_vision_barcode.xd

// The snapcheck screens' pieces under the names their callers use: the composable lambda holders, the list items of
// the verify screen and the cells of the create screen's table, each handing on to the tree's own body.

/** Runs composable content with the composer a post-compiler-form invoke is handed. */
@Suppress("UNCHECKED_CAST")
internal fun composeWith(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** A composable lambda object (ComposableLambda, d_2, Function2/3 body) as the slot type the caller expects, unchecked. */
@Suppress("UNCHECKED_CAST")
internal fun <T> slotOf(content: Any?): T = content as T

/** The snapcheck list's top bar slots. */
internal object SnapCheckListComposables {
    @JvmField val topBarTitle = SnapCheckDialogComposables.lambda1
    @JvmField val backIcon = SnapCheckDialogComposables.lambda2
    @JvmField val createButtonContent = SnapCheckDialogComposables.lambda3
}

/** The verify screen's top bar action icons. */
internal object SnapCheckDetailComposables {
    @JvmField val assistantIcon = SnapCheckScreenComposables.lambda2
    @JvmField val exportIcon = SnapCheckScreenComposables.lambda3
}

/** The reject buttons' contents of the verify screen's action bar. */
internal object SnapCheckScreenContents {
    val rejectPending: @Composable RowScope.() -> Unit = slotOf(SnapCheckScreenComposables.lambda4)
    val rejectVerified: @Composable RowScope.() -> Unit = slotOf(SnapCheckScreenComposables.lambda5)
}

/** The rejection reason field's label. */
internal object LoadSalesSummaryContinuation {
    @JvmField val lambda17 = SnapCheckScreenComposables.lambda17
}

/** The item list's content type (none) and key (item id). */
internal object SnapCheckLambdas {
    @JvmField val itemContentType: (Any?) -> Any? = FALLBACK_CONTENT_TYPE_SELECTOR
}

internal object ProviderItemContent {
    @Suppress("UNCHECKED_CAST")
    @JvmField val itemKey: (Any?) -> Any? = { item -> R_CONTENT_TYPE_SELECTOR(item as SnapCheckItemResponse) }
}

/** The rejection reason typed in the reject dialog (note). */
val SnapCheckViewModel.rejectionReason: MutableState<String> get() = note

// ---- verify screen ----

/** Loads the snapcheck again (the retry of a failed load). */
internal fun LoadSnapCheckAction(viewModel: SnapCheckViewModel, snapCheckId: Int): () -> Unit = { viewModel.loadSnapCheckCoroutine(snapCheckId) }

/** The verify screen's list: summary, banners, item rows and paging. */
internal fun SnapCheckListContent(
    snapCheck: SnapCheckResponse,
    isApproved: Boolean,
    isRejected: Boolean,
    viewModel: SnapCheckViewModel,
    isTerminal: Boolean,
    isEditable: Boolean,
): LazyListScope.() -> Unit = { snapCheckListContent(snapCheck, isApproved, isRejected, viewModel, isTerminal, isEditable) }

@Composable
internal fun SnapCheckSummaryContent(snapCheck: SnapCheckResponse, viewModel: SnapCheckViewModel) {
    val itemCount = viewModel.items.size
    SnapCheckItem(snapCheck, viewModel.selectedIndex.intValue, if (viewModel.retryCount.intValue < itemCount) itemCount else viewModel.retryCount.intValue)
}

/** The summary card (lg.b). */
@Composable
internal fun SnapCheckItem(snapCheck: SnapCheckResponse, verifiedCount: Int, totalItems: Int) =
    lg.b(snapCheck, verifiedCount, totalItems, currentComposer, 0)

@Composable
internal fun SnapCheckRejectionContent(snapCheck: SnapCheckResponse) = xd.b(Modifier, false) { RejectionReason(snapCheck) }

/** The approved or rejected message for a status. */
@Composable
internal fun RejectionReasonContent(status: String) =
    invokeSlot(if (status == "APPROVED") SnapCheckScreenComposables.lambda7 else SnapCheckScreenComposables.lambda9)

@Composable
internal fun LazyItemScope.ApprovedBanner() = invokeItem(SnapCheckScreenComposables.lambda8)

@Composable
internal fun LazyItemScope.RejectedBanner() = invokeItem(SnapCheckScreenComposables.lambda10)

@Composable
internal fun LazyItemScope.EmptyItemsMessage() = invokeItem(SnapCheckScreenComposables.lambda11)

@Composable
internal fun LazyItemScope.LoadingMoreIndicator() = invokeItem(SnapCheckScreenComposables.lambda12)

@Composable
internal fun LazyItemScope.ItemsHeaderContent(viewModel: SnapCheckViewModel, isTerminal: Boolean) =
    ItemsHeaderItem(viewModel, isTerminal).invoke(this, currentComposer, 0)

@Composable
internal fun LazyItemScope.SnapCheckTableHeaderContent(isTerminal: Boolean) {
    SnapCheckRowItem(isTerminal).invoke(this, currentComposer, 0)
}

@Composable
internal fun LazyItemScope.SnapCheckItemRowContent(
    index: Int,
    item: SnapCheckItemResponse,
    viewModel: SnapCheckViewModel,
    isTerminal: Boolean,
    isEditable: Boolean,
) = SnapCheckItemContent3(viewModel.getItems(), viewModel, isTerminal, isEditable).invoke(this, index, currentComposer, 0)

@Composable
internal fun LazyItemScope.LoadMoreButtonContent(viewModel: SnapCheckViewModel) {
    LoadNextPageItem(viewModel).invoke(this, currentComposer, 0)
}

internal fun SelectAllToggleAction(viewModel: SnapCheckViewModel): () -> Unit = ToggleSelectAllAction(viewModel)
internal fun ItemSelectCallback(viewModel: SnapCheckViewModel, item: SnapCheckItemResponse): () -> Unit = ToggleItemAction(viewModel, item)
internal fun ItemQuantityCallback(viewModel: SnapCheckViewModel, item: SnapCheckItemResponse): (String) -> Unit =
    { itemNoteUpdateLambda(viewModel, item, it) }
internal fun ItemReasonCallback(viewModel: SnapCheckViewModel, item: SnapCheckItemResponse): (String) -> Unit =
    { itemNoteStateUpdateLambda(viewModel, item, it) }

/** Verifies the given items (VerifyItemsCoroutine). */
internal suspend fun SnapCheckViewModel.verifyItemsCoroutine(snapCheckId: Int, items: List<SnapCheckItemVerify>) =
    VerifyItemsCoroutine(this, snapCheckId, items, null).run()

/** The verify screen's top bar: title with the status, back. */
internal fun ScreenHeaderLambda(sc: SnapCheckResponse?, isEditable: Boolean, viewModel: SnapCheckViewModel, isTerminal: Boolean): Any =
    SnapCheckHeaderContent(sc, isEditable, viewModel, isTerminal)
internal fun TopBarTitleLambda(onBack: () -> Unit): Any = SnapCheckTopBar(onBack)

// ---- snapcheck list ----

internal fun SnapCheckListBuilder(viewModel: SnapCheckListViewModel, onSnapCheckClick: (SnapCheckResponse) -> Unit): LazyListScope.() -> Unit =
    { snapCheckListBuilder(viewModel, onSnapCheckClick) }

@Composable
internal fun SnapCheckListItem(snapCheck: SnapCheckResponse, onSnapCheckClick: (SnapCheckResponse) -> Unit) =
    kg.c(snapCheck) { onSnapCheckClick(snapCheck) }

// ---- create screen ----

internal fun NotesFieldItem(viewModel: SnapCheckFormViewModel): (LazyItemScope, Composer, Int) -> Unit =
    { scope, composer, _ -> composeWith(composer) { scope.notesFieldItem(viewModel) } }

@Composable
internal fun NotesFieldLabel() = invokeSlot(SnapCheckComposables.lambda10)

@Composable
internal fun NotesFieldPlaceholder() = invokeSlot(SnapCheckComposables.lambda9)

/** Removes a draft row (the table's remove button). */
internal fun CategoryDropdownMenu(viewModel: SnapCheckViewModel2): (SnapCheckDraftItem) -> Unit = SnapCheckRemoveItemAction(viewModel)

internal fun StoreChipClickAction(onStoreSelected: (StoreResponse) -> Unit, store: StoreResponse): () -> Unit = { onStoreSelected(store) }

/** Confirms the discard dialog: the draft is cleared and the screen left. */
@Suppress("UNCHECKED_CAST")
internal fun DiscardConfirmAction(viewModel: SnapCheckViewModel2, onBack: () -> Unit, showDiscardDialog: MutableState<Any?>): () -> Unit =
    DiscardAlert(viewModel, onBack, showDiscardDialog as MutableState<Boolean>)

@Composable
internal fun TableHeaderCell(text: String, width: Dp) = jg.g(text, width.value, currentComposer, 0)

@Composable
internal fun TableCell(text: String, width: Dp, secondaryText: String? = null) = jg.c(text, width, secondaryText)

@Composable
internal fun SnapTouchThumbnail(item: SnapCheckDraftItem, size: Dp, onClick: () -> Unit) = jg.d(item, size.value, onClick, currentComposer, 0)

@Composable
internal fun ItemDifferenceText(item: SnapCheckDraftItem, width: Dp) = jg.b(item, width)

/** The shared text field (xd.a), as the create table names it. */
@Composable
internal fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
) = xd.a(value = value, onValueChange = onValueChange, modifier = modifier, placeholder = placeholder, keyboardOptions = keyboardOptions, singleLine = singleLine)

// ---- helpers ----

@Suppress("UNCHECKED_CAST")
@Composable
private fun invokeSlot(content: Any) = (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)

@Composable
private fun LazyItemScope.invokeItem(content: Any) = slotOf<(LazyItemScope, Composer, Int) -> Any?>(content).invoke(this, currentComposer, 0)
