package com.caldatec.feature.sales.inventory

import com.caldatec.core.data.repository.ProductWithStock
import com.caldatec.core.network.api.ProductResponse

/** The categories list content of the categories screen (the tree builds it as ProductListContent). */
internal typealias CategoryListContent = ProductListContent

/** The key of a product row at an index: the product id (ItemKeyLambda over ItemKeySelector's key). */
internal typealias ProductItemKey = ItemKeyLambda

/** The content type of a product row at an index (none: noProductResult). */
internal class ProductItemContentType(private val items: List<ProductWithStock>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = noProductResult(items[index])
}

/** The key and content-type lambdas of the list rows, under the names R8 gave their singletons. */
internal object ResponseSelector {
    @Suppress("UNCHECKED_CAST")
    val CATEGORY_RESPONSE_MAPPER: (Any?) -> Any? = categoryKey as (Any?) -> Any?
    val NULL_RESULT_C: (ProductResponse) -> Any = { it.id }
}

internal object ItemContentTypes {
    val defaultContentType: (Any?) -> Any? = noItemResult
}

/** The same content type under the names the index mappers read it (IndexedContentTypeMapper, IndexedContentTypeLambda). */
internal val itemContentType: (Any?) -> Any? get() = ItemContentTypes.defaultContentType

internal object DefaultContentType {
    val INSTANCE: (Any?) -> Any? get() = ItemContentTypes.defaultContentType
}
