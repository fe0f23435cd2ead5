package com.caldatec.feature.sales.pos

/**
 * Maps an item index to the content type of the item at that index.
 */
class ItemContentMapper(
    private val items: List<Any?>
) : (Int) -> Any? {
    private val contentType: (Any?) -> Any? = PosLambdas.itemContentType

    override fun invoke(index: Int): Any? {
        // index must be within items, otherwise get throws IndexOutOfBoundsException.
        return contentType(items[index])
    }
}
