/*
 * Forwards text cut to maxLength when it is at least that long; for example, 7 characters with a
 * limit of 5 forwards 5. With a null limit the text passes through unchanged.
 */
package com.caldatec.core.ui.components

class MaxLengthValueChangeLambda(
    private val maxLength: Int?,
    private val onValueChange: (String) -> Unit
): (Any?) -> Unit {

    override operator fun invoke(p1: Any?) = when (val s = (p1 as String)) {
        else -> when (s.length) {
            in (maxLength ?: Int.MAX_VALUE).rangeTo(Int.MAX_VALUE) ->
                onValueChange.invoke(s.take(maxLength ?: s.length))
            else -> onValueChange.invoke(s)
        }
    }
}
