/*
 * Builds a no-argument handler that passes "PENDING" to onStatusChange when invoked.
 */
package com.caldatec.feature.sales.list

internal fun PendingStatusAction(onStatusChange: (String?) -> Unit): () -> Unit = {
    onStatusChange("PENDING")
}
