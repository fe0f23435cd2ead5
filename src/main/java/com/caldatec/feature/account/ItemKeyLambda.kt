package com.caldatec.feature.account

import kotlin.jvm.internal.Lambda

class ItemKeyLambda(
    private val items: List<*>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    private val key: (Any?) -> Any? = SelectorLambda.CUSTOMER_ID_SELECTOR

    override fun invoke(p1: Any?): Any? {
        // Turns a list index into its item's key via CUSTOMER_ID_SELECTOR. The index must lie in 0
        // until items.size, or the lookup throws.
        val index = (p1 as Number).toInt()
        return key(items[index])
    }

    // Resolves the list key for the item at the given index (ItemKeyLambda.2's (Int) -> Any? form).
    operator fun invoke(index: Int): Any? {
        // An index outside 0 until items.size throws IndexOutOfBoundsException.
        return key.invoke(items.get(index))
    }
}
