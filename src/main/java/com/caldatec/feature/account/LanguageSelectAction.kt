/*
 * Builds a language-menu click handler that closes the menu first, then launches the language
 * update by code in the view model scope with a shell-refresh callback.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState
import com.caldatec.core.network.api.LanguageInfo
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

private fun LanguageSelectAction(
    viewModel: AccountSecurityViewModel,
    language: LanguageInfo,
    languageMenuExpanded: MutableState<Boolean>,
    onShellRefresh: () -> Unit
): () -> Unit = {
    languageMenuExpanded.value = false
    viewModel.viewModelScope.launch {
        UpdateLanguageSuspend(viewModel, language.code, ShellRefreshAction3(onShellRefresh))
    }
}
