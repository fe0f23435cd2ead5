/*
 * Coroutine body that writes a contact name into shared state, or an empty string when the name is
 * null.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ContactNameCoroutine(
    private val contactName: String?,
    private val name: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        name.value = contactName ?: ""
    }
}
