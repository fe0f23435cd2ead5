package api

/** The merchant store list API, as DependencyFactory names it. */
typealias CardApi = com.caldatec.core.network.api.CardApi
