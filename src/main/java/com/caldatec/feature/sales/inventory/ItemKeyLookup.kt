/*
 * Turns a numeric index into the result of CATEGORY_RESPONSE_MAPPER applied to the item at that
 * position in items.
 */
package com.caldatec.feature.sales.inventory

class ItemKeyLookup(
    private val items: List<Any?>,
) : (Any?) -> Any? {
    private val key =
        ResponseSelector.CATEGORY_RESPONSE_MAPPER

    /**
     * p1 must be a Number; a fractional value is truncated by toInt, and an index outside items
     * throws.
     */
    override fun invoke(
        p1: Any?,
    ): Any? = key(items[(p1 as Number).toInt()])
}
