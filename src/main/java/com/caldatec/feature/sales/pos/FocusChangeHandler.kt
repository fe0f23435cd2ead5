/*
 * Passes the Boolean from p1.a() on each focus event to onFocusChange.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.ui.focus.FocusState

class FocusChangeHandler(
    private val onFocusChange: (Boolean) -> Unit,
) : (FocusState) -> Unit {

    override fun invoke(p1: FocusState) {
        p1.a()
            .also { onFocusChange.invoke(it) }
    }
}
