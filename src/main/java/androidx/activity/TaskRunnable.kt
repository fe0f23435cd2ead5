/*
 * Each branch hands the integer Q and the object R to the target P. Branches 0 and 1 route
 * activity results through the registry l_2. Later branches forward to a change notifier, capture
 * callbacks, and camera session or device callbacks. The primary constructor takes the index
 * first. The secondary one takes the target first and stores its AutoCloseable as R.
 */
package androidx.activity

import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import androidx.compose.foundation.text.g2_2
import camera2.CaptureHandler
import camera2.DeviceStateHandler
import capture.CaptureResultInfo
import changes.ChangeNotifier
import contract.ValueResult
import java.io.Serializable
import result.RegisteredCallback

/**
 * Runs one of several small tasks, selected by [c], on [P] with the arguments [Q] and [R].
 */
class k_2(index: Int, kind: Int, target: Any?, argument: Any?) : Runnable {
    @JvmField val c: Int = kind
    @JvmField val P: Any? = target
    /**
     * Q is a request code in branches 0 and 1, the id given to notifyChanged and the capture
     * callbacks, the sequence id in branch 5, and the error code in the else branch.
     */
    @JvmField val Q: Int = index
    @JvmField val R: Any? = argument

    override fun run() {
        when (c) {
            0 -> {
                val registry = this.P as l_2
                val response = (this.R as ValueResult).value as Serializable?
                val str = registry.requestCodeToKey[Q] as String?
                if (str == null) return

                // With no callback registered, any pending result for the key is removed and
                // response is parked in parsedPendingResults. With a callback, response is
                // delivered only if the key is removed from launchedKeys now, so a second result
                // for the same key is not delivered.
                val requestMetadata = registry.keyToCallback[str] as RegisteredCallback?
                if (requestMetadata?.callback == null) {
                    registry.pendingResults.remove(str)
                    registry.parsedPendingResults.put(str, response)
                } else {
                    val callback = requestMetadata.callback
                    if (registry.launchedKeys.remove(str)) {
                        callback.onResult(response)
                    }
                }
            }
            1 -> {
                val registry = this.P as l_2
                val e = this.R as IntentSender.SendIntentException
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e)
                // Result code 0 equals Activity.RESULT_CANCELED. The exception travels in the
                // Intent under the send-intent-exception extra.
                registry.dispatchResult(Q, 0, intent)
            }
            2 -> {
                val notifier = (P as g2_2).c as ChangeNotifier
                notifier.notifyChanged(Q, R)
            }
            3 -> {
                val captureCallback = P as androidx.camera.core.impl.k_2
                val captureResult = R as CaptureResultInfo
                captureCallback.c(Q, captureResult)
            }
            4 -> {
                val captureCallback = P as androidx.camera.core.impl.k_2
                val failure = R as androidx.camera.core.impl.q_2
                captureCallback.b(Q, failure)
            }
            5 -> {
                val handler = P as CaptureHandler
                val session = R as CameraCaptureSession
                val listener = handler.target as CameraCaptureSession.CaptureCallback
                listener.onCaptureSequenceAborted(session, Q)
            }
            else -> {
                val handler = P as DeviceStateHandler
                val device = R as CameraDevice
                val listener = handler.target as CameraDevice.StateCallback
                // Any c above 5 lands here, with Q passed as the device error code.
                listener.onError(device, Q)
            }
        }
    }

    /**
     * Reorders the arguments into the primary constructor and stores closeable as R.
     */
    constructor(target: Any?, closeable: AutoCloseable?, index: Int, kind: Int) : this(index, kind, target, closeable)
}
