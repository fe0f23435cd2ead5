/*
 * Starts a prompt using the chip's own text as the prompt.
 */
package com.caldatec.feature.assistant.presentation.components

fun ChipClickAction(chip: String, onStartPrompt: (String) -> Unit) {
    onStartPrompt(chip)
}
