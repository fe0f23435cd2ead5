package kotlin.reflect.jvm.internal.impl.load.kotlin

/**
 * The project's other one-repository use-case holder as ProviderFactory builds it (`new r_2(repository)`); P is the
 * repository (sales list and dashboard: the SalesRepository, from which they read today's summary).
 */
class r_2(@JvmField val P: Any?)
