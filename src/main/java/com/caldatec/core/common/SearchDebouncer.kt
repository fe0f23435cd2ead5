/*
 * Runs a query callback only after 300 ms pass with no newer query or cancel, so a rapid burst of
 * queries delivers just the last one.
 */
package com.caldatec.core.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchDebouncer {
    private var job: Job? = null

    fun debounce(
        scope: CoroutineScope,
        query: String,
        onDebounced: suspend (String) -> Unit,
    ) {
        // Cancelling the previous job first keeps at most one callback pending.
        job?.cancel()
        job =
            scope.launch {
                delay(300)
                onDebounced(query)
            }
    }

    fun cancel() {
        job?.cancel()
        job = null
    }
}
