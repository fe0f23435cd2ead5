/*
 * Builds a store picker in one of two modes, chosen by whether selectedMerchant is null. With no
 * merchant, entries are split by isPersonal into a PERSONAL group and a BUSINESS PROFILES group,
 * each passed row by row to of.b. A divider and a Manage Businesses row wired to
 * onManageBusinesses follow. With a merchant, a header carries onBackToMerchants, the merchant's
 * name and a Select store hint. Below a divider, k9_2.b runs while isLoadingStores; otherwise a
 * fixed message shows when merchantStores is empty, or each store is listed. Per-entry click
 * lambdas are stored through the composer and rebuilt only when the callback or the entry reports
 * a change.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import com.google.android.gms.internal.mlkit_vision_barcode.ad
import com.google.android.gms.internal.mlkit_vision_barcode.of
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.dashboard.StoreEntry
import composeHelpers.ComposeHelper
import formatting.BusinessLabelFormatter
import kotlin.jvm.internal.Lambda

class StoreSelectionContent(
    private val selectedMerchant: StoreEntry?,
    private val entries: List<StoreEntry>,
    private val onManageBusinesses: () -> Unit,
    private val isLoadingStores: Boolean,
    private val merchantStores: List<StoreEntry>,
    private val activeProfile: String?,
    private val onMerchantSelected: (StoreEntry) -> Unit,
    private val activeMerchantId: Int?,
    private val onBackToMerchants: () -> Unit,
    private val activeStoreId: Int?,
    private val onStoreSelected: (StoreEntry) -> Unit
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        // Read before the skip test because both the Manage Businesses row and the store-mode
        // header are built with it.
        val centerVertically = androidx.compose.ui.b_2.Y
        if ((p2 and 0xb) == 2 && (p1 as androidx.compose.runtime.Composer).D()) {
            (p1 as androidx.compose.runtime.Composer).P()
        } else {
            val modifier = androidx.compose.ui.o_2.c
            val fillWidth = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
            val spacing = 8f
            // Full width comes first, then b_2.q with 0.0f and spacing; the same spacing value
            // later goes to the spacer after the manage icon and to the header's b_2.p.
            val columnModifier = androidx.compose.foundation.layout.b_2.q(fillWidth, 0.0f, spacing, 1)
            val composer = p1 as androidx.compose.runtime.Composer

            // Outer column
            composer.V(-483455358)
            val verticalArrangement = androidx.compose.foundation.layout.l_2.c
            val horizontalAlignment = androidx.compose.ui.b_2.a0
            // verticalArrangement and horizontalAlignment are held in vals because the merchant
            // text column in store mode builds its policy from the same pair.
            val columnPolicy = androidx.compose.foundation.layout.b0_2.a(verticalArrangement, horizontalAlignment, composer)
            composer.V(-1323940314)
            val keyHash = composer.P
            val localMap = composer.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val columnContent = androidx.compose.ui.layout.t_2.k(columnModifier)
            composer.Y()
            // composer.O selects m(nodeFactory) instead of k0(), and the same flag forces the key
            // hash update below; each nested layout in this file repeats this step.
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            // The three setters and nodeFactory are held in vals so the store-mode header and text
            // column pass the same ones.
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composer, localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            if (composer.O || composer.L() != keyHash) {
                ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeHelper.invokeSkippableContent(composer, columnContent, composer, 0, 2058660585)
            // Sentinel for the click caches below: a stored value identical to it means no lambda
            // has been stored yet, so one is built.
            val empty = androidx.compose.runtime.l_2.a
            if (selectedMerchant == null) {
                // Merchant selection mode
                composer.V(239338479)
                // Each entry lands in exactly one list and keeps its order; for entries [A
                // personal, B business, C personal] the groups are [A, C] and [B].
                val personalProfiles = entries.filter { it.isPersonal }
                val businessProfiles = entries.filter { !it.isPersonal }

                // Personal profiles
                composer.V(-1100655024)
                // An empty group emits neither its header nor any rows, while the surrounding V
                // and r calls still run.
                if (personalProfiles.isNotEmpty()) {
                    of.c("PERSONAL", composer, 6)
                    for (profile in personalProfiles) {
                        // Personal entries are matched against activeProfile by name, while
                        // business entries below use merchantId.
                        val isActive = profile.name == activeProfile
                        // Remembered click handler, recreated when the callback or the entry changes
                        composer.V(790727237)
                        // The or operator on Booleans does not short-circuit, so composer.f is
                        // called for both the callback and the entry on every pass, whatever the
                        // first call returns.
                        val changed = composer.f(onMerchantSelected) or composer.f(profile)
                        var onClick = composer.L()
                        // A new lambda captures the current profile and is handed to h0, so later
                        // passes read it back through L() until one of the two inputs reports a
                        // change.
                        if (changed || onClick === empty) {
                            onClick = { onMerchantSelected(profile) }
                            composer.h0(onClick)
                        }
                        composer.r(false)
                        // Profile rows pass false as the fourth argument and 0, 8 as the trailing
                        // ints; store rows pass true, 3072 and 0.
                        of.b(profile, isActive, onClick as () -> Unit, false, composer, 0, 8)
                    }
                }
                composer.r(false)

                // Business profiles
                composer.V(-1100640926)
                if (businessProfiles.isNotEmpty()) {
                    of.c("BUSINESS PROFILES", composer, 6)
                    for (profile in businessProfiles) {
                        val isActive = profile.merchantId == activeMerchantId
                        composer.V(790741893)
                        val changed = composer.f(onMerchantSelected) or composer.f(profile)
                        var onClick = composer.L()
                        if (changed || onClick === empty) {
                            onClick = { onMerchantSelected(profile) }
                            composer.h0(onClick)
                        }
                        composer.r(false)
                        of.b(profile, isActive, onClick as () -> Unit, false, composer, 0, 8)
                    }
                }
                composer.r(false)

                // Divider
                val horizontalPadding = 16f
                // The 16f given to b_2.p here is the same horizontalPadding later given to b_2.p
                // for the manage row.
                androidx.compose.material3.y_2.f(
                    androidx.compose.foundation.layout.b_2.p(modifier, horizontalPadding, 4f), 0.0f,
                    AppColors.Divider, composer, 6, 2
                )

                // Manage Businesses button
                val manageRowModifier = androidx.compose.foundation.layout.b_2.p(
                    androidx.compose.foundation.r_2.j(
                        androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f), false, null, onManageBusinesses, 7
                    ), horizontalPadding, 10f
                )
                // The manage row's modifier chains full width, then r_2.j carrying
                // onManageBusinesses, then b_2.p with 16f and 10f; the row itself follows the same
                // node steps as the outer column.
                composer.V(693286680)
                val rowPolicy = androidx.compose.foundation.layout.m1_2.a(
                    androidx.compose.foundation.layout.l_2.a, centerVertically, composer
                )
                composer.V(-1323940314)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.n()
                val rowNodeFactory = androidx.compose.ui.node.l_2.b
                val rowContent = androidx.compose.ui.layout.t_2.k(manageRowModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(rowNodeFactory)
                } else {
                    composer.k0()
                }
                androidx.compose.runtime.s_2.P(composer, rowPolicy, androidx.compose.ui.node.l_2.e)
                androidx.compose.runtime.s_2.P(composer, rowLocalMap, androidx.compose.ui.node.l_2.d)
                val setRowKeyHash = androidx.compose.ui.node.l_2.f
                if (composer.O || composer.L() != rowKeyHash) {
                    ComposeHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                }
                // Here rowContent.i is called directly and the key 2058660585 goes to composer.V
                // on its own, while other layouts in this file pass it to
                // ComposeHelper.invokeSkippableContent.
                rowContent.i(androidx.compose.runtime.s2_2(composer), composer, 0)
                composer.V(2058660585)
                val manageIcon = ad.a()
                val primary = AppColors.Primary
                // The icon from ad.a() gets a null description, size 18 and AppColors.Primary, the
                // same color later given to the label after the spacer.
                d5.a(manageIcon, null, androidx.compose.foundation.layout.p1_2.m(modifier, 18f), primary, composer, 432, 0)
                androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.p1_2.p(modifier, spacing))
                val labelStyle = Typography.bodyMedium
                fg.b(
                    "Manage Businesses", null, primary, 0L, null, androidx.compose.ui.text.font.v.T, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, labelStyle, composer, 196614, 0, 65498
                )
                // Merchant mode ends with this endGroups call and then r(false), while store mode
                // ends with a single r(false) after its own endGroups calls.
                ComposeHelper.endGroups(composer, false, true, false, false)
                composer.r(false)
            } else {
                // Store selection mode
                composer.V(241419819)

                // Back button + merchant name header
                val headerModifier = androidx.compose.foundation.layout.b_2.p(
                    androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f), spacing, 4f
                )
                composer.V(693286680)
                val headerPolicy = androidx.compose.foundation.layout.m1_2.a(
                    androidx.compose.foundation.layout.l_2.a, centerVertically, composer
                )
                composer.V(-1323940314)
                val headerKeyHash = composer.P
                val headerLocalMap = composer.n()
                val headerContent = androidx.compose.ui.layout.t_2.k(headerModifier)
                composer.Y()
                // The header reuses nodeFactory and the setters captured for the outer column
                // instead of reading them again.
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                androidx.compose.runtime.s_2.P(composer, headerPolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composer, headerLocalMap, setLocalMap)
                if (composer.O || composer.L() != headerKeyHash) {
                    ComposeHelper.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                }
                ComposeHelper.invokeSkippableContent(composer, headerContent, composer, 0, 2058660585)
                // onBackToMerchants is passed straight to y_2.g with BackButtonContent.content;
                // selectedMerchant is a val here, so leaving store mode depends on the caller
                // passing a new value.
                androidx.compose.material3.y_2.g(
                    onBackToMerchants, null, false, null, null, BackButtonContent.content, composer, 196608, 30
                )
                // Weight must be positive
                if (!(1.0f > 0.0)) {
                    val message = BusinessLabelFormatter.format("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // 1.0f is not above Float.MAX_VALUE, so the element gets 1.0f with fill true, and
                // it then serves as the text column's modifier.
                val weight = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)

                // Merchant name and hint
                composer.V(-483455358)
                val textColumnPolicy = androidx.compose.foundation.layout.b0_2.a(verticalArrangement, horizontalAlignment, composer)
                composer.V(-1323940314)
                val textColumnKeyHash = composer.P
                val textColumnLocalMap = composer.n()
                val textColumnContent = androidx.compose.ui.layout.t_2.k(weight)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                androidx.compose.runtime.s_2.P(composer, textColumnPolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composer, textColumnLocalMap, setLocalMap)
                if (composer.O || composer.L() != textColumnKeyHash) {
                    ComposeHelper.updateCompositeKeyHash(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
                }
                ComposeHelper.invokeSkippableContent(composer, textColumnContent, composer, 0, 2058660585)
                // selectedMerchant is non-null throughout this branch, so its name is read without
                // a null check.
                val merchantName = selectedMerchant.name
                val nameStyle = Typography.bodyMedium
                val nameWeight = androidx.compose.ui.text.font.v.U
                fg.b(
                    merchantName, null, AppColors.TextPrimary, 0L, null, nameWeight, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, nameStyle, composer, 196608, 3072, 57306
                )
                val hintStyle = Typography.bodySmall
                val secondary = AppColors.TextSecondary
                fg.b(
                    "Select store", null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                    composer, 6, 0, 65530
                )
                // One endGroups call follows each of the two layouts opened in this branch, the
                // text column and the header row.
                ComposeHelper.endGroups(composer, false, true, false, false)
                ComposeHelper.endGroups(composer, false, true, false, false)

                androidx.compose.material3.y_2.f(null, 0.0f, AppColors.Divider, composer, 0, 3)

                // Loading takes precedence: with isLoadingStores true and three stores already in
                // merchantStores, only k9_2.b runs and no store row is listed.
                if (isLoadingStores) {
                    composer.V(242528689)
                    k9_2.b(
                        androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f), AppColors.Primary, 0L, 0,
                        composer, 6, 12
                    )
                    composer.r(false)
                } else if (merchantStores.isEmpty()) {
                    composer.V(242766986)
                    fg.b(
                        "No stores available for this business", androidx.compose.foundation.layout.b_2.p(modifier, 16f, 20f),
                        secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 54, 0, 65528
                    )
                    composer.r(false)
                } else {
                    composer.V(243106901)
                    for (store in merchantStores) {
                        // A store is active when storeId equals activeStoreId; a null
                        // activeStoreId marks no store unless that store's storeId is also null.
                        val isActive = store.storeId == activeStoreId
                        composer.V(790843362)
                        // The cache check again calls composer.f for both onStoreSelected and the
                        // store, so a change reported for either replaces the stored lambda with
                        // one bound to the current store.
                        val changed = composer.f(onStoreSelected) or composer.f(store)
                        var onClick = composer.L()
                        if (changed || onClick === empty) {
                            onClick = { onStoreSelected(store) }
                            composer.h0(onClick)
                        }
                        composer.r(false)
                        of.b(store, isActive, onClick as () -> Unit, true, composer, 3072, 0)
                    }
                    composer.r(false)
                }
                // This r(false) comes after the three-way choice, so it runs in the loading, empty
                // and listed cases alike.
                composer.r(false)
            }
            // The final endGroups call runs after either mode, after the outer column setup at the
            // top.
            ComposeHelper.endGroups(composer, false, true, false, false)
        }
    }
}
