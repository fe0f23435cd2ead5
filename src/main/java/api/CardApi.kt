package api

/** The merchant Retrofit interface, as DependencyFactory and the merchant repository name it. */
typealias CardApi = com.caldatec.core.network.api.MerchantApi
