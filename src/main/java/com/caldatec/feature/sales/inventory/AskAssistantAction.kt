/*
 * Sends the assistant callback a prompt built from the draft's name and SKU.
 */
package com.caldatec.feature.sales.inventory

class AskAssistantAction(
    private val onAskAssistant: (String) -> Unit,
    private val state: ProductEditUiState,
) : () -> Unit {

    override fun invoke() {
        // Blank fields, including whitespace-only ones, appear as "not set" in the prompt.
        val name = state.name.ifBlank { "not set" }
        val sku = state.sku.ifBlank { "not set" }
        onAskAssistant(
            "I am adding a product in the Android app. Current draft name: $name, SKU: $sku. Help me complete the product correctly."
        )
    }
}
