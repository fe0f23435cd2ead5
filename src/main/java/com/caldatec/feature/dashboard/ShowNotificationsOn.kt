package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Opens the notifications panel.
 */
@Composable
private fun ShowNotificationsOn(showNotifications: MutableState<Boolean>): () -> Unit = { showNotifications.value = true }
