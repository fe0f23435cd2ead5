/*
 * Error callback that cancels the wrapped call and ignores the error; the call must be a RealCall.
 */
package com.caldatec.feature.assistant.data

import okhttp3.Call
import okhttp3.internal.connection.RealCall

class CancelCallOnError(private val call: Call) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        (call as RealCall).cancel()
    }
}
