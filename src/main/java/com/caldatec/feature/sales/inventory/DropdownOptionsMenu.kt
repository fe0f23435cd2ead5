/*
 * Emits one menu item per string in options, in list order, so an empty list emits none and
 * duplicates each get their own item. Each item's text comes from DropdownOptionsContent(option).
 * Its click handler is an OptionSelectAction that holds onSelected, that option and
 * expandedDelegate, and the composer keeps it between passes.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.g1_2

// Content of the dropdown menu: one item per option.
internal class DropdownOptionsMenu(private val options: List<String>,
	private val onSelected: (String) -> Unit,
	private val expandedDelegate: g1_2<Boolean>) : (androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
	override operator fun invoke(menuScope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changedFlags: Int) {
		// With changedFlags = 0x10, 0x10 and 0x51 = 16, so if D() also holds, P() is called and no
		// items are built; 0x11 gives 17 and always rebuilds them.
		if ((changedFlags and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
			composer.P()
		} else {
			for (option in options) {
				val itemText = androidx.compose.runtime.internal.i_2.b(composer, -664649019, DropdownOptionsContent(option))
				val composerImpl = composer as androidx.compose.runtime.Composer
				composerImpl.V(-2129327491)
				// Kotlin's `or` runs both f calls on every pass, unlike `||`. A change in either
				// onSelected or option marks the stored handler as stale.
				val invalid = composerImpl.f(onSelected) or composerImpl.f(option)
				var onClick = composerImpl.L()
				// Reuse the remembered click handler unless its inputs changed
				if (invalid || onClick === androidx.compose.runtime.l_2.a) {
					onClick = OptionSelectAction(onSelected, option, expandedDelegate)
					composerImpl.h0(onClick)
				}
				@Suppress("UNCHECKED_CAST")
				val selectAction = onClick as () -> Unit
				composerImpl.r(false)
				androidx.compose.material3.y_2.d(itemText, selectAction, null, null, null, false, null, null, null,
        composerImpl, 6, 508)
			}
		}
	}
}
