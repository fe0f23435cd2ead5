package com.caldatec.feature.dashboard.components

import androidx.compose.ui.platform.UriHandler
import com.caldatec.feature.dashboard.DashboardSearchResult
import kotlin.jvm.internal.Lambda

/**
 * Handles a tapped search result by its entity type: opens the product or
 * sale, or opens the storefront URL.
 */
class SearchResultHandler(
    private val onDismiss: () -> Unit,
    private val onSaleSelected: (String) -> Unit,
    private val uriHandler: UriHandler,
    private val onProductSelected: (Int) -> Unit,
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * The argument must be a DashboardSearchResult, otherwise the cast throws.
     */
    override fun invoke(p1: Any?) {
        val r = p1 as DashboardSearchResult
        val id = r.entityId
        // An entityType other than the three literals does nothing, and onDismiss is not called
        // for it.
        when (r.entityType) {
            "product" -> {
                // Product ids must parse as Int. For "abc", toIntOrNull returns null, so the tap
                // is ignored without dismissing. For "42", the handler dismisses and then opens
                // product 42.
                val pid = id.toIntOrNull()
                if (pid != null) {
                    onDismiss()
                    onProductSelected(pid)
                }
            }
            "sale" -> {
                onDismiss()
                onSaleSelected(id)
            }
            "storefront" -> {
                onDismiss()
                uriHandler.openUri(r.url)
            }
        }
    }
}
