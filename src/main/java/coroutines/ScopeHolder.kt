package coroutines

/** kotlinx.coroutines CoroutineScope, as some callers name it. */
typealias ScopeHolder = kotlinx.coroutines.CoroutineScope
