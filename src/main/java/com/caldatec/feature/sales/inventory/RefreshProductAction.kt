package com.caldatec.feature.sales.inventory

/** Action that asks the view model to refresh. */
internal fun refreshAction(viewModel: ProductListViewModel): () -> Unit = {
    viewModel.refresh()
}
