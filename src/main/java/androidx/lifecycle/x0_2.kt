package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** androidx.lifecycle ViewModel.viewModelScope, as its callers call it. */
object x0_2 {
    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
