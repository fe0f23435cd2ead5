package com.caldatec

/** Clears the activity's seated state. */
class ClearStateAction(private val activity: MainActivity) : () -> Unit {
    /**
     * Runs as a plain callback. Each call resets seated to null.
     */
    override fun invoke() {
        activity.seated.value = null
    }
}
