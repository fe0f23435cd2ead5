package com.caldatec.feature.sales.pos

import android.util.Log

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import kotlinx.coroutines.CoroutineScope

class LoadPaymentMethodsContinuation(
    private val viewModel: PosViewModel
) : suspend (CoroutineScope) -> Unit {
    /** As the view model's init launches it (the last argument is the coroutine's completion, none at the start). */
    constructor(viewModel: PosViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        val saleRepository = viewModel.saleRepository
        val result = saleRepository.getPaymentMethods(true)
        // On an ErrorResult the previous paymentMethods value is kept and only a warning is
        // logged. A result that is neither Success nor ErrorResult changes nothing.
        if (result is Success) {
            val list = result.data
            viewModel.paymentMethods.value = list
        } else if (result is ErrorResult) {
            Log.w("PosViewModel", "Failed to load payment methods: " + result.exception.message)
        }
    }
}
