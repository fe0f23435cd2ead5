/*
 * Binds one search result to the click callback, yielding a no-argument handler that passes that
 * result on.
 */
package com.caldatec.feature.dashboard.components

import com.caldatec.feature.dashboard.DashboardSearchResult

private fun ResultClickAction(onResultClick: (DashboardSearchResult) -> Unit, result: DashboardSearchResult): () -> Unit = { onResultClick(result) }
