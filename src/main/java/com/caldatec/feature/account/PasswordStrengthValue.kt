/*
 * Supplies the given strength's progress as a zero-argument Float function.
 */
package com.caldatec.feature.account

class PasswordStrengthValue(
    private val strength: PasswordStrength,
) : () -> Float {
    override fun invoke(): Float = strength.progress
}
