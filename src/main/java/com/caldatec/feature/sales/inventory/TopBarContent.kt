/*
 * Back-arrow icon button for a top bar that calls onBack when pressed.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun TopBarContent(
                onBack: () -> Unit,
            ) = IconButton(onClick = onBack) {
                // The auto-mirrored arrow flips in right-to-left layouts, and "Back" is read by
                // accessibility services.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
