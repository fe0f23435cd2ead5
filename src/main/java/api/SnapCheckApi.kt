package api

/** The snapcheck Retrofit interface, as DependencyFactory names it. */
typealias SnapCheckApi = com.caldatec.core.network.api.SnapCheckApi
