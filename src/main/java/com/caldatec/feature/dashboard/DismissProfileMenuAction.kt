/*
 * Builds a click handler that hides the profile menu by clearing its flag.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

internal fun DismissProfileMenuAction(showProfileMenu: MutableState<Boolean>): () -> Unit =
    { showProfileMenu.value = false }
