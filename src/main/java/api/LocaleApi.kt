package api

/** The release Retrofit interface, as DependencyFactory names it. */
typealias LocaleApi = com.caldatec.core.network.api.LocaleApi
