/*
 * Binds one Transport to the onSelect callback, giving a no-argument handler that reports it.
 */
package com.caldatec.feature.scanner.presentation

import app.pairing.Transport

internal class SelectModeAction(
    private val onSelect: (Transport) -> Unit,
    private val mode: Transport,
) : () -> Unit {
    override fun invoke() {
        onSelect(mode)
    }
}
