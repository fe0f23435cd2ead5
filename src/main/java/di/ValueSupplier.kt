package di

/** javax.inject.Provider (as dagger.internal.Provider), as the app's DI glue names a supplier. */
interface ValueSupplier<T> : dagger.internal.Provider<T>
