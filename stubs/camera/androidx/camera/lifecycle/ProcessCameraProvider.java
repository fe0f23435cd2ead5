/*
 * Stand-in for CameraX's ProcessCameraProvider (the camera is a device), on the tests' class path only
 * (stubs/camera): it opens no camera; binding an ImageAnalysis use case hands its analyzer to CameraFeed, which feeds
 * it frames read from image files. Only the calls the app makes are here (getInstance, bindToLifecycle, unbindAll).
 */
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;
import com.caldatec.stub.camera.CameraFeed;
import com.google.common.util.concurrent.ListenableFuture;
import java.lang.reflect.Field;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    public static final Companion Companion = new Companion();
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public final void unbindAll() {
        CameraFeed.unbindAll();
    }

    /** Hands each ImageAnalysis's analyzer (as set with setAnalyzer) to CameraFeed; no camera is returned. */
    public final Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis analysis) {
                ImageAnalysis.Analyzer analyzer = (ImageAnalysis.Analyzer) field(analysis, "mSubscribedAnalyzer");
                Executor executor = (Executor) field(analysis, "mSubscribedAnalyzerExecutor");
                if (analyzer != null && executor != null) {
                    CameraFeed.bind(executor, analyzer);
                }
            }
        }
        return null;
    }

    private static Object field(ImageAnalysis analysis, String name) {
        try {
            Field field = ImageAnalysis.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(analysis);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The provider, as Kotlin callers reach getInstance. */
    public static final class Companion {
        private Companion() {
        }

        public final ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            return new ListenableFuture<>() {
                @Override public void addListener(Runnable listener, Executor executor) { executor.execute(listener); }
                @Override public boolean cancel(boolean mayInterruptIfRunning) { return false; }
                @Override public boolean isCancelled() { return false; }
                @Override public boolean isDone() { return true; }
                @Override public ProcessCameraProvider get() { return INSTANCE; }
                @Override public ProcessCameraProvider get(long timeout, TimeUnit unit) { return INSTANCE; }
            };
        }
    }
}
