package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.dashboard.StoreEntry
import com.caldatec.feature.dashboard.components.EntryIconContent
import com.caldatec.feature.dashboard.components.StoreSelectionContent

/** The store switcher (profiles, then a business's stores), moved by R8 into this class. */
object of {
    /**
     * The store switcher: the personal and business profiles, or, once a business is chosen, its
     * stores. The back arrow of the stores returns to the profiles.
     */
    @JvmStatic
    fun a(
        entries: List<StoreEntry>,
        selectedMerchant: StoreEntry?,
        merchantStores: List<StoreEntry>,
        isLoadingStores: Boolean,
        activeMerchantId: Int?,
        activeStoreId: Int?,
        activeProfile: String?,
        onSwitchToPersonal: () -> Unit,
        onMerchantSelected: (StoreEntry) -> Unit,
        onStoreSelected: (StoreEntry) -> Any?,
        onManageBusinesses: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = runWith(composer) {
        // The merchant whose stores were left by the back arrow; its stores stay hidden until another is chosen.
        var leftMerchant by remember { mutableStateOf<StoreEntry?>(null) }
        val shownMerchant = selectedMerchant?.takeIf { it != leftMerchant }
        Card(
            modifier = modifier ?: Modifier,
            colors = CardDefaults.cardColors(containerColor = AppColors.storeSwitcherSurface),
        ) {
            StoreSelectionContent(
                shownMerchant, entries, onManageBusinesses, isLoadingStores, merchantStores, activeProfile,
                { entry ->
                    leftMerchant = null
                    // The personal profile is switched to at once; a business lists its stores.
                    if (entry.isPersonal) onSwitchToPersonal()
                    onMerchantSelected(entry)
                },
                activeMerchantId, { leftMerchant = selectedMerchant }, activeStoreId, { store -> onStoreSelected(store) },
            ).invoke(currentComposer, 0)
        }
    }

    /** The store switcher, as source-form callers call it. */
    @JvmStatic
    @JvmName("aSource")
    @Composable
    fun a(
        entries: List<StoreEntry>,
        selectedMerchant: StoreEntry?,
        merchantStores: List<StoreEntry>,
        isLoadingStores: Boolean,
        activeMerchantId: Int?,
        activeStoreId: Int?,
        activeProfile: String?,
        onSwitchToPersonal: () -> Unit,
        onMerchantSelected: (StoreEntry) -> Unit,
        onStoreSelected: (StoreEntry) -> Any?,
        onManageBusinesses: () -> Unit,
        modifier: Modifier,
    ) = a(
        entries, selectedMerchant, merchantStores, isLoadingStores, activeMerchantId, activeStoreId, activeProfile,
        onSwitchToPersonal, onMerchantSelected, onStoreSelected, onManageBusinesses, modifier, currentComposer, 0, 0, 0,
    )

    /** One profile or store; the active one is ticked, and a tap runs onClick. */
    @JvmStatic
    fun b(entry: StoreEntry, isActive: Boolean, onClick: () -> Unit, isStore: Boolean, composer: Composer, changed: Int, default: Int) =
        runWith(composer) {
            Card(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 2.dp),
                colors = CardDefaults.cardColors(containerColor = if (isActive) AppColors.activeContainer else AppColors.surface),
            ) {
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    EntryIconContent(entry, isStore).invoke(currentComposer, 0)
                    Column(Modifier.weight(1f).padding(start = 12.dp)) {
                        Text(entry.name, style = Typography.bodyMedium)
                        Text(entry.subtitle, color = AppColors.textSecondary, style = Typography.bodySmall)
                    }
                    if (isActive) Icon(Icons.Filled.Check, contentDescription = "Active", tint = AppColors.primary, modifier = Modifier.size(18.dp))
                }
            }
        }

    /** A section title of the switcher ("PERSONAL", "BUSINESS PROFILES"). */
    @JvmStatic
    fun c(text: String, composer: Composer, changed: Int) = runWith(composer) {
        Text(text, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = AppColors.textSecondary, style = Typography.labelSmall)
    }
}
