/*
 * Flips the Boolean held in the shared g1_2 state each time it is invoked.
 */
package com.caldatec.feature.assistant.presentation.components

class ApiKeyVisibilityToggle(
private val apiKeyVisible: androidx.compose.runtime.g1_2<Any?>
) : Function0<Unit> {
override operator fun invoke() {
    apiKeyVisible.value = !(apiKeyVisible.value as Boolean)
}
}
