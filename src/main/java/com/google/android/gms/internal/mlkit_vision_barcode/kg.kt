package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.caldatec.core.network.api.SnapCheckResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.snapcheck.SnapCheckClickAction
import com.caldatec.feature.snapcheck.SnapCheckDialogComposables
import com.caldatec.feature.snapcheck.SnapCheckHeaderContent
import com.caldatec.feature.snapcheck.SnapCheckListViewModel
import com.caldatec.feature.snapcheck.SnapCheckScreenContent
import com.caldatec.feature.snapcheck.StatusTabsContent
import com.caldatec.feature.snapcheck.TopBarContent

/**
 * The snapcheck list screen (a; restart lambda SnapCheckScreenContent2) and its pieces: the status chip (b), a
 * snapcheck's card (c), the empty state (d), the status tabs (e) and a status colour (f).
 */
object kg {
    /** The status tabs: key sent as the status filter ("" for all) and label. */
    private val STATUSES = listOf("" to "All", "PENDING" to "Pending", "VERIFIED" to "Verified", "APPROVED" to "Approved", "REJECTED" to "Rejected")

    @JvmStatic
    fun a(
        onBack: () -> Unit,
        onCreateSnapCheck: () -> Unit,
        onSnapCheckClick: (Int) -> Unit,
        viewModel: SnapCheckListViewModel?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runWith(composer!!) {
        ListScreen(onBack, onCreateSnapCheck, onSnapCheckClick, if (default.isDefault(3) || viewModel == null) hiltViewModel() else viewModel)
    }

    @Composable
    private fun ListScreen(onBack: () -> Unit, onCreateSnapCheck: () -> Unit, onSnapCheckClick: (Int) -> Unit, viewModel: SnapCheckListViewModel) {
        Scaffold(topBar = slot(TopBarContent(onBack, onCreateSnapCheck))!!, containerColor = AppColors.background) { padding ->
            SnapCheckScreenContent(padding, viewModel, onCreateSnapCheck) { sc -> SnapCheckClickAction(onSnapCheckClick, sc).invoke() }
        }
    }

    /** The status chip (post-compiler form). */
    @JvmStatic
    fun b(status: String?, display: String, composer: Composer?, changed: Int) = runWith(composer!!) { b(status, display) }

    /** The status chip: the status's label on its colour. */
    @Composable
    @JvmName("bComposable")
    fun b(status: String?, display: String) {
        val color = statusColor(status)
        xd.c(display.ifBlank { status ?: "" }, Modifier, color.copy(alpha = 0.12f), color)
    }

    /** A snapcheck's card (post-compiler form). */
    @JvmStatic
    fun c(snapCheck: SnapCheckResponse, onClick: () -> Unit, composer: Composer?, changed: Int) = runWith(composer!!) { c(snapCheck, onClick) }

    /** A snapcheck's card: number, status, counts, date, requester and notes; a click opens it. */
    @Composable
    @JvmName("cComposable")
    fun c(snapCheck: SnapCheckResponse, onClick: () -> Unit) {
        Card(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        ) { SnapCheckHeaderContent(snapCheck) }
    }

    /** The empty list (post-compiler form). */
    @JvmStatic
    fun d(onCreateSnapCheck: () -> Unit, composer: Composer?, changed: Int) = runWith(composer!!) { d(onCreateSnapCheck) }

    /** The empty list: a line and the create button. */
    @Composable
    @JvmName("dComposable")
    fun d(onCreateSnapCheck: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("No snapchecks yet", color = AppColors.textSecondary, style = Typography.body)
            Button(onClick = onCreateSnapCheck, content = unchecked(SnapCheckDialogComposables.lambda5))
        }
    }

    /** The status tabs (post-compiler form). */
    @JvmStatic
    fun e(selected: String?, onSelect: (String) -> Unit, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) { e(selected, onSelect, if (default.isDefault(2)) Modifier else modifier ?: Modifier) }

    /** The status tabs; a tab hands its status key to onSelect. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmName("eComposable")
    fun e(selected: String?, onSelect: (String) -> Unit, modifier: Modifier = Modifier) {
        val index = STATUSES.indexOfFirst { it.first == (selected ?: "") }.coerceAtLeast(0)
        ScrollableTabRow(selectedTabIndex = index, modifier = modifier, edgePadding = 8.dp) {
            StatusTabsContent(STATUSES, index, onSelect).invoke(currentComposer, 0)
        }
    }

    /** A status's colour (post-compiler form, read where a colour is passed). */
    @JvmStatic
    fun f(status: String?, composer: Composer?): Color = statusColor(status)

    private fun statusColor(status: String?): Color = when (status) {
        "APPROVED" -> Color(0xFF16A34A)
        "REJECTED" -> AppColors.Error
        "VERIFIED" -> AppColors.Accent
        else -> Color(0xFFD97706)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(content: Any?): T = content as T
}
