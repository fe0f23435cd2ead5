/*
 * Builds one dropdown item per language. Selecting an item asks the view model to change to that
 * language, passing onShellRefresh as the error callback, and then closes the menu.
 */
package com.caldatec.feature.account

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.caldatec.core.network.api.LanguageInfo

@Composable
internal fun LanguageDropdownContent(
  languages: List<LanguageInfo>,
  viewModel: AccountSecurityViewModel,
  languageMenuExpandedDelegate: MutableState<Boolean>,
  onShellRefresh: () -> Unit,
) {
  // An empty list renders no items.
  languages.forEach { language ->
    DropdownMenuItem(
      text = {
        Text(text = language.name)
      },
      onClick = {
        viewModel.changeLanguage(language, error = onShellRefresh)

        languageMenuExpandedDelegate.value = false
      },
    )
  }
}
