package com.caldatec.feature.snapcheck

/**
 * Reports the given status as the selected filter.
 */
fun StatusSelectAction(
    status: String?,
    onSelect: (String?) -> Unit,
): () -> Unit = {
    onSelect.invoke(status)
}
