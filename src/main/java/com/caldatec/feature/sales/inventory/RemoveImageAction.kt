/*
 * Binds an image index so that invoking it calls onImageRemovedAt with that index.
 */
package com.caldatec.feature.sales.inventory

class RemoveImageAction(
    private val index: Int,
    private val onImageRemovedAt: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() { onImageRemovedAt(index) }
}
