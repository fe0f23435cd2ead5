package api

/** The sign-in Retrofit interface, as DependencyFactory and the auth repository name it. */
typealias AuthApi = com.caldatec.core.network.api.AuthApi
