package remote

/** The merchant store list API, as MerchantRepository names it. */
typealias CardApi = com.caldatec.core.network.api.CardApi
