package com.caldatec.feature.sales.list

/** Reloads the sales list, keeping the refreshing flag raised while it runs. */
internal class LoadingStateSuspendLambda(
    private val viewModel: SalesListViewModel,
) : suspend (String) -> Unit {
    /** As the search field builds it (the last argument is the coroutine's completion, none at the start). */
    constructor(viewModel: SalesListViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * The argument is ignored; the flag stays true for the whole suspended refresh(true) call.
     */
    override suspend fun invoke(value: String) {
        viewModel.isRefreshing.value = true
        viewModel.refresh(true)
        viewModel.isRefreshing.value = false
    }
}
