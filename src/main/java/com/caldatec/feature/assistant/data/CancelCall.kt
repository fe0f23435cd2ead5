/*
 * Function object that cancels the wrapped call when invoked; the call must be a RealCall.
 */
package com.caldatec.feature.assistant.data

import okhttp3.Call
import okhttp3.internal.connection.RealCall

class CancelCall(private val call: Call) : () -> Unit {
    override fun invoke() {
        (call as RealCall).cancel()
    }
}
