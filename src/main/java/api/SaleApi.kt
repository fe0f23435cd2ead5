package api

/** The sales Retrofit interface, as DependencyFactory names it. */
typealias SaleApi = com.caldatec.core.network.api.SaleApi

/** The sales Retrofit interface, as the receipt PDF repository names it. */
typealias SalesApi = com.caldatec.core.network.api.SaleApi
