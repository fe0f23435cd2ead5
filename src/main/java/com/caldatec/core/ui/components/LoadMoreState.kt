package com.caldatec.core.ui.components

/** The footer state of a paged list (sales, customers, inventory). */
sealed interface LoadMoreState

/** Loading, the state a paged list starts in (its callers name it DefaultSortOption). */
object DefaultSortOption : LoadMoreState

/** Nothing loading; more pages may follow. */
object IdleLoadMoreState : LoadMoreState

/** The last page was loaded. */
object EndReachedLoadMoreState : LoadMoreState

/** Loading a further page failed with this message. */
data class ErrorLoadMoreState(val message: String) : LoadMoreState
