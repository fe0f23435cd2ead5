/*
 * Bundles many unrelated callback and helper roles into one object. The integer kind picks the
 * role, and the untyped slots primary and secondary hold that role's collaborators, cast to the
 * expected type at each use. Roles include translating Camera2 capture-result states, forwarding
 * camera-manager and capture-session calls with a handler from a params object, settling surfaces
 * when futures finish, relaying HTTP call outcomes, loading persisted events with metadata from
 * SQLite, rebuilding qualified names and failing pending results. Only onSuccess and onFailure
 * branch on kind; every other method assumes the slots match it, so a mismatched instance raises
 * ClassCastException.
 */
package app.camera

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.os.Build
import android.view.Surface
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import androidx.camera.core.impl.e0
import androidx.camera.core.impl.g2_2
import androidx.camera.core.impl.p_2
import androidx.camera.core.impl.q_2
import androidx.lifecycle.f0_2

import camera2.CameraAvailabilityCallback
import camera2.CameraComponent
import camera2.CaptureCallbackWrapper
import camera2.StateCallbackWrapper
import camera2.SupportedSurfaceCombination

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.internal.mlkit_vision_barcode.me
import com.google.android.gms.internal.mlkit_vision_common.f8
import com.google.android.gms.internal.mlkit_vision_common.z9_2

import compat.AvailabilityCallbackWrapper
import compat.CameraAccessExceptionCompat
import compat.CameraManagerCompat
import compat.CameraManagerParams
import compat.SessionParams

import concurrent.Completer
import concurrent.ResolvableFuture

import core.CameraStateValue
import core.CameraUnavailableException
import core.RequestCancelledException
import core.SurfaceResult

import executor.CameraExecutor

import function.ResultConsumer

import futures.ResultCallback

import guard.GuardedSection

import handler.MainThreadHandler

import holder.ObjectPair

import java.io.IOException
import java.lang.reflect.Type
import java.util.Collections
import java.util.LinkedList
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean

import media.ProfileHelper

import metadata.QualifiedNameTable
import metadata.StringTable

import naming.NameLookup

import okhttp3.g0_2

import paths.NameParts

import persistence.MetadataEntry
import persistence.PersistedEvent
import persistence.SQLiteEventStore
import persistence.StoreFunction

import quirks.DeviceQuirks

import retrofit2.l_2
import retrofit2.p0_2
import retrofit2.w_2
import retrofit2.z_2

import support.CallbackRunnable
import support.TaggedValue

import tasks.CompletionListener
import tasks.Task
import tasks.TaskSource

import transport.TransportContext

/**
 * Shared callback whose behaviour depends on [kind]; [primary] and [secondary] hold the objects each kind works on.
 */
class MultiCallback : GuardedSection, q_2, ResultCallback, StoreFunction, retrofit2.f_2, retrofit2.g,
    okhttp3.f_2, NameLookup, CompletionListener {
    /**
     * Role selector fixed at construction. onSuccess and onFailure compare it against 6 and 18 and
     * treat any other value as the surface-result role; no other method reads it.
     */
    @JvmField
    val kind: Int

    /**
     * First untyped collaborator slot. Each method casts it to the type its role expects, for
     * example SessionParams, CameraManagerParams, a StringTable or a synchronized map.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot, usually the object a call is forwarded to, such as a CameraManager,
     * CameraCaptureSession or CaptureResult.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Leaves both slots null, so only methods that tolerate that, such as cancelScheduled, or code
     * that assigns the slots afterwards can work with such an instance.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Failure half of the HTTP relay. Secondary is an l_2 whose c field is used as an Executor, so
     * the failure reaches the callback in primary on that executor instead of on the calling
     * thread.
     */
    override fun B(call: retrofit2.d_2?, error: Throwable?) {
        val executor = (secondary as l_2).c
        val callback = primary as retrofit2.g
        executor.execute(CallbackRunnable(this, callback, error, 11))
    }

    /**
     * Kind 6 treats any failure as impossible and throws. Kind 18 cancels the future in secondary
     * without interrupting when the cause is a RequestCancelledException, and otherwise completes
     * primary with null. Every other kind hands the consumer a SurfaceResult with code 1, where
     * onSuccess sends 0.
     */
    override fun onFailure(error: Throwable?) {
        when (kind) {
            6 -> throw IllegalStateException("Future should never fail. Did it get completed by GC?", error)
            18 -> {
                if (error is RequestCancelledException) {
                    f8.e(null, (secondary as ResolvableFuture).cancel(false))
                } else {
                    f8.e(null, (primary as Completer).set(null))
                }
                return
            }
            else -> {
                // Whether the cause was a cancellation is passed to f8.e with the message; the
                // surface result below is built either way.
                val cancelled = error is RequestCancelledException
                f8.e(
                    "Camera surface session should only fail with request cancellation. Instead failed due to:\n"
                            + error, cancelled
                )
                val consumer = primary as ResultConsumer
                val surface = secondary as Surface
                consumer.accept(SurfaceResult(1, surface))
                return
            }
        }
    }

    /**
     * Failure half when this object is the okhttp callback. Primary hears of the failure through
     * B, with the call in secondary. Anything the callback throws goes to w_2.r and is then
     * printed instead of being rethrown here.
     */
    override fun M(call: okhttp3.e_2?, e: IOException?) {
        try {
            (primary as retrofit2.g).B(secondary as z_2, e)
            return
        } catch (e1: Throwable) {
            w_2.r(e1)
            e1.printStackTrace()
            return
        }
    }

    /**
     * Returns primary cast to g2_2, null when the slot is empty.
     */
    override fun a(): g2_2? {
        return primary as g2_2?
    }

    /**
     * Runs inside the store transaction opened by execute, with the database as input. It finds
     * the id for the transport context, loads at most loadBatchSize events for it, then loads all
     * metadata rows for those ids and rebuilds each event that has any.
     */
    override fun apply(input: Any?): Any? {
        val store = primary as SQLiteEventStore
        val transportContext = secondary as TransportContext
        val database = input as SQLiteDatabase
        val events = ArrayList<PersistedEvent>()
        // Null when the context has never been stored; the events query is then skipped and events
        // stays empty.
        val contextId = SQLiteEventStore.getTransportContextId(database, transportContext)
        if (contextId != null) {
            // The last query argument is the row limit. Each row goes to the w_2 handler, which is
            // given the store, the events list and the context.
            SQLiteEventStore.tryWithCursor(
                database.query(
                    "events",
                    arrayOf(
                        "_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload",
                        "code", "inline"
                    ), "context_id = ?", arrayOf(contextId.toString()), null, null, null,
                    store.config.loadBatchSize.toString()
                ), kotlin.reflect.jvm.internal.calls.w_2(store, events, transportContext, 14)
            )
        }
        val metadataByEvent = HashMap<Long, Set<MetadataEntry>>()
        // Joins the ids with commas: for ids 4, 7 and 9 the selection is event_id IN (4,7,9). With
        // no events it becomes event_id IN (), which SQLite accepts and which matches no rows.
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            builder.append(events[i].id)
            if (i < events.size - 1) {
                builder.append(',')
            }
        }
        val selection = builder.append(')')
        // The n_2 handler passed here receives metadataByEvent and is the only thing that fills
        // it.
        SQLiteEventStore.tryWithCursor(
            database.query(
                "event_metadata", arrayOf("event_id", "name", "value"), selection.toString(), null,
                null, null, null
            ), kotlin.reflect.jvm.internal.impl.load.kotlin.n_2(metadataByEvent, 14)
        )
        // A list iterator lets each event be replaced in place, so the loaded order is kept.
        // Events without metadata are left exactly as loaded.
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            val id = event.id
            if (!metadataByEvent.containsKey(id)) {
                continue
            }
            val eventBuilder = event.event.toBuilder()
            // The !! is backed by the containsKey check above.
            for (entry in metadataByEvent[id]!!) {
                eventBuilder.addMetadata(entry.name, entry.value)
            }
            val context = event.transportContext
            val rebuilt = eventBuilder.build()
            // Id and transport context stay the same; only the event body gains the metadata
            // entries.
            iterator.set(PersistedEvent(id, context, rebuilt))
        }
        return events
    }

    /**
     * Reads the sensor timestamp from the CaptureResult in secondary and returns -1 when the key
     * is absent.
     */
    override fun b(): Long {
        val timestamp = (secondary as CaptureResult).get(CaptureResult.SENSOR_TIMESTAMP)
        if (timestamp == null) {
            return -1L
        }
        return timestamp
    }

    /**
     * Maps the Camera2 auto-exposure state to n_2: 0 is INACTIVE, 1 and 5 are SEARCHING, 2 is
     * CONVERGED, 3 is LOCKED and 4 is FLASH_REQUIRED. A missing key gives UNKNOWN silently, and
     * any other number is logged and then also gives UNKNOWN.
     */
    override fun c(): androidx.camera.core.impl.n_2 {
        val state = (secondary as CaptureResult).get(CaptureResult.CONTROL_AE_STATE)
        val unknown = androidx.camera.core.impl.n_2.UNKNOWN
        if (state == null) {
            return unknown
        }
        val intValue: Int = state
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue == 2) {
                    return androidx.camera.core.impl.n_2.CONVERGED
                }
                if (intValue == 3) {
                    return androidx.camera.core.impl.n_2.LOCKED
                }
                if (intValue == 4) {
                    return androidx.camera.core.impl.n_2.FLASH_REQUIRED
                }
                // A value of 5 skips this block and falls through to SEARCHING, the same result as
                // 1.
                if (intValue != 5) {
                    me.l("C2CameraCaptureResult", "Undefined ae state: " + state)
                    return unknown
                }
            }
            return androidx.camera.core.impl.n_2.SEARCHING
        }
        return androidx.camera.core.impl.n_2.INACTIVE
    }

    /**
     * Mirrors onFailure by kind, and the result argument is ignored. Kind 6 releases the Surface
     * in primary and then the SurfaceTexture in secondary. Kind 18 completes primary with null.
     * Other kinds send code 0 together with the surface.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            6 -> {
                (primary as Surface).release()
                (secondary as SurfaceTexture).release()
                return
            }
            18 -> {
                f8.e(null, (primary as Completer).set(null))
                return
            }
            else -> {
                val consumer = primary as ResultConsumer
                val surface = secondary as Surface
                consumer.accept(SurfaceResult(0, surface))
                return
            }
        }
    }

    /**
     * Secondary must itself be a MultiCallback whose own secondary is a map of task sources, like
     * the one the no-argument constructor builds. Completing the task removes primary from that
     * map, so failPending no longer reaches it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task?) {
        ((secondary as MultiCallback).secondary as MutableMap<Any?, Any?>).remove(primary as TaskSource?)
    }

    /**
     * Auto-white-balance mapping: 0 is INACTIVE, 1 is METERING, 2 is CONVERGED and 3 is LOCKED. An
     * absent key gives UNKNOWN, and any other value is logged and then gives UNKNOWN.
     */
    override fun f(): p_2 {
        val state = (secondary as CaptureResult).get(CaptureResult.CONTROL_AWB_STATE)
        val unknown = p_2.UNKNOWN
        if (state == null) {
            return unknown
        }
        val intValue: Int = state
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue != 2) {
                    if (intValue != 3) {
                        me.l("C2CameraCaptureResult", "Undefined awb state: " + state)
                        return unknown
                    }
                    return p_2.LOCKED
                }
                return p_2.CONVERGED
            }
            return p_2.METERING
        }
        return p_2.INACTIVE
    }

    /**
     * Returns primary cast to a reflection Type; null is allowed.
     */
    override fun g(): Type? {
        return primary as Type?
    }

    /**
     * Reads from the same StringTable that traverseIds uses for short names.
     */
    override fun getString(index: Int): String = (primary as StringTable).getString(index)

    override fun h(): CaptureResult? {
        return secondary as CaptureResult?
    }

    /**
     * Third component of traverseIds: true when any link in the chain had kind ordinal 2.
     */
    override fun isLocalClassName(index: Int): Boolean {
        return traverseIds(index).third() as Boolean
    }

    /**
     * Autofocus mapping: 0 is INACTIVE, and 1 and 3 both collapse to SCANNING. 2 is
     * PASSIVE_FOCUSED, 4 is LOCKED_FOCUSED, 5 is LOCKED_NOT_FOCUSED and 6 is PASSIVE_NOT_FOCUSED.
     * Absent or unknown values give UNKNOWN, and only unknown ones are logged.
     */
    override fun j(): androidx.camera.core.impl.o_2 {
        val state = (secondary as CaptureResult).get(CaptureResult.CONTROL_AF_STATE)
        val unknown = androidx.camera.core.impl.o_2.UNKNOWN
        if (state == null) {
            return unknown
        }
        return when (state) {
            0 -> androidx.camera.core.impl.o_2.INACTIVE
            1, 3 -> androidx.camera.core.impl.o_2.SCANNING
            2 -> androidx.camera.core.impl.o_2.PASSIVE_FOCUSED
            4 -> androidx.camera.core.impl.o_2.LOCKED_FOCUSED
            5 -> androidx.camera.core.impl.o_2.LOCKED_NOT_FOCUSED
            6 -> androidx.camera.core.impl.o_2.PASSIVE_NOT_FOCUSED
            else -> {
                me.l("C2CameraCaptureResult", "Undefined af state: " + state)
                unknown
            }
        }
    }

    /**
     * With no executor in secondary, the call is returned unchanged. Otherwise it is wrapped in an
     * l_2 together with that executor.
     */
    override fun k(call: z_2?): Any? {
        val executor = secondary as Executor?
        if (executor == null) {
            return call
        }
        return l_2(executor, call)
    }

    /**
     * Package parts are joined with slashes and class parts with dots. For packages [kotlin,
     * collections] and classes [Map, Entry] the result is kotlin/collections/Map.Entry. With no
     * package parts it is just Map.Entry.
     */
    override fun getQualifiedClassName(index: Int): String {
        val parts = traverseIds(index)
        val packageParts = parts.first() as List<*>
        val className = (parts.second() as List<*>).joinToString(".")
        if (packageParts.isEmpty()) {
            return className
        }
        return packageParts.joinToString("/") + "/" + className
    }

    /**
     * Primary holds a w_2 whose Q is an AtomicBoolean and whose P is a ScheduledFuture. The flag
     * is set first, then the future is cancelled with interruption. The slot is cleared
     * afterwards, so a second call finds null and only clears it again.
     */
    fun cancelScheduled() {
        val task = primary as kotlin.reflect.jvm.internal.calls.w_2?
        if (task != null) {
            (task.Q as AtomicBoolean).set(true)
            (task.P as ScheduledFuture<*>).cancel(true)
        }
        primary = null
    }

    @Throws(CameraAccessException::class)
    fun captureBurstRequests(
        requests: ArrayList<CaptureRequest>,
        executor: CameraExecutor?,
        callback: CameraCaptureSession.CaptureCallback?
    ): Int {
        // Forwards the burst to the session in secondary with the handler from the SessionParams
        // in primary, and returns the session's sequence id. CameraAccessException propagates
        // unconverted, unlike in the camera-manager methods.
        val wrapper = CaptureCallbackWrapper(executor, callback)
        val params = primary as SessionParams
        return (secondary as CameraCaptureSession).captureBurst(requests, wrapper, params.handler)
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun getCameraCharacteristics(cameraId: String): CameraCharacteristics {
        try {
            // A CameraAccessException from the manager is rewrapped as
            // CameraAccessExceptionCompat, so callers handle a single exception type.
            return (secondary as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun getConcurrentCameraIds(): Set<*> {
        // Returns the immutable empty set without consulting the manager.
        return Collections.EMPTY_SET
    }

    fun newAutofillId(virtualId: Long): AutofillId? {
        // Below API 29 the method returns null at once. From 29 on, the view in secondary is
        // converted by z9_2.a, and its a field, cast to AutofillId, is passed with the
        // ContentCaptureSession in primary to ContentCaptureHelper.
        if (Build.VERSION.SDK_INT >= 29) {
            val session = primary as ContentCaptureSession?
            val compatId = z9_2.a(secondary as View?)
            // Throws NullPointerException here if the conversion yields null.
            Objects.requireNonNull(compatId)
            return ContentCaptureHelper.newAutofillId(session, compatId.a as AutofillId?, virtualId)
        }
        return null
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun openCamera(cameraId: String, executor: Executor, callback: CameraDevice.StateCallback) {
        // The state callback is paired with its executor in a wrapper. The open goes through the
        // manager in secondary, using the handler from CameraManagerParams.
        val wrapper = StateCallbackWrapper(executor, callback)
        val params = primary as CameraManagerParams
        try {
            (secondary as CameraManager).openCamera(cameraId, wrapper, params.handler)
            return
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    /**
     * Reuses the wrapper already mapped to this callback and creates and records one only on first
     * registration. Repeated registration therefore passes the same wrapper to CameraManager, and
     * unregister can find it again. The map is locked only for the lookup; the platform call runs
     * outside the lock.
     */
    fun registerAvailabilityCallback(executor: CameraExecutor?, callback: CameraAvailabilityCallback?) {
        val params = primary as CameraManagerParams
        val wrapper: AvailabilityCallbackWrapper
        synchronized(params.callbackMap) {
            val existing = params.callbackMap.get(callback) as AvailabilityCallbackWrapper?
            if (existing == null) {
                wrapper = AvailabilityCallbackWrapper(executor, callback)
                params.callbackMap.put(callback, wrapper)
            } else {
                wrapper = existing
            }
        }
        (secondary as CameraManager).registerAvailabilityCallback(wrapper, params.handler)
    }

    /**
     * Primary is an ObjectPair whose second item is the SQLiteEventStore. A new kind-7
     * MultiCallback carrying the store and the context runs in a transaction, and its apply
     * receives the database and returns the loaded events.
     */
    override fun execute(): Any? {
        val pair = primary as ObjectPair
        val transportContext = secondary as TransportContext
        val store = pair.second as SQLiteEventStore
        return store.inTransaction(MultiCallback(store, 7, transportContext)) as Iterable<*>?
    }

    /**
     * Success half when this object is the okhttp callback. The response is first converted by the
     * call's c method. If conversion throws, the error goes to the callback's B and y is never
     * called; otherwise the converted response goes to y. Exceptions thrown by the callback are
     * passed to w_2.r and printed, not rethrown.
     */
    override fun u(call: okhttp3.e_2?, response: g0_2?) {
        val callback = primary as retrofit2.g
        val okHttpCall = secondary as z_2
        val parsed: p0_2?
        try {
            parsed = okHttpCall.c(response)
        } catch (e: Throwable) {
            w_2.r(e)
            try {
                callback.B(okHttpCall, e)
            } catch (e1: Throwable) {
                w_2.r(e1)
                e1.printStackTrace()
            }
            return
        }
        try {
            callback.y(okHttpCall, parsed)
            return
        } catch (e: Throwable) {
            w_2.r(e)
            e.printStackTrace()
            return
        }
    }

    @Throws(CameraAccessException::class)
    fun setRepeatingRequest(
        request: CaptureRequest,
        executor: CameraExecutor?,
        callback: CameraCaptureSession.CaptureCallback?
    ): Int {
        // Same pattern as captureBurstRequests: the session in secondary is used with the handler
        // from primary, and the sequence id is returned.
        val wrapper = CaptureCallbackWrapper(executor, callback)
        val params = primary as SessionParams
        return (secondary as CameraCaptureSession).setRepeatingRequest(request, wrapper, params.handler)
    }

    /**
     * Walks the qualified-name chain up to the root and splits it into package parts, class parts and
     * whether a local name was met.
     */
    fun traverseIds(startIndex: Int): NameParts {
        var index = startIndex
        val packageParts = LinkedList<String>()
        val classParts = LinkedList<String>()
        var isLocal = false
        // An index of -1 marks the root, so the walk climbs parent links from the start index
        // until it reaches -1.
        while (index != -1) {
            val name = (secondary as QualifiedNameTable).getQualifiedName(index)
            val shortName = (primary as StringTable).getString(name.shortNameIndex())
            // The !! throws if a name entry has no kind.
            val nameKind = name.kind()!!
            val ordinal = nameKind.ordinal
            // Ordinal 0 adds a class part, 1 a package part, and 2 a class part that also sets
            // isLocal; other ordinals add nothing. addFirst restores root-first order. For
            // example, a chain of Entry(class) to Map(class) to collections(package) to
            // kotlin(package) gives packages [kotlin, collections] and classes [Map, Entry].
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        classParts.addFirst(shortName)
                        isLocal = true
                    }
                } else {
                    packageParts.addFirst(shortName)
                }
            } else {
                classParts.addFirst(shortName)
            }
            index = name.parentIndex()
        }
        return NameParts(packageParts, classParts, isLocal)
    }

    fun unregisterAvailabilityCallback(callback: CameraManager.AvailabilityCallback?) {
        val wrapper: AvailabilityCallbackWrapper?
        if (callback != null) {
            val params = primary as CameraManagerParams
            synchronized(params.callbackMap) {
                wrapper = params.callbackMap.remove(callback) as AvailabilityCallbackWrapper?
            }
        } else {
            wrapper = null
        }
        // The removed wrapper is flagged disabled under its own lock before the manager
        // unregisters it.
        if (wrapper != null) {
            synchronized(wrapper.lock) {
                wrapper.disabled = true
            }
        }
        (secondary as CameraManager).unregisterAvailabilityCallback(wrapper)
    }

    /**
     * Success counterpart of B: the response reaches the callback in primary on the executor read
     * from the l_2 in secondary.
     */
    override fun y(call: retrofit2.d_2?, response: p0_2?) {
        val executor = (secondary as l_2).c
        val callback = primary as retrofit2.g
        executor.execute(CallbackRunnable(this, callback, response, 10))
    }

    /**
     * Fails the tracked pending results and task sources; unless [includeAll] is set, only those flagged true.
     */
    fun failPending(includeAll: Boolean, status: Status?) {
        // Both maps are copied while locked on themselves, which is the lock synchronizedMap uses,
        // so iterating the copies cannot race with onComplete removing entries. The failing itself
        // happens outside the locks.
        val pendingResults: HashMap<Any?, Any?>
        synchronized(primary as Map<*, *>) {
            pendingResults = HashMap(primary as Map<*, *>)
        }
        val taskSources: HashMap<Any?, Any?>
        synchronized(secondary as Map<*, *>) {
            taskSources = HashMap(secondary as Map<*, *>)
        }
        for (entry in pendingResults.entries) {
            // Values are Boolean flags. When includeAll is false, entries flagged false are
            // skipped; when it is true, every entry is failed.
            if (!includeAll && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as BasePendingResult).d(status)
        }
        for (entry in taskSources.entries) {
            // Task sources follow the same flag rule and receive the status wrapped in
            // com.google.android.gms.common.api.d_2.
            if (!includeAll && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as TaskSource).setException(com.google.android.gms.common.api.d_2(status))
        }
    }

    // The flag only tells this overload apart; the secondary object comes first here.
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, secondary: Any?, primary: Any?, secondaryFirst: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Argument order used by execute when it builds the kind-7 loader.
     */
    constructor(primary: Any?, kind: Int, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 22, the form failPending and onComplete expect. Both slots get synchronized
     * WeakHashMaps: pending results in primary and task sources in secondary, each mapped to a
     * Boolean flag. Weak keys let entries drop out once the keys are otherwise unreachable.
     */
    constructor() {
        kind = 22
        primary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
        secondary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
    }

    /**
     * Kind 9, the session form used by captureBurstRequests and setRepeatingRequest.
     */
    constructor(session: CameraCaptureSession, params: SessionParams) {
        this.kind = 9
        secondary = session
        primary = params
    }

    /**
     * Kind 5: primary keeps e0, and secondary gets a fresh f0_2 on which k is called once with
     * CameraStateValue(5, null) before the constructor returns.
     */
    constructor(cameraInfo: e0) {
        kind = 5
        primary = cameraInfo
        val liveData = f0_2()
        secondary = liveData
        liveData.k(CameraStateValue(5, null))
    }

    /**
     * Kind 10, used by the camera-manager methods. The nullable cast means a missing camera
     * service leaves secondary null, and the failure only appears when a manager method runs.
     */
    constructor(context: Context, params: CameraManagerParams) {
        kind = 10
        secondary = context.getSystemService("camera") as CameraManager?
        primary = params
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(CameraUnavailableException::class)
    constructor(context: Context, cameraManager: Any?, cameraIds: LinkedHashSet<String>) {
        // Kind 4: builds one SupportedSurfaceCombination per camera id, all sharing one
        // ProfileHelper. A supplied CameraManagerCompat is reused; anything else, including null,
        // is replaced by one created on the main-thread handler. The LinkedHashSet keeps ids
        // unique and in order.
        kind = 4
        val profileHelper = ProfileHelper(24)
        primary = HashMap<String, SupportedSurfaceCombination>()
        secondary = profileHelper
        val managerCompat = if (cameraManager is CameraManagerCompat) cameraManager
        else CameraManagerCompat.from(context, MainThreadHandler.getInstance())
        for (cameraId in cameraIds) {
            (primary as HashMap<String, SupportedSurfaceCombination>).put(
                cameraId,
                SupportedSurfaceCombination(context, cameraId, managerCompat, secondary as ProfileHelper)
            )
        }
    }

    constructor(kind: Int, value: String?) {
        this.kind = kind
        // Kind 16 looks up the ExtraSupportedOutputSizeQuirk in DeviceQuirks, where the cast
        // allows null, and wraps value in a TaggedValue. Every other kind stores value directly in
        // primary and leaves secondary null.
        when (kind) {
            16 -> {
                primary = DeviceQuirks.QUIRKS.get(ExtraSupportedOutputSizeQuirk::class.java) as ExtraSupportedOutputSizeQuirk?
                secondary = TaggedValue(3, value)
                return
            }
            else -> {
                secondary = null
                primary = value
                return
            }
        }
    }

    constructor(component: CameraComponent) {
        // Kind 3 keeps the component in secondary and leaves primary null.
        kind = 3
        secondary = component
        primary = null
    }
}
