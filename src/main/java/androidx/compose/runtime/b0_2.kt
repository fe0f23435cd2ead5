package androidx.compose.runtime

/** androidx.compose.runtime CompositionScopedCoroutineScopeCanceller, the remembered holder of rememberCoroutineScope's scope. */
internal typealias b0_2 = CompositionScopedCoroutineScopeCanceller
