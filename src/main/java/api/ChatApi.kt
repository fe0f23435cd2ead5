package api

/** The customer Retrofit interface, as DependencyFactory names it (CustomerRepository's API). */
typealias ChatApi = com.caldatec.core.network.api.CustomerApi
