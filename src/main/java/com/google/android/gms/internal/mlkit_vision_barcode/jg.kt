package com.google.android.gms.internal.mlkit_vision_barcode

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.caldatec.core.network.api.StoreResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.snapcheck.SnapCheckCaptureViewModel
import com.caldatec.feature.snapcheck.SnapCheckDraftItem
import com.caldatec.feature.snapcheck.SnapCheckItemListContent
import com.caldatec.feature.snapcheck.SnapCheckScreen
import com.caldatec.feature.snapcheck.SnapCheckViewModel2
import com.caldatec.feature.snapcheck.StoreSelectorContent

/**
 * The snapcheck create screen (a, which hands on to SnapCheckScreen) and the pieces of its items table: the
 * difference cell (b), a text cell (c), an item's image (d), the table (e), the store selector (f), a header cell (g).
 */
object jg {
    @JvmStatic
    fun a(onBack: () -> Unit, onSubmitted: () -> Unit, viewModel: SnapCheckViewModel2?, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) {
            val vm: SnapCheckViewModel2 = if (default.isDefault(2) || viewModel == null) hiltViewModel<SnapCheckCaptureViewModel>() else viewModel
            SnapCheckScreen(onBack, onSubmitted, vm, currentComposer, changed, default)
        }

    /** Counted minus current stock ("-" until a count is entered). */
    @Composable
    @JvmStatic
    fun b(item: SnapCheckDraftItem, width: Dp) {
        val counted = item.reportedQuantity.trim().toDoubleOrNull()
        val current = item.currentQuantity
        val difference = if (counted != null && current != null) counted - current else null
        val text = when {
            difference == null -> "-"
            difference % 1.0 == 0.0 -> difference.toLong().let { if (it > 0) "+$it" else "$it" }
            else -> if (difference > 0) "+$difference" else "$difference"
        }
        val color = when {
            difference == null || difference == 0.0 -> AppColors.TextSecondary
            else -> AppColors.Error
        }
        Text(text, modifier = Modifier.width(width).padding(horizontal = 6.dp), color = color, style = Typography.body)
    }

    /** A table cell with an optional second line. */
    @Composable
    @JvmStatic
    fun c(text: String, width: Dp, supportingText: String?) {
        Column(modifier = Modifier.width(width).padding(horizontal = 6.dp)) {
            Text(text, color = AppColors.TextPrimary, style = Typography.body, maxLines = 2, overflow = TextOverflow.Ellipsis)
            if (supportingText != null) {
                Text(supportingText, color = AppColors.TextSecondary, style = Typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }

    /** An item's image (a placeholder icon without one); a tap opens the preview. */
    @JvmStatic
    fun d(item: SnapCheckDraftItem, width: Float, onPreviewImage: () -> Unit, composer: Composer?, changed: Int) = runWith(composer!!) {
        Box(
            modifier = Modifier.size(width.dp).padding(4.dp).clickable(enabled = item.imageUrl.isNotBlank(), onClick = onPreviewImage),
            contentAlignment = Alignment.Center,
        ) {
            if (item.imageUrl.isNotBlank()) {
                AsyncImage(model = item.imageUrl, contentDescription = item.productName, modifier = Modifier.size(width.dp))
            } else {
                Icon(Icons.Filled.Image, contentDescription = null, tint = AppColors.TextSecondary)
            }
        }
    }

    /** The items table: rows are found by their id for edits and removal. */
    @JvmStatic
    fun e(
        items: List<SnapCheckDraftItem>,
        onUpdate: (SnapCheckDraftItem, SnapCheckDraftItem) -> Unit,
        onRemove: (SnapCheckDraftItem) -> Unit,
        onPreviewImage: (SnapCheckDraftItem) -> Unit,
        composer: Composer?,
        changed: Int,
    ) = runWith(composer!!) {
        SnapCheckItemListContent(
            items,
            { entryId, updated -> items.firstOrNull { it.id.toString() == entryId }?.let { onUpdate(it, updated) } },
            { entryId -> items.firstOrNull { it.id.toString() == entryId }?.let(onRemove) },
            onPreviewImage,
        )
    }

    /** The items table, with rows named by their id and the preview by the image's address. */
    @JvmStatic
    @JvmName("eById")
    fun e(
        items: List<SnapCheckDraftItem>,
        onUpdate: (Int, SnapCheckDraftItem) -> Unit,
        onRemove: (Int) -> Unit,
        onPreviewImage: (Uri) -> Unit,
        composer: Composer?,
        changed: Int,
    ) = e(items, { old: SnapCheckDraftItem, new: SnapCheckDraftItem -> onUpdate(old.id, new) }, { item: SnapCheckDraftItem -> onRemove(item.id) },
        { item: SnapCheckDraftItem -> onPreviewImage(Uri.parse(item.imageUrl)) }, composer, changed)

    /** The store selector; a chip hands its store's id on. */
    @JvmStatic
    fun f(stores: List<StoreResponse>, selectedStoreId: Int, isLoading: Boolean, onStoreSelected: (Int) -> Unit, composer: Composer?, changed: Int) =
        StoreSelectorContent(isLoading, stores, selectedStoreId) { store -> onStoreSelected(store.id) }.invoke(composer!!, changed)

    /** A header cell of the items table. */
    @JvmStatic
    fun g(text: String, width: Float, composer: Composer?, changed: Int) = runWith(composer!!) {
        Text(text, modifier = Modifier.width(width.dp).padding(horizontal = 6.dp), color = AppColors.TextSecondary, style = Typography.bodySmall, fontWeight = FontWeight.SemiBold)
    }
}
