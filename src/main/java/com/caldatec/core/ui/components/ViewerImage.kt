/*
 * One image for the viewer: its URL plus an optional description and label.
 */
package com.caldatec.core.ui.components

data class ViewerImage(
    val url: String,
    val contentDescription: String?,
    val label: String?,
)
