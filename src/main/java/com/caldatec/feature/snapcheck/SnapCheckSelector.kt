package com.caldatec.feature.snapcheck

import com.caldatec.core.network.api.SnapCheckItemResponse

/**
 * Content type selector that returns null for every item.
 */
val EMPTY_CONTENT_TYPE_SELECTOR: (Any?) -> Any? = {
    null
}

/**
 * No-op callback for text changes.
 */
val STRING_CONTENT_TYPE_SELECTOR: (String) -> Unit = { }

/**
 * Key selector for snap check items (uses item ID).
 */
val R_CONTENT_TYPE_SELECTOR: (SnapCheckItemResponse) -> Any? = { it.id }

/**
 * Fallback selector: returns null for any input.
 */
val FALLBACK_CONTENT_TYPE_SELECTOR: (Any?) -> Any? = { null }
