/*
 * A suspend lambda state machine that loads account data once per run. On its first step it takes
 * the repository from viewModel.accountDataUseCase and runs FetchAccountDataCoroutine through
 * kotlinx.coroutines.a0_2.A with i0_2.b, returning that call's result either directly or, if the
 * call suspends, later on resumption. label records whether that single suspension point has been
 * reached, and k always starts a fresh instance through f before stepping it with q.
 */
package com.caldatec.feature.account

import com.caldatec.core.data.repository.FetchAccountDataCoroutine

class LoadAccountDataCoroutine(
    private val viewModel: AccountSecurityViewModel,
    completion: kotlin.coroutines.f_2?,
) : q8.j_2(
    2,
    completion
), x8.n_2 {
    private var label = 0

    override fun f(
        arg0: Any?,
        arg1: kotlin.coroutines.f_2?,
    ): kotlin.coroutines.f_2 {
        // Each call builds a new instance with label 0, so the state of one run never leaks into
        // another.
        return LoadAccountDataCoroutine(
            viewModel,
            arg1
        )
    }

    override fun k(
        arg0: Any?,
        arg1: Any?,
    ): Any? {
        return (f(arg0 as kotlinx.coroutines.CoroutineScope, arg1 as kotlin.coroutines.f_2) as LoadAccountDataCoroutine)
            .q(n8.r_2.a)
    }

    override fun q(arg0: Any?): Any? {
        // label 1 means q is being resumed after a0_2.A suspended; arg0 then carries the fetch
        // result, which is returned unchanged.
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 is never set by this class, so reaching this throw
                // means q was called on an instance that never started.
                throw IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine"
                )
            }
            com.google.android.gms.internal.mlkit_vision_common.a9_2.b(arg0)
            return arg0
        }
        com.google.android.gms.internal.mlkit_vision_common.a9_2.b(arg0)
        val useCase = viewModel.accountDataUseCase
        // label is set before the fetch so that a resumption after suspension takes the label 1
        // branch instead of starting the fetch again.
        label = 1
        val repository = useCase.repository
        // Load on the background dispatcher
        val result = kotlinx.coroutines.a0_2.A(
            kotlinx.coroutines.i0_2.b,
            FetchAccountDataCoroutine(
                repository,
                null
            ),
            this
        )
        val suspended = kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED
        // If a0_2.A suspended, COROUTINE_SUSPENDED is passed up and the result comes back later
        // through q with label 1; otherwise the result is returned now.
        if (result === suspended) {
            return suspended
        }
        return result
    }
}
