package com.caldatec.feature.snapcheck

import androidx.activity.compose.BackHandler
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.caldatec.core.ui.theme.AppColors
import com.google.android.gms.internal.mlkit_vision_barcode.yd

/**
 * The create screen (jg.a hands on to it; restart lambda snapCheckScreenLambda): the draft and the store list are
 * restored first; the form (store, notes, items table) with its save/submit bar; back asks before a draft with rows is
 * dropped; an item's image opens in a preview; once a snapcheck is created, onSubmitted leaves the screen.
 */
fun SnapCheckScreen(
    onBack: () -> Unit,
    onSubmitted: () -> Unit,
    viewModel: SnapCheckViewModel2,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeWith(composer) { CreateScreen(onBack, onSubmitted, viewModel) }

@Composable
private fun CreateScreen(onBack: () -> Unit, onSubmitted: () -> Unit, viewModel: SnapCheckViewModel2) {
    LaunchedEffect(viewModel) { viewModel.restoreDraftCoroutine() }
    val created = viewModel.pendingUploadSync.value
    LaunchedEffect(created) { if (created != null) onSubmitted() }
    val showDiscardDialog = remember { mutableStateOf(false) }
    val previewImage = remember { mutableStateOf<Pair<String, String>?>(null) }
    BackHandler(onBack = BackClickAction(viewModel, onBack, showDiscardDialog))
    Scaffold(
        topBar = { SnapCheckScreenContent4(viewModel, onBack, showDiscardDialog) },
        bottomBar = slotOf(SnapCheckScaffoldContent(viewModel)),
        containerColor = AppColors.background,
        content = slotOf(ListPaddingContent(viewModel, previewImage)),
    )
    if (showDiscardDialog.value) {
        AlertDialog(
            onDismissRequest = HideDiscardDialogAction(showDiscardDialog),
            confirmButton = slotOf(SnapCheckScreenContent3(viewModel, onBack, slotOf(showDiscardDialog))),
            dismissButton = slotOf(DiscardDialogContent(showDiscardDialog)),
            title = slotOf(SnapCheckComposables.lambda3),
            text = slotOf(SnapCheckComposables.lambda4),
        )
    }
    val preview = previewImage.value
    if (preview != null) {
        yd.a(preview.first, preview.second, preview.second, ClearPreviewImageAction(previewImage), currentComposer, 0, 0)
    }
}
