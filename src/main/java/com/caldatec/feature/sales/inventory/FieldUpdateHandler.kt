/*
 * Turns each new text value into a ProductFieldUpdate, which replaces sellingPrice in the variant
 * state, and hands that transform to onUpdate.
 */
package com.caldatec.feature.sales.inventory

class FieldUpdateHandler(
    private val onUpdate: ((ProductVariantState) -> ProductVariantState) -> Unit
) : (String) -> Unit {

    override fun invoke(newVal: String) {
        onUpdate.invoke(ProductFieldUpdate(newVal))
    }
}
