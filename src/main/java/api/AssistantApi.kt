package api

/** The bootstrap Retrofit interface, as DependencyFactory and BootstrapRepository name it. */
typealias AssistantApi = com.caldatec.core.network.api.BootstrapApi
