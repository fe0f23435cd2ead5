package com.caldatec.feature.sales.inventory

/**
 * Passes a name change for a variant on as an update to that variant.
 */
internal fun variantNameChangeHandler(
    onUpdate: ((VariantFormState) -> VariantFormState) -> Unit,
): (String) -> Unit = { newVal ->
    onUpdate(variantNameUpdate(newVal))
}
