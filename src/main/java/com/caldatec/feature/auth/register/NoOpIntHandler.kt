/*
 * Ignores any Int it receives, for callers that need an (Int) -> Unit.
 */
package com.caldatec.feature.auth.register

object NoOpIntHandler : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
