package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Closes the add-customer dialog.
 */
@Composable
private fun DismissAddCustomerDialog(showAddCustomerDialog: MutableState<Boolean>): () -> Unit = { showAddCustomerDialog.value = false }
