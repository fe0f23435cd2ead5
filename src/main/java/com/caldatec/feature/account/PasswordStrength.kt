/*
 * Immutable value grouping a strength label, progress amount and display Color.
 */
package com.caldatec.feature.account

import androidx.compose.ui.graphics.Color

data class PasswordStrength(
    val label: String,
    val progress: Float,
    val color: Color,
)
