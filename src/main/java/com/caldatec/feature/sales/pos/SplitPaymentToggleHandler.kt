/*
 * Adapts a Boolean callback to an untyped one-argument function. The argument is cast to Boolean,
 * so any other type throws.
 */
package com.caldatec.feature.sales.pos

import kotlin.jvm.internal.Lambda

private class SplitPaymentToggleHandler(
    private val onSplitPaymentToggle: (Boolean) -> Unit,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? { val open = p0 as Boolean
        onSplitPaymentToggle(open)
        return Unit
    }
}
