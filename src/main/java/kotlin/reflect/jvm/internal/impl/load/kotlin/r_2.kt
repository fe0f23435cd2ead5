package kotlin.reflect.jvm.internal.impl.load.kotlin

/**
 * Small use cases of the app that R8 merged into one class and moved into this package: each holds
 * the repository it is built with (P). ProviderFactory builds one over the bootstrap, auth or sales
 * repository; the parts that use one add its calls as extensions.
 */
class r_2(@JvmField val P: Any)
