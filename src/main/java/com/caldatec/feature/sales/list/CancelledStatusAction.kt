/*
 * Builds a no-argument handler that passes "CANCELLED" to onStatusChange when invoked.
 */
package com.caldatec.feature.sales.list

internal fun CancelledStatusAction(onStatusChange: (String?) -> Unit): () -> Unit = {
    onStatusChange("CANCELLED")
}
