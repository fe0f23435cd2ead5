/*
 * Shows one snapcheck for checking and acting on it. The first a picks a view model and hands off
 * to VerifyScreen, which starts the load, turns the response's status string into flags and builds
 * a Scaffold whose top bar, bottom bar and body are content objects made from those flags and the
 * view model, plus a reject dialog shown from view-model state. The second a adapts an id-taking
 * assistant callback to the first; b and both c overloads only forward their arguments into
 * content from the snapcheck feature package. A null response leaves every status flag false.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.network.api.SnapCheckItemResponse
import com.caldatec.core.network.api.SnapCheckResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.snapcheck.PendingActionsContent
import com.caldatec.feature.snapcheck.RejectButtonContent
import com.caldatec.feature.snapcheck.RejectionReasonContent2
import com.caldatec.feature.snapcheck.ScreenContent
import com.caldatec.feature.snapcheck.ShouldLoadMore
import com.caldatec.feature.snapcheck.SnapCheckContent
import com.caldatec.feature.snapcheck.SnapCheckContentLambda
import com.caldatec.feature.snapcheck.SnapCheckItemRow
import com.caldatec.feature.snapcheck.SnapCheckRejectDialog
import com.caldatec.feature.snapcheck.SnapCheckScreenComposables
import com.caldatec.feature.snapcheck.SnapCheckViewModel
import com.caldatec.feature.snapcheck.loadMoreEffectCoroutine
import com.caldatec.feature.snapcheck.loadSnapCheckCoroutine

/**
 * The snapcheck verify screen (a; restart lambda SnapCheckScreenEntry), its summary card (b) and an item row (c).
 */
object lg {
    /**
     * composer must be non-null: the !! throws NullPointerException before anything is composed. A
     * Hilt view model replaces the given one when viewModel is null or when default.isDefault(3)
     * holds; otherwise the caller's instance is used as is.
     */
    @JvmStatic
    fun a(
        snapCheckId: Int,
        onBack: () -> Unit,
        onAskAssistant: (String) -> Unit,
        viewModel: SnapCheckViewModel?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runWith(composer!!) {
        VerifyScreen(snapCheckId, onBack, onAskAssistant, if (default.isDefault(3) || viewModel == null) hiltViewModel() else viewModel)
    }

    /** The verify screen with an assistant callback that takes the snapcheck's id (the prompt names it). */
    @JvmStatic
    @JvmName("aById")
    fun a(snapCheckId: Int, onBack: () -> Unit, onAskAssistant: (Int) -> Unit, viewModel: SnapCheckViewModel?, composer: Composer?, changed: Int, default: Int) =
        a(snapCheckId, onBack, { _: String -> onAskAssistant(snapCheckId) }, viewModel, composer, changed, default)

    /**
     * Pending: counts are entered and rows verified or the check rejected; verified: approved or rejected; approved
     * and rejected are final (export). More items load as the list nears its end.
     */
    @Composable
    private fun VerifyScreen(snapCheckId: Int, onBack: () -> Unit, onAskAssistant: (String) -> Unit, viewModel: SnapCheckViewModel) {
        // Keyed on snapCheckId, so the load starts on first composition and starts again only when
        // the id changes, and the coroutine for the old id is cancelled.
        LaunchedEffect(snapCheckId) { viewModel.loadSnapCheckCoroutine(snapCheckId) }
        // A Compose state read: a new response recomposes this function and recomputes every flag
        // below; until the first load finishes it is null.
        val snapCheck = viewModel.response.value
        // Statuses are compared as exact strings, so a lower-case, unknown or null status sets
        // none of the flags; for example "VERIFIED" gives isVerified true, isTerminal false and
        // isEditable false.
        val status = snapCheck?.status
        val isApproved = status == "APPROVED"
        val isRejected = status == "REJECTED"
        val isTerminal = isApproved || isRejected
        val isPending = status == "PENDING"
        val isVerified = status == "VERIFIED"
        val isEditable = isPending
        val listState = rememberLazyListState()
        // Remembered per listState and viewModel, so the derived state survives recomposition and
        // its readers recompose only when the ShouldLoadMore result flips, not on every scroll
        // offset.
        val shouldLoadMore = remember(listState, viewModel) { derivedStateOf(ShouldLoadMore(listState, viewModel)) }
        // Keyed on the boolean, so the effect restarts on each flip in either direction; whether a
        // flip starts a load is decided inside loadMoreEffectCoroutine, which is handed the state
        // itself.
        LaunchedEffect(shouldLoadMore.value) { loadMoreEffectCoroutine(shouldLoadMore, viewModel) }
        // These content objects are rebuilt on every recomposition with the current flags;
        // unchecked casts them to the slot types Scaffold expects.
        Scaffold(
            topBar = unchecked(ScreenContent(snapCheck, isEditable, viewModel, isTerminal, onBack, onAskAssistant, snapCheckId)),
            bottomBar = PendingActionsContent(isTerminal, viewModel, isPending, isVerified),
            containerColor = AppColors.background,
            content = unchecked(SnapCheckContentLambda(viewModel, snapCheck, snapCheckId, listState, isApproved, isRejected, isTerminal, isEditable)),
        )
        // The dialog stays up while discardDialogVisible is true; a tap outside or back calls
        // hideRejectDialog.
        if (viewModel.discardDialogVisible.value) {
            AlertDialog(
                onDismissRequest = viewModel::hideRejectDialog,
                confirmButton = unchecked(RejectButtonContent(viewModel)),
                dismissButton = unchecked(SnapCheckRejectDialog(viewModel)),
                title = unchecked(SnapCheckScreenComposables.lambda16),
                text = unchecked(RejectionReasonContent2(viewModel)),
            )
        }
    }

    /** The summary card: status, item and verified counts, requester, discrepancies and notes. */
    @JvmStatic
    fun b(snapCheck: SnapCheckResponse, verifiedCount: Int, totalItems: Int, composer: Composer?, changed: Int) = runWith(composer!!) {
        // SnapCheckContent takes totalItems before verifiedCount, the reverse of this method's own
        // parameter order.
        xd.b(Modifier.fillMaxWidth(), false) { SnapCheckContent(snapCheck, totalItems, verifiedCount).invoke(currentComposer, 0) }
    }

    /** An item row (post-compiler form; absent callbacks make it read-only). */
    @JvmStatic
    fun c(
        item: SnapCheckItemResponse,
        actualQty: String,
        discrepancyReason: String,
        isSelected: Boolean,
        proofUploaded: Boolean,
        onToggleSelect: (() -> Unit)?,
        onActualQtyChange: ((String) -> Unit)?,
        onReasonChange: ((String) -> Unit)?,
        readOnly: Boolean,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runWith(composer!!) {
        // The callbacks may be null and are passed through unchanged, in SnapCheckItemRow's
        // argument order.
        SnapCheckItemRow(item, isSelected, onToggleSelect, onActualQtyChange, proofUploaded, actualQty, discrepancyReason, onReasonChange, readOnly)
    }

    /** An item row. */
    @Composable
    @JvmName("cComposable")
    fun c(
        item: SnapCheckItemResponse,
        actualQty: String,
        discrepancyReason: String,
        isSelected: Boolean,
        proofUploaded: Boolean,
        onToggleSelect: () -> Unit,
        onActualQtyChange: (String) -> Unit,
        onReasonChange: (String) -> Unit,
        readOnly: Boolean,
    ) = SnapCheckItemRow(item, isSelected, onToggleSelect, onActualQtyChange, proofUploaded, actualQty, discrepancyReason, onReasonChange, readOnly)

    /**
     * The generic cast checks nothing here, so content of the wrong type fails later, where the
     * slot uses it, with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(content: Any?): T = content as T
}
