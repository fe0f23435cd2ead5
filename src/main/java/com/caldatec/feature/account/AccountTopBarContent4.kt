/*
 * Provides the top bar's back arrow, which calls onBack when pressed.
 */
package com.caldatec.feature.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.caldatec.R

@Composable
private fun AccountTopBarBackButton(onBack: () -> Unit) {
  // The localized back string is the icon's content description, which accessibility services read
  // aloud.
  IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, stringResource(R.string.feature_common_back)) }
}
