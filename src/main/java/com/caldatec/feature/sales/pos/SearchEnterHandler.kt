/*
 * Keyboard action handler that ignores its KeyboardActionScope and only calls onSearchEnter.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.text.KeyboardActionScope

internal class SearchEnterHandler(
    private val onSearchEnter: () -> Unit,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p: KeyboardActionScope) {
        onSearchEnter.invoke()
    }
}
