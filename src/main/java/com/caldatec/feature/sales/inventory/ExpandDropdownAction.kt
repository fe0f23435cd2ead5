/*
 * Returns a handler that opens a dropdown by setting its shared expanded flag to true.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.MutableState

internal fun ExpandDropdownAction(expanded: MutableState<Boolean>): () -> Unit {
    return {
        expanded.value = true
    }
}
