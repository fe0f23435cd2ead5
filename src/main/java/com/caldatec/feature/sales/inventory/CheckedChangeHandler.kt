/*
 * Turns a checked toggle into a CheckedStateUpdate and hands it to onUpdate, which applies it to
 * whatever variant state it holds.
 */
package com.caldatec.feature.sales.inventory

class CheckedChangeHandler(
    private val onUpdate: ((ProductVariantState) -> ProductVariantState) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) { onUpdate(CheckedStateUpdate(checked)) }
}
