/*
 * Stores every argument of one of.a call, including merchant and store lists, loading state,
 * active ids, profile and selection callbacks, so the call can be repeated against a new Composer.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.of
import com.caldatec.feature.dashboard.StoreEntry
import kotlin.jvm.internal.Lambda

class MerchantSelectorContentLambda(
    private val entries: List<StoreEntry>,
    private val selectedMerchant: StoreEntry?,
    private val merchantStores: List<StoreEntry>,
    private val isLoadingStores: Boolean,
    private val activeMerchantId: Int?,
    private val activeStoreId: Int?,
    private val activeProfile: String?,
    private val onBackToMerchants: () -> Unit,
    private val onMerchantSelected: (StoreEntry) -> Unit,
    private val onStoreSelected: (StoreEntry) -> Unit,
    private val onManageBusinesses: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> { override fun invoke(p1: Composer, p2: Int) { of.a(entries, selectedMerchant, merchantStores, isLoadingStores, activeMerchantId, activeStoreId, activeProfile, onBackToMerchants, onMerchantSelected, onStoreSelected, onManageBusinesses, modifier, p1, updateChangedFlags(changed or 0x1), updateChangedFlags(changed1), default) } }
