/*
 * Builds a no-argument handler that passes "COMPLETED" to onStatusChange when invoked.
 */
package com.caldatec.feature.sales.list

internal fun CompletedStatusAction(onStatusChange: (String?) -> Unit): () -> Unit = {
    onStatusChange("COMPLETED")
}
