/*
 * Builds a no-argument handler that passes null to onStatusChange, clearing the status choice.
 */
package com.caldatec.feature.sales.list

internal fun ClearStatusFilterAction(onStatusChange: (String?) -> Unit): () -> Unit = {
    onStatusChange(null)
}
