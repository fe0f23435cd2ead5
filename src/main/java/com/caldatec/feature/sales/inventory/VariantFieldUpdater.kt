package com.caldatec.feature.sales.inventory

/**
 * Returns an update that replaces a variant's name with [newVal].
 */
internal fun variantNameUpdate(newVal: String): (VariantFormState) -> VariantFormState = {
    it.copy(name = newVal)
}
