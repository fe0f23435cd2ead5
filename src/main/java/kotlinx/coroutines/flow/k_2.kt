package kotlinx.coroutines.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

/** kotlinx.coroutines.flow StateFlowKt, as callers call MutableStateFlow(value) (k_2.c). */
object k_2 {
    @JvmStatic
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    fun c(value: Any?): i1_2 = object : i1_2, MutableStateFlow<Any?> by MutableStateFlow(value) {}
}
