/*
 * Tests whether a completed camera2 capture result meets a caller-defined condition.
 */
package app.camera.capture;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultMatcher {
  boolean matches(TotalCaptureResult result);
}
