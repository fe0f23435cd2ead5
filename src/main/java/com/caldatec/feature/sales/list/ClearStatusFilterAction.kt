package com.caldatec.feature.sales.list

/**
 * Null means no status filter, not a status value.
 */
private fun ClearStatusFilterAction(onStatusChange: (String?) -> Unit): () -> Unit = {
    onStatusChange(null)
}
