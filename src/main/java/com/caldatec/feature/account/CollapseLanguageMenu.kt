/*
 * Zero-argument callback that closes the language menu by writing false into the shared expanded
 * state.
 */
package com.caldatec.feature.account

internal class CollapseLanguageMenu(private val languageMenuExpanded: androidx.compose.runtime.g1_2<Boolean>) : () -> Unit {
    override fun invoke() {
        this.languageMenuExpanded.value = false
    }
}
