/*
 * Renders the dashboard shell as Compose content: it reads the UI state and the bootstrap
 * snapshot, works out a subtitle, and passes store data, the bootstrap tenant and store database
 * ids, handler objects and a padded modifier to of.a inside a full-size box.
 * StoreSwitcherEntryClickHandler and DashboardEntryLambda get the same showStoreSwitcher
 * MutableState that the box's own click writes, so all three share that flag.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.of
import com.caldatec.core.network.api.BootstrapResponse
import uistate.DashboardUiState

/** Dashboard shell drawn inside a full-screen box whose background click updates the store switcher state. */
internal class DashboardShellContent(
    private val showStoreSwitcher: MutableState<Boolean>,
    private val onNavigateToBusinessSwitcher: () -> Unit,
    private val state: State<DashboardUiState>,
    private val effectiveBootstrap: State<BootstrapResponse?>,
    private val viewModel: DashboardViewModel,
    private val onShellRefresh: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = composed(composer) {
        // Compose tracks this state.value read, so a new DashboardUiState recomposes this content.
        val st = state.value

        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    // This runs on every click that reaches the box background and sets the flag
                    // to false whatever its current value.
                    showStoreSwitcher.value = false
                }
        ) {
            val sid = st.stores
            val spid = st.storePlan
            val mst = st.merchantStores
            val mld = st.isLoadingMerchantStores
            // When the bootstrap is null, the tenant and store ids are passed as null and the
            // subtitle comes from the business-name fallback.
            val bs = effectiveBootstrap.value
            // Personal profiles get a fixed subtitle; otherwise the business name, falling back when blank.
            val subtitleStr = if (bs?.data?.profile?.isPersonal == true) "Personal" else st.businessName.takeIf { it.isNotBlank() } ?: st.displayName
            // For example, businessName "   " is blank, so displayName "Main Shop" becomes the
            // subtitle. The handler objects are built anew on every invoke. The last modifier sets
            // full width with 16dp side padding and 56dp top padding; its clickable has enabled =
            // false, so NoOpAction14 does not run on a tap.
            of.a(
                sid,
                spid,
                mst,
                mld,
                bs?.context?.tenantId,
                bs?.context?.storeDatabaseId,
                subtitleStr,
                DashboardActionHandler(viewModel),
                StoreSwitcherEntryClickHandler(viewModel, showStoreSwitcher),
                DashboardEntryLambda(showStoreSwitcher, viewModel, onShellRefresh),
                onNavigateToBusinessSwitcher,
                androidx.compose.foundation.layout.b_2.u(Modifier.fillMaxWidth())
                    .padding(start = 16.dp, top = 56.dp, end = 16.dp)
                    .clickable(
                        enabled = false,
                        onClick = NoOpAction14
                    ),
            )
        }
    }
}
