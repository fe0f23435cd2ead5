/*
 * Defines a suspend function that only invokes the onSubmitted callback.
 */
package com.caldatec.feature.snapcheck

@Suppress("NOTHING_TO_INLINE")
private inline suspend fun submittedCallbackCoroutine(onSubmitted: () -> Unit) {
    onSubmitted()
}
