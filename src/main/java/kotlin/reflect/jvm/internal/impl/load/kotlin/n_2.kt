package kotlin.reflect.jvm.internal.impl.load.kotlin

/**
 * The project's one-repository use-case holder as ProviderFactory builds it (`new n_2(repository)`): R8 merged the
 * use cases that only hold a repository into this class; P is the repository (sale detail: the SalesRepository).
 */
class n_2(@JvmField val P: Any?)
