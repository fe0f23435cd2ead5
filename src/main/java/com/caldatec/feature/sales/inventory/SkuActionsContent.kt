/*
 * Builds a row with up to two icon buttons for the product form's SKU field: a regenerate button
 * and a lock toggle. Both call ProductFormViewModel directly through bound method references.
 * state decides whether the regenerate button appears, and it is also passed to SkuLockIconContent
 * to build the lock button's icon. The row layout is set up first, the buttons are emitted in that
 * order, and endGroups then balances the groups opened for the row.
 */
package com.caldatec.feature.sales.inventory

import composeHelpers.ComposeHelper

// Row with the SKU regenerate and lock buttons.
internal class SkuActionsContent(private val state: ProductAddState, private val viewModel: ProductFormViewModel) : (androidx.compose.runtime.Composer, Int) -> Unit {
	override operator fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
		// With changedFlags = 2 the mask gives 2, so if D() holds, P() is called and no row is
		// built; changedFlags = 3 gives 3 and always builds it.
		if ((changedFlags and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
			composer.P()
		} else {
			val verticalAlignment = androidx.compose.ui.b_2.Y
			val composerImpl = composer as androidx.compose.runtime.Composer
			composerImpl.V(693286680)
			val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(androidx.compose.foundation.layout.l_2.a, verticalAlignment, composerImpl)
			composerImpl.V(-1323940314)
			val compositeKeyHash = composerImpl.P
			val localMap = composerImpl.n()
			val factory = androidx.compose.ui.node.l_2.b
			val modifier = androidx.compose.ui.o_2.c
			val materialize = androidx.compose.ui.layout.t_2.k(modifier)
			composerImpl.Y()
			if (composerImpl.O) {
				composerImpl.m(factory)
			} else {
				composerImpl.k0()
			}
			androidx.compose.runtime.s_2.P(composerImpl, rowMeasurePolicy, androidx.compose.ui.node.l_2.e)
			androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
			val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
			if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
				ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
			}
			ComposeHelper.startMaterializedContent(0, materialize, androidx.compose.runtime.s2_2(composerImpl), composerImpl, 2058660585)
			// The group opened here is closed right after the skuLocked check, so locked and
			// unlocked passes make the same group calls.
			composerImpl.V(-1816543273)
			// The regenerate button is only offered while the SKU is unlocked
			if (!state.skuLocked) {
				androidx.compose.material3.y_2.g(viewModel::onRegenerateSku, androidx.compose.foundation.layout.p1_2.m(modifier, 24f), false, null, null, ProductFormSingletons.regenerateSkuIcon,
        composerImpl, 0x30030, 0x1c)
			}
			composerImpl.r(false)
			// The lock toggle is emitted on every pass, so it stays reachable while locked. It is
			// the button in this row that calls onSkuLockToggle, and its icon is built from the
			// same state object under key -905728017.
			androidx.compose.material3.y_2.g(viewModel::onSkuLockToggle, androidx.compose.foundation.layout.p1_2.m(modifier, 24f), false, null, null, androidx.compose.runtime.internal.i_2.b(composerImpl, -905728017, SkuLockIconContent(state)),
        composerImpl, 0x30030, 0x1c)
			ComposeHelper.endGroups(composerImpl, false, true, false, false)
		}
	}
}
