/*
 * Sets the held expanded state to true on every call, so repeated calls leave it true.
 */
package com.caldatec.feature.sales.inventory

class SetExpandedTrueAction(private val expandedDelegate: androidx.compose.runtime.g1_2<Any?>) :
    NoArgAction {

    override fun invoke() {
        expandedDelegate.value = true
        return Unit
    }
}
