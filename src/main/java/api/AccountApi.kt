package api

/** The account Retrofit interface, as DependencyFactory and the account repository name it. */
typealias AccountApi = com.caldatec.core.network.api.AccountApi
