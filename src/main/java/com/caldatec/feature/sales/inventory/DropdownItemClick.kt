/*
 * Click callback that hands its fixed value to onSelected, then writes false through
 * expandedDelegate.setValue.
 */
package com.caldatec.feature.sales.inventory

class DropdownItemClick(private val onSelected: (String) -> Unit, private val value: String, private val expandedDelegate: androidx.compose.runtime.g1_2<Boolean>) : Function0<Unit> {
    override fun invoke() {
        onSelected(value)
        expandedDelegate.setValue(false)
    }
}
