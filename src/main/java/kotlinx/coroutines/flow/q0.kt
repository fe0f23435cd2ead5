package kotlinx.coroutines.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

/** kotlinx.coroutines.flow ReadonlyStateFlow, the read-only view asStateFlow() gives of [flow]. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class q0(flow: MutableStateFlow<Any?>) : StateFlow<Any?> by flow.asStateFlow()
