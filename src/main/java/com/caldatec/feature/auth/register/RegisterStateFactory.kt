/*
 * Produces one initial value per index, and the companion exposes one shared factory for each
 * index from 0 to 9.
 */
package com.caldatec.feature.auth.register

import androidx.compose.runtime.mutableStateOf

// Creates the initial remembered states of the register screen.
class RegisterStateFactory(
    private val stateIndex: Int,
) : () -> Any {
    /**
     * Each call creates a new state object, so sharing a factory instance does not share the state
     * it makes.
     */
    override fun invoke(): Any =
        when (stateIndex) {
            // Index 0 yields Unit rather than a state holder.
            0 -> Unit
            1 -> mutableStateOf(false)
            2 -> mutableStateOf("")
            3 -> mutableStateOf(false)
            4 -> mutableStateOf("")
            5 -> mutableStateOf("")
            6 -> mutableStateOf("")
            7 -> mutableStateOf("")
            8 -> mutableStateOf(false)
            else -> mutableStateOf("")
        }

    companion object {
        val UNIT_STATE = RegisterStateFactory(0)
        val FALSE_STATE = RegisterStateFactory(1)
        val EMPTY_STATE_A = RegisterStateFactory(2)
        val FALSE_STATE_B = RegisterStateFactory(3)
        val EMPTY_STATE_B = RegisterStateFactory(4)
        val EMPTY_STATE_C = RegisterStateFactory(5)
        val EMPTY_STATE_D = RegisterStateFactory(6)
        val EMPTY_STATE_E = RegisterStateFactory(7)
        val FALSE_STATE_C = RegisterStateFactory(8)
        val EMPTY_STATE_F = RegisterStateFactory(9)
    }
}
