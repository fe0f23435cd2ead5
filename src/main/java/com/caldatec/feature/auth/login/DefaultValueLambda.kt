/*
 * Holds seven shared callable instances, each set by a fixed variant number, since the constructor
 * is private. Variants 0 to 2 return Unit and do nothing. Variants 3 and 4 build a new text
 * MutableState, and 5 and 6 build a new false Boolean MutableState. The state variants create a
 * fresh object on every call, so callers never share one state through these instances.
 */
package com.caldatec.feature.auth.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Shared no-op lambdas and initial-state factories, selected by variant. */
internal class DefaultValueLambda private constructor(
    private val variant: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Any variant not matched from 0 to 5 falls to block 6, though only the companion's values
        // 0 to 6 can be built.
        return when (variant) {
            0 -> invokeBlock0()
            1 -> invokeBlock1()
            2 -> invokeBlock2()
            3 -> invokeBlock3()
            4 -> invokeBlock4()
            5 -> invokeBlock5()
            else -> invokeBlock6()
        }
    }

    private fun invokeBlock0() {}

    private fun invokeBlock1() {}

    private fun invokeBlock2() {}

    private fun invokeBlock3(): MutableState<String> = mutableStateOf("")

    private fun invokeBlock4(): MutableState<String> = mutableStateOf("")

    private fun invokeBlock5(): MutableState<Boolean> = mutableStateOf(false)

    private fun invokeBlock6(): MutableState<Boolean> = mutableStateOf(false)

    companion object {
        val NoOpFirst = DefaultValueLambda(0)
        val NoOpSecond = DefaultValueLambda(1)
        val NoOpThird = DefaultValueLambda(2)
        val EmptyTextState = DefaultValueLambda(3)
        val EmptyTextStateAlt = DefaultValueLambda(4)
        val FalseBooleanState = DefaultValueLambda(5)
        val FalseBooleanStateAlt = DefaultValueLambda(6)
    }
}
