package remote

/** The merchant Retrofit interface, as the merchant repository imports it. */
typealias CardApi = com.caldatec.core.network.api.MerchantApi
