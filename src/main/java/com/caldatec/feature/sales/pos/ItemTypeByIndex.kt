/*
 * Maps a list index to a content type by passing the cart item at that index to
 * PosSemanticsLambda.NullProviderD. An index outside the list throws.
 */
package com.caldatec.feature.sales.pos

internal class ItemTypeByIndex(
    private val items: List<CartItem>
) : (Int) -> Any? {
    private val contentType: (CartItem?) -> Any? = PosSemanticsLambda.NullProviderD
    override fun invoke(it: Int): Any? = contentType.invoke(items[it])
}
