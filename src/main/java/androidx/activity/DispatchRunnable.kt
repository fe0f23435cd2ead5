/*
 * Bundles many small, unrelated tasks into one Runnable type. The constructor stores a target P, a
 * selector c and an argument Q. When run() is called, it casts P and Q to the types that branch
 * expects and does that branch's work. The tasks include surface termination checks, credential
 * callbacks, executor chaining, GL surface setup, preview and camera control, and capture listener
 * dispatch. Each selector must be paired with P and Q of the right types, or the cast throws
 * ClassCastException when the task runs, not when it is created.
 */
package androidx.activity

import adapters.SurfaceProviderAdapter
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.TotalCaptureResult
import android.util.ArrayMap
import android.util.LongSparseArray
import android.view.Surface
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.b2_2
import androidx.camera.core.impl.c1_2
import androidx.camera.core.impl.d1_2
import androidx.camera.core.impl.i2_2
import androidx.camera.core.impl.y0_2
import androidx.camera.core.impl.y1
import callbacks.IndexedCallback
import camera.SurfaceOutputEvent
import camera.SurfaceRequest
import camera2.CameraControl
import camera2.CameraImpl
import camera2.CaptureHandler
import camera2.ResultListener
import camera2.SessionUpdateTask
import cameraview.PreviewController
import cameraview.TexturePreview
import com.google.android.gms.internal.mlkit_vision_barcode.af
import com.google.android.gms.internal.mlkit_vision_barcode.me
import completion.Completer
import concurrent.SequentialExecutor
import credentials.CredentialFailure
import credentials.CredentialMessageException
import dual.DualSurfaceProcessor
import dual.DualSurfaceReleaseListener
import executors.ExecutorProvider
import futures.FutureUtils
import gl.GlChecks
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import listeners.Listener
import listeners.ListenerList
import listeners.ListenerOwner
import processing.SurfaceOutput
import processing.SurfaceProcessor
import processing.SurfaceReleaseListener
import tasks.ObservableHolder
import util.ValueConsumer

/**
 * Runs one of several small tasks, selected by [c], on [P] with the argument [Q].
 */
class p_2(
    @JvmField val P: Any?,
    @JvmField val c: Int,
    @JvmField val Q: Any?,
) : Runnable {

    /**
     * The generic casts, such as Completer<Any?> and ValueConsumer<SurfaceOutputEvent>, are
     * unchecked because only the raw class can be verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any value of c other than 0 to 28, negatives included, falls into the else branch, which
        // expects an i0_2 in P.
        when (c) {
            0 -> {
                val host = this.P as ComponentActivity
                val dispatcher = this.Q as OnBackPressedDispatcher
                ComponentActivity.g0
                // q_2 posts this branch to the main looper when it is not already on the main
                // thread, so this registration with host.c runs there.
                host.c.a(g(dispatcher, host))
            }
            1 -> {
                val surface = this.P as DeferrableSurface
                val stackTrace = this.Q as String
                try {
                    // Waits for the termination future before logging the counts.
                    surface.e.get()
                    // The shared static counter n is decremented only after the termination future
                    // has returned without throwing. The new value is passed to e together with
                    // the current value of m.
                    val n = DeferrableSurface.n.decrementAndGet()
                    surface.e(n, DeferrableSurface.m.get(), "Surface terminated")
                } catch (e: Exception) {
                    // The handler is reached by any exception from get, including interruption,
                    // cancellation or execution failure. The caller-supplied stackTrace string
                    // from Q is appended to the message given to me.l.
                    me.l(
                        "DeferrableSurface",
                        "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace,
                    )
                    // closed and use count are read under the surface's lock a_3, so the two
                    // values in the message come from one consistent moment.
                    synchronized(surface.a_3) {
                        val closed = surface.c
                        val useCount = surface.b
                        val message = String.format(
                            "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            surface, closed, useCount,
                        )
                        // The original exception is kept as the cause. Because this throws out of
                        // run(), the exception reaches whatever thread or executor is running this
                        // task.
                        throw IllegalArgumentException(message, e)
                    }
                }
            }
            2 -> {
                val holder = this.P as ObservableHolder
                val observer = this.Q as c1_2
                (holder.observable as androidx.lifecycle.f0_2).i(observer)
            }
            3 -> {
                val adapter = this.P as c1_2
                val update = this.Q as d1_2
                // The update is forwarded only while the adapter's flag c is true. Once it is
                // false, tasks already posted drop their updates.
                if (adapter.c.get()) {
                    adapter.P.p(update.a)
                }
            }
            4 -> {
                androidx.compose.ui.platform.k0_2.a(
                    this.P as androidx.compose.ui.platform.p0_2,
                    this.Q as LongSparseArray<*>,
                )
            }
            5 -> {
                val callback = this.P as androidx.credentials.h_2
                val exception = this.Q as Exception
                // Only the message of the exception is copied, so its type and stack trace are not
                // carried into the error given to the callback.
                val error = CredentialMessageException(exception.message)
                (callback as androidx.credentials.f_2).a(error)
            }
            6 -> {
                val controller = this.P as androidx.credentials.playservices.controllers.BeginSignIn.j_2
                val response = this.Q as androidx.credentials.GetCredentialResponse
                (controller.c() as androidx.credentials.f_2).b(response)
            }
            7 -> {
                val controller = this.P as androidx.credentials.playservices.controllers.BeginSignIn.j_2
                // The element is read when this task runs, not when it was created, so a later
                // assignment to the ref is what gets delivered.
                val exceptionRef = this.Q as Ref.ObjectRef<*>
                val callback = controller.c()
                (callback as androidx.credentials.f_2).a(exceptionRef.element)
            }
            8 -> {
                val controller = this.P as androidx.credentials.playservices.controllers.BeginSignIn.j_2
                val failure = this.Q as CredentialFailure
                (controller.c() as androidx.credentials.f_2).a(failure)
            }
            9 -> {
                val callback = this.P as androidx.credentials.h_2
                val exception = this.Q
                (callback as androidx.credentials.f_2).a(exception)
            }
            10 -> {
                val command = this.P as Runnable
                val executor = this.Q as androidx.room.u_2
                try {
                    command.run()
                } finally {
                    // executor.a() runs even when command throws. The exception still propagates
                    // afterwards.
                    executor.a()
                }
            }
            11 -> {
                val input = this.P as androidx.compose.ui.text.input.v
                val typeface = this.Q as Typeface
                input.O(typeface)
            }
            12 -> {
                val executor = this.P as SequentialExecutor
                val command = this.Q as Runnable
                try {
                    command.run()
                } finally {
                    // scheduleNext is still called when command throws, so the SequentialExecutor
                    // is not left waiting on a failed task.
                    executor.scheduleNext()
                }
            }
            13 -> {
                val processor = this.P as SurfaceProcessor
                val output = this.Q as SurfaceOutput
                val listener = IndexedCallback(processor, 1, output)
                // IndexedCallback with index 1 is the listener that output calls back on
                // glExecutor.
                val surface = output.getSurface(processor.glExecutor, listener)
                processor.renderer.registerOutputSurface(surface)
                // The surface is registered with the renderer before it is stored under output in
                // outputSurfaces.
                processor.outputSurfaces[output] = surface
            }
            14 -> {
                val processor = this.P as SurfaceProcessor
                val request = this.Q as SurfaceRequest
                // The input count is raised before the GL checks below, so it has already changed
                // if a check throws.
                processor.inputSurfaceCount++

                val renderer = processor.renderer
                // Both checks must pass before textureId is read: the renderer must be
                // initialized, and the caller must be on the renderer's GL thread.
                GlChecks.checkInitialized(renderer.initialized, true)
                GlChecks.checkGlThread(renderer.glThread)
                val textureId: Int = renderer.textureId
                // The SurfaceTexture wraps the renderer's existing GL texture name instead of
                // allocating a new one.
                val texture = SurfaceTexture(textureId)

                val size = request.resolution
                // For example, a 1920x1080 request makes 1920x1080 the default size of the buffers
                // that producers write into this Surface.
                texture.setDefaultBufferSize(size.width, size.height)

                val surface = Surface(texture)
                val executor = processor.glExecutor

                // The info listener, the provided surface and the release listener all use
                // glExecutor, the same executor the GL work runs on.
                request.setInfoListener(executor, androidx.camera.lifecycle.d_2(processor, 2, request))
                // The release listener is handed the processor, the request, the texture and the
                // surface it was built from.
                val releaseListener = SurfaceReleaseListener(processor, request, texture, surface)
                request.provideSurface(surface, executor, releaseListener)
                // New frames on the texture are reported to processor on glHandler.
                texture.setOnFrameAvailableListener(processor, processor.glHandler)
            }
            15 -> {
                val output = this.P as SurfaceOutput
                val consumerRef = this.Q as AtomicReference<*>
                val consumer = consumerRef.get() as ValueConsumer<SurfaceOutputEvent>
                val event = SurfaceOutputEvent(output)
                consumer.accept(event)
            }
            16 -> {
                val processor = this.P as DualSurfaceProcessor
                val request = this.Q as SurfaceRequest
                processor.inputSurfaceCount++

                val renderer = processor.renderer
                val isPrimary = request.isPrimary
                val size = request.resolution
                GlChecks.checkInitialized(renderer.initialized, true)
                GlChecks.checkGlThread(renderer.glThread)
                // Each request gets the renderer's texture for its role. For example, a request
                // with isPrimary false draws into secondaryTextureId.
                val textureId = if (isPrimary) {
                    renderer.primaryTextureId
                } else {
                    renderer.secondaryTextureId
                }

                val texture = SurfaceTexture(textureId)
                texture.setDefaultBufferSize(size.width, size.height)

                val surface = Surface(texture)
                val executor = processor.glExecutor

                val releaseListener = DualSurfaceReleaseListener(processor, texture, surface)
                request.provideSurface(surface, executor, releaseListener)

                // Only the secondary texture registers processor as its frame-available listener.
                // The primary texture is just stored.
                if (isPrimary) {
                    processor.primaryTexture = texture
                } else {
                    processor.secondaryTexture = texture
                    texture.setOnFrameAvailableListener(processor, processor.glHandler)
                }
            }
            17 -> {
                val processor = this.P as DualSurfaceProcessor
                val output = this.Q as SurfaceOutput

                // Same steps as branch 13, but for DualSurfaceProcessor, and with IndexedCallback
                // index 2 instead of 1.
                val listener = IndexedCallback(processor, 2, output)
                val surface = output.getSurface(processor.glExecutor, listener)
                processor.renderer.registerOutputSurface(surface)
                processor.outputSurfaces[output] = surface
            }
            18 -> {
                val adapter = this.P as SurfaceProviderAdapter
                val request = this.Q as SurfaceRequest
                (adapter.controller as PreviewController).surfaceProvider.onSurfaceRequested(request)
            }
            19 -> {
                val preview = this.P as TexturePreview
                val request = this.Q as SurfaceRequest
                val current = preview.surfaceRequest
                // The request and pending result are cleared only if the preview still holds this
                // exact request (an identity check), so a newer request set in the meantime is
                // kept.
                if (current != null && current === request) {
                    preview.surfaceRequest = null
                    preview.pendingResult = null
                }

                // The frame callback is invoked and cleared whether or not the request matched.
                preview.frameCallback?.a()
                preview.frameCallback = null
            }
            20 -> {
                val owner = this.P as ListenerOwner
                val listener = this.Q as Listener
                val state = owner.listenerState
                // The list is created lazily, so listeners stays null until the first listener is
                // added.
                if (state.listeners == null) {
                    state.listeners = ListenerList()
                }

                state.listeners.add(listener)
            }
            21 -> {
                val control = this.P as CameraControl
                val completer = this.Q as Completer<Any?>
                // Each run takes a fresh id before building the task. The future from af.e is then
                // propagated into completer on the direct executor, so completer settles on
                // whichever thread completes that future.
                val updateId = control.nextSessionUpdateId()
                val future = af.e(SessionUpdateTask(control, updateId))
                FutureUtils.propagate(true, future, completer, ExecutorProvider.directExecutor())
            }
            22 -> {
                val control = this.P as CameraControl
                val callback = this.Q as androidx.camera.core.impl.k_2
                val sessionCallbacks = control.sessionCallbacks
                (sessionCallbacks.callbacks as HashSet<Any?>).remove(callback)
                val map = sessionCallbacks.callbackExecutors as ArrayMap<Any?, Any?>
                map.remove(callback)
            }
            23 -> {
                val handler = this.P as CaptureHandler
                val totalCaptureResult = this.Q as TotalCaptureResult
                // Completed listeners are collected separately and removed after the loop, because
                // removing them while iterating listeners would throw
                // ConcurrentModificationException.
                val hashSet = HashSet<ResultListener>()
                val listeners = handler.target as HashSet<ResultListener>
                for (listener in listeners) {
                    val completed = listener.onCaptureResult(totalCaptureResult)
                    // A listener that returns true is dropped. Listeners that return false stay
                    // registered for the next result.
                    if (completed) {
                        hashSet.add(listener)
                    }
                }

                if (!hashSet.isEmpty()) {
                    listeners.removeAll(hashSet)
                }
            }
            24 -> {
                val observer = this.P as y1
                val update = this.Q as b2_2
                observer.a(update)
            }
            25 -> {
                val surface = this.P as Surface
                val surfaceTexture = this.Q as SurfaceTexture
                // The Surface is released before the SurfaceTexture it was created from.
                surface.release()
                surfaceTexture.release()
            }
            26 -> {
                val camera = this.P as CameraImpl
                val completer = this.Q as Completer<Any?>
                val repeatingUseCase = camera.repeatingUseCase
                // With no repeating use case the answer is false. Otherwise the answer is whether
                // that use case's id is attached in useCaseAttachState.
                if (repeatingUseCase == null) {
                    completer.set(false)
                } else {
                    val useCaseId = CameraImpl.getUseCaseId(repeatingUseCase)
                    val attached = camera.useCaseAttachState.isUseCaseAttached(useCaseId)
                    completer.set(attached)
                }
            }
            27 -> {
                val camera = this.P as CameraImpl
                val useCaseId = this.Q as String
                camera.debugLog("Use case " + useCaseId + " INACTIVE", null)

                val linkedHashMap = camera.useCaseAttachState.attachInfoMap as LinkedHashMap<String, Any?>
                // An unknown id leaves the map unchanged. A known one gets f set to false, and its
                // entry is removed only if e is also false.
                val containsKey = linkedHashMap.containsKey(useCaseId)
                if (containsKey) {
                    val info = linkedHashMap[useCaseId] as i2_2
                    info.f = false
                    if (!info.e) {
                        linkedHashMap.remove(useCaseId)
                    }
                }

                // The session config is updated in every case, including when the id was not in
                // the map.
                camera.updateCaptureSessionConfig()
            }
            28 -> {
                val focusNode = this.P as androidx.compose.ui.focus.u_2
                val action = this.Q as y0_2
                action.a(focusNode)
            }
            else -> {
                val first = this.P as androidx.camera.core.impl.i0_2
                val second = this.Q as androidx.camera.core.impl.i0_2?
                first.g()
                // Q may be null. first.g() runs first, and second.g() runs only when Q is present.
                second?.g()
            }
        }
    }
}
