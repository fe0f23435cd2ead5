package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Flips the expanded state.
 */
@Composable
private fun ToggleExpanded(expanded: MutableState<Boolean>): () -> Unit = { expanded.value = !expanded.value }
