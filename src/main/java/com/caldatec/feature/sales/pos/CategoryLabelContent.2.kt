package com.caldatec.feature.sales.pos

// Content type lookup for each lazy list item
private class CategoryLabelContent(
    private val items: List<String>
) : (Int) -> Any? {
    /**
     * Every item maps to null, so all items share one content type.
     */
    private val contentType: (String) -> Any? = { null }

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
