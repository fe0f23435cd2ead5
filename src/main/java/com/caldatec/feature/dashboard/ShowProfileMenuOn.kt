package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Opens the profile menu.
 */
@Composable
private fun ShowProfileMenuOn(showProfileMenu: MutableState<Boolean>): () -> Unit = { showProfileMenu.value = true }
