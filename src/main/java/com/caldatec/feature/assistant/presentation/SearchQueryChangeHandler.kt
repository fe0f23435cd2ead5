/*
 * Writes each new search text into the shared query state, so anything reading query recomposes
 * with it.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.runtime.MutableState

class SearchQueryChangeHandler(
    private val query: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        query.value = it
    }
}
