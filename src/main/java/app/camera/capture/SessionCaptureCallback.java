/*
 * Holds a camera2 session CaptureCallback in a k_2 subclass.
 */
package app.camera.capture;

import android.hardware.camera2.CameraCaptureSession;
import androidx.camera.core.impl.k_2;

public final class SessionCaptureCallback extends k_2 {
  public final CameraCaptureSession.CaptureCallback callback;

  public SessionCaptureCallback(CameraCaptureSession.CaptureCallback callback) {
    // A null callback is rejected here, so the final field is never null after construction.
    if (callback == null) {
      throw new NullPointerException("captureCallback is null");
    }
    this.callback = callback;
  }
}
