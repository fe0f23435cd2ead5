package com.caldatec.core.data.repository

/** The auth repository (DependencyFactory id 23 builds it), as ProviderFactory and the view models name it. */
typealias AuthRepository = BiometricLoginRepository
