/*
 * Holds one object, chosen by an integer kind, and exposes it through many unrelated callback
 * interfaces: a Gson object creator, a Google Sign-In storage owner, a fragment result handler, an
 * AppCompat menu callback, a binder request sender, a future completer target, a lock, a
 * pointer-change tracker and a WebSocket listener. Each constructor fixes kind and builds or
 * stores the payload. Each method then casts payload to the type it expects, so calling a method
 * on a holder of another kind fails with a ClassCastException. The companion keeps a single lazily
 * created instance built from an application context.
 */
package app.dispatch

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.Window
import android.widget.EditText
import androidx.compose.animation.core.f0_2
import androidx.compose.animation.core.u_2
import androidx.compose.foundation.gestures.q_2
import androidx.compose.ui.input.pointer.t_2
import androidx.compose.ui.input.pointer.v
import androidx.compose.ui.platform.a0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.g0_2
import callback.CallbackApi
import callback.CallbackClient
import callback.CallbackProxy
import callback.CallbackRequest
import callback.ResultBinder
import chain.ChainedFuture
import chain.CombinedFuture
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.internal.mlkit_vision_barcode.ue
import com.google.android.gms.internal.mlkit_vision_common.f8
import com.google.gson.internal.p_2
import com.caldatec.feature.transactions.data.TransactionSocketManager
import compat.CompatDelegate
import extras.ExtrasBundle
import fallback.FallbackImpl
import fragment.DialogHostFragment
import fragment.FragmentRegistry
import fragment.LaunchedFragment
import futures.FutureCompleter
import futures.FutureResolver
import input.InputHolder
import androidx.appcompat.view.menu.MenuPresenter
import menu.MenuModel
import oneway.OnewayClient
import oneway.OnewayProxy
import paging.PageListener
import parcel.ParcelHelper
import reflection.ReflectionSupport
import remote.RemoteOperation
import requests.OnewayRequest
import result.ActivityResultHandler
import result.ResultData
import search.ArraySearch
import sizing.SizeSource
import sync.Lockable
import tasks.TaskSource
import viewmodel.ModelProviderCore
import websocket.SocketConnection
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.jvm.internal.a1_2
import kotlin.reflect.jvm.internal.d2_2
import kotlin.reflect.jvm.internal.e1_2
import kotlin.reflect.jvm.internal.e3_2
import kotlin.reflect.jvm.internal.h1_2
import kotlin.reflect.jvm.internal.h2_2
import kotlin.reflect.jvm.internal.k1_2
import kotlin.reflect.jvm.internal.l2_2
import kotlin.reflect.jvm.internal.n1
import kotlin.reflect.jvm.internal.impl.descriptors.impl.c1_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.d0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.j0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.l0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.l_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.r0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.s0
import kotlin.reflect.jvm.internal.impl.descriptors.impl.t0
import kotlin.reflect.jvm.internal.impl.descriptors.m_2
import kotlinx.coroutines.flow.i1_2
import kotlinx.coroutines.m1_2
import org.json.JSONException

/**
 * Shared callback holder: [kind] selects the behaviour and [payload] holds the object it works on.
 */
class DispatchHolder : u_2, q_2, FutureResolver, RemoteOperation, Lockable, p_2, SizeSource, MenuPresenter.Callback, g0_2, ActivityResultHandler, PageListener, m_2 {
    /**
     * Set once by a constructor and never changed; accept, setResult and x read it to choose how
     * payload is cast, and the Int constructor reads it to pick which object to create.
     */
    @JvmField
    val kind: Int
    /**
     * Cast by each method to the type that method needs; it stays null after the (kind, flag)
     * constructor, which assigns nothing to it.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Leaves payload null, so it has to be assigned through the public field before any method
     * that casts it is called.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Builds a default payload for kinds 4 to 8; any other kind, 9 included, takes the shared
     * static value from the else branch.
     */
    @Suppress("DEPRECATION")
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> payload = androidx.compose.ui.graphics.d_2()
            5 -> payload = androidx.collection.k_2(null)
            // On API 28 and later the first class is used, on older versions FallbackImpl; both
            // receive the same argument 4.
            6 -> payload = if (Build.VERSION.SDK_INT >= 28) com.google.android.gms.internal.mlkit_common.w_2(4) else FallbackImpl(4)
            7 -> payload = WeakHashMap<Any, Any>()
            8 -> payload = AtomicInteger(0)
            else -> {
                val a = androidx.compose.foundation.gestures.p_2.a
                payload = androidx.compose.foundation.gestures.p_2.b
            }
        }
    }

    /**
     * Wraps an existing object as is; the caller's kind must agree with the methods used later,
     * e.g. kind 11 with a ChainedFuture for setResult, 14 with a OnewayRequest for accept, 17 with
     * a Type for x.
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Only the request is kept; kind 24 sends accept down its default branch, which casts payload
     * to CallbackRequest.
     */
    constructor(api: CallbackApi, request: CallbackRequest) {
        kind = 24
        payload = request
    }

    /**
     * Kind 9 wraps the flag in an AtomicBoolean so reads and writes through payload are atomic.
     */
    constructor(flag: Boolean) {
        kind = 9
        payload = AtomicBoolean(flag)
    }

    constructor(store: androidx.lifecycle.ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: ExtrasBundle) {
        kind = 10
        payload = ModelProviderCore(store, factory, defaultCreationExtras)
    }

    constructor(text: EditText) {
        kind = 13
        payload = InputHolder(text)
    }

    /**
     * The third argument is always 0.01f; get later returns this same object for every index.
     */
    constructor(a: Float, b: Float) {
        this.kind = 1
        payload = androidx.compose.animation.core.g0_2(a, b, 0.01f)
    }

    /**
     * Kind 0: the shared storage is initialized before any read, then the default account value is
     * read, and only when it is non-empty is a second lookup made.
     */
    constructor(context: Context) {
        kind = 0
        val d = SignInStorage.getInstance(context)
        payload = d
        d.initialize()
        val storedEnvelope = d.getValue("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(storedEnvelope)) {
            // The options key is built from the stored account value, so nothing is looked up when
            // that value is null or empty.
            val nativePayload = d.getValue(SignInStorage.keyFor("googleSignInOptions", storedEnvelope))
            if (nativePayload != null) {
                // A JSONException while parsing is caught and dropped, so a corrupt stored entry
                // never stops construction.
                try { GoogleSignInOptions.b(nativePayload) } catch (_: JSONException) {}
            }
        }
    }

    /**
     * D, F, H, l, o, u, v and w return null for every input, while N, g and m forward to i and q
     * builds its own result.
     */
    override fun D(
        c1: c1_2,
        o: Any?
    ): Any? {
        return null
    }

    override fun F(
        l: l_2,
        o: Any?
    ): Any? {
        return null
    }

    override fun H(
        l0: l0_2,
        o: Any?
    ): Any? {
        return null
    }

    override fun N(
        t: t0,
        o: Any?
    ): Any? {
        return i(t, o)
    }

    /**
     * The payload check runs only when a non-null owner arrives; a fragment with showsDialog set
     * then throws with the message about a missing view.
     */
    override fun P(o: Any?) {
        val w = o as androidx.lifecycle.LifecycleOwner?
        val j = payload as DialogHostFragment?
        if (w != null) {
            if (j!!.showsDialog) {
                throw IllegalStateException("Fragment " + j + " did not return a View from onCreateView() or this was called before onCreateView().")
            }
        }
    }

    /**
     * payload must be a CompatDelegate; closing the menu is handed straight to it.
     */
    override fun onMenuClosed(l: MenuModel, flag: Boolean) {
        (payload as CompatDelegate).closeActionMenu(l)
    }

    /**
     * Kind 14 sends a one-way call and completes the task itself; every other kind sends a request
     * carrying a ResultBinder built around the TaskSource, so that task is left for the binder to
     * complete.
     */
    override fun accept(o: Any?, o1: Any?) {
        when (kind) {
            14 -> {
                val client = o as OnewayClient
                val source = o1 as TaskSource
                val proxy = client.q() as OnewayProxy
                val request = payload as OnewayRequest
                val parcel = Parcel.obtain()
                // The interface token is written first so the receiving side can check the
                // descriptor before reading the typed request.
                parcel.writeInterfaceToken(proxy.e)
                ParcelHelper.writeTyped(parcel, request)
                try {
                    // Code 1 with flag 1, which is IBinder.FLAG_ONEWAY, so no reply parcel is
                    // passed and the call does not wait; the parcel is recycled even if transact
                    // throws.
                    proxy.d.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                // With no reply to wait for, the task is completed with null right after sending.
                source.setResult(null)
                return
            }
            else -> {
                val client = o as CallbackClient
                val source = o1 as TaskSource
                val binder = ResultBinder(source, 1)
                val proxy = client.q() as CallbackProxy
                val request = payload as CallbackRequest
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(proxy.e)
                val marker = ParcelHelper.marker
                // Parcel order is token, result binder, typed request, null binder; the receiving
                // side reads fields in that same order, so reordering these writes breaks it.
                parcel.writeStrongBinder(binder)
                ParcelHelper.writeTyped(parcel, request)
                parcel.writeStrongBinder(null)
                proxy.b(parcel, 2)
                return
            }
        }
    }

    override fun onStateChanged(i: Int) {
    }

    /**
     * Kind 11 stores the completer in a ChainedFuture payload, every other kind in a
     * CombinedFuture; both check that completer is still null first, so per the message a second
     * call is rejected.
     */
    override fun setResult(i: FutureCompleter): Any {
        when (kind) {
            11 -> {
                val d = payload as ChainedFuture
                f8.e("The result can only set once!", d.completer == null)
                d.completer = i
                return "FutureChain[" + d + "]"
            }
            else -> {
                val combined = payload as CombinedFuture
                f8.e("The result can only set once!", combined.completer == null)
                combined.completer = i
                return "ListFuture[$this]"
            }
        }
    }

    override fun onIndexSelected(i: Int) {
    }

    override fun onPageScrolled(i: Int, f: Float) {
    }

    /**
     * Returns how much of the move f1 from position f2 passes the limit f4, capped by f1 itself.
     * Example: f1=20, f2=90, f4=100 gives f5=110, overshoot 10 is smaller than 20, returns 10;
     * f1=5 from the same start gives 95 ≤ 100 and returns 0.
     */
    fun computeOverscroll(f1: Float, f2: Float, f4: Float): Float {
        val f5 = f2 + f1
        if ((f1 >= 0.0f) && (f5 <= f4)) {
            return 0.0f
        }
        // A negative move still ending above f4 returns 0; one ending at or below falls through,
        // e.g. f1=-5, f2=90, f4=100 gives f7=-15 and returns f1, the smaller magnitude.
        if ((f1 < 0.0f) && (f5 > f4)) {
            return 0.0f
        }
        val f6 = Math.abs(f1)
        val f7 = f5 - f4
        return if (f6 < Math.abs(f7)) f1 else f7
    }

    override fun g(
        m: kotlin.reflect.jvm.internal.impl.descriptors.impl.m_2,
        o: Any?
    ): Any? {
        return i(m, o)
    }

    override fun get(i: Int): f0_2 {
        return payload as androidx.compose.animation.core.g0_2
    }

    /**
     * Results are matched to launches in first-in order: the oldest pending LaunchedFragment is
     * removed whether or not its fragment is still found, and an empty queue or unknown fragment
     * only logs a warning.
     */
    override fun onActivityResult(o: Any?) {
        val a = o as ResultData?
        val opt = payload as FragmentRegistry
        val w = opt.launchedFragments.pollFirst() as LaunchedFragment?
        if (w == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val c1 = w.who
        val i2 = w.requestCode
        val m = opt.store.findByWho(c1)
        if (m == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $c1")
        } else {
            m.onActivityResult(i2, a!!.resultCode, a.data)
        }
    }

    /**
     * Builds e1_2 from payload cast to a1_2 and the descriptor; the second argument is unused, and
     * N, g and m all end up here.
     */
    override fun i(
        u: kotlin.reflect.jvm.internal.impl.descriptors.u_2,
        o: Any?
    ): Any? {
        return e1_2(payload as a1_2, u)
    }

    override fun collectImages(k: coil.k_2): Any? {
        val state: i1_2 = (payload as coil.compose.r_2).T
        return kotlinx.coroutines.flow.k_2.k(coil.compose.q_2(state, 0), k)
    }

    override fun l(d: d0_2, o: Any?): Any? = null

    /**
     * lock and unlock forward to a ReentrantLock payload, so each lock needs a matching unlock on
     * the same thread.
     */
    override fun lock() {
        (payload as ReentrantLock).lock()
    }

    override fun m(s: s0, o: Any?): Any? {
        return i(s, o)
    }

    /**
     * Forwards the opening to the window callback when one is set; returns true either way.
     */
    override fun onMenuOpened(l: MenuModel): Boolean {
        val callback: Window.Callback? = (payload as CompatDelegate).window.getCallback()
        if (callback == null) {
            return true
        }
        callback.onMenuOpened(108, l)
        return true
    }

    override fun o(z: kotlin.reflect.jvm.internal.impl.descriptors.impl.z_2, o: Any?): Any? {
        return null
    }

    /**
     * Counts which of h0 and i0 are non-null (0, 1 or 2) and, together with the T flag, picks one
     * of six results built over payload; e.g. T true with only h0 set gives a count of 1 and
     * returns k1_2.
     */
    override fun q(descriptor: r0_2, o: Any?): Any {
        val i = payload as a1_2
        var i2 = 0
        if (descriptor.h0 != null) {
            i2 = 1
        }
        if (descriptor.i0 != null) {
            i2++
        }
        if (descriptor.T) {
            when (i2) {
                0 -> return h1_2(i, descriptor)
                1 -> return k1_2(i, descriptor)
                2 -> return n1(i, descriptor)
            }
        } else {
            when (i2) {
                0 -> return d2_2(i, descriptor)
                1 -> return h2_2(i, descriptor)
                2 -> return l2_2(i, descriptor)
            }
        }
        throw e3_2("Unsupported property: " + descriptor)
    }

    override fun u(g1: kotlin.reflect.jvm.internal.impl.descriptors.impl.g, o: Any?): Any? = null

    override fun unlock() {
        (payload as ReentrantLock).unlock()
    }

    override fun v(f0: kotlin.reflect.jvm.internal.impl.descriptors.impl.f0_2, o: Any?): Any? = null

    override fun w(j0: j0_2, o: Any?): Any? = null

    /**
     * Kind 17 treats payload as a Type and returns an empty EnumSet; every other kind calls a
     * no-argument Constructor and returns the new object.
     */
    override fun x(): Any? {
        @Suppress("DEPRECATION")
        when (kind) {
            17 -> {
                val type = payload as Type
                if (type is ParameterizedType) {
                    // Only the first type argument is used and it must be a Class; a type variable
                    // there, or a non-parameterized type, ends in the Gson exception carrying the
                    // type text.
                    val actualTypeArguments = type.actualTypeArguments[0]
                    if (actualTypeArguments is Class<*>) {
                        @Suppress("UNCHECKED_CAST")
                        return EnumSet.noneOf(actualTypeArguments as Class<Nothing>)
                    }
                    val sb = StringBuilder("Invalid EnumSet type: ")
                    sb.append(type.toString())
                    throw com.google.gson.g(sb.toString())
                }
                val sb2 = StringBuilder("Invalid EnumSet type: ")
                sb2.append(type.toString())
                throw com.google.gson.g(sb2.toString())
            }
            else -> {
                val constructor = payload as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e)
                } catch (e2: InvocationTargetException) {
                    // The cause is taken from the InvocationTargetException so callers see what
                    // the constructor itself threw.
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e2.cause)
                } catch (e3: IllegalAccessException) {
                    val a: ue = ReflectionSupport.accessor
                    throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). " + "Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3)
                }
            }
        }
    }

    /**
     * Takes this holder's monitor and then the storage lock before clearing every stored
     * preference, releasing the storage lock even if clearing throws.
     */
    @Synchronized
    fun clearPreferences() {
        val lock = payload as SignInStorage
        val reentrantLock = lock.lock
        reentrantLock.lock()
        try {
            lock.preferences.edit().clear().apply()
        } finally {
            reentrantLock.unlock()
        }
    }

    // ---- WebSocket callbacks ----

    fun onWebSocketClosed(webSocket: okhttp3.WebSocket, i: Int, s: String?) {
        // The manager is marked disconnected and f(null) is called on its job if one is set;
        // reconnect runs only when reconnectEnabled and the close code is not 4001, so a 4001
        // close never reconnects from here.
        Log.i("TransactionWS", "WebSocket closed: $i $s")
        val holder = payload as TransactionSocketManager
        holder.connected = false
        val currentSession: m1_2? = holder.job
        currentSession?.f(null)
        if (holder.reconnectEnabled && i != 4001) {
            holder.reconnect() // Reconnect
        }
    }

    /**
     * On the closing frame the socket is closed with 1000, the normal closure code, and the same
     * state is cleared; no reconnect starts from this callback.
     */
    fun onWebSocketClosing(webSocket: okhttp3.WebSocket, i: Int, s: String?) {
        Log.i("TransactionWS", "WebSocket closing: $i $s")
        (webSocket as SocketConnection).close(1000, null)
        val holder = payload as TransactionSocketManager
        holder.connected = false
        val currentSession: m1_2? = holder.job
        currentSession?.f(null)
    }

    /**
     * Failure clears the same state and reconnects whenever reconnectEnabled, with no code check;
     * the response may be null, so R is read with a safe call.
     */
    fun onWebSocketFailure(g1: SocketConnection?, e: Exception, g0: okhttp3.g0_2?) {
        val holder = payload as TransactionSocketManager
        Log.e("TransactionWS", "WebSocket failure: ${e.message} (response=${g0?.R})", e)
        holder.connected = false
        val currentSession: m1_2? = holder.job
        currentSession?.f(null)
        if (holder.reconnectEnabled) {
            holder.reconnect() // Auto-reconnect logic
        }
    }

    /**
     * Pairs each current change with the state remembered for its id from the previous call,
     * returns a new map keyed by id, and updates the remembered map: pressed pointers are stored,
     * released ones get the shared deleted marker.
     */
    fun processPointerChanges(s: InputHolder, a0: a0_2): androidx.compose.ui.focus.u_2 {
        val deleted = androidx.collection.l_2.a
        val previous = payload as androidx.collection.k_2
        val changes = s.items as List<*>
        val result = androidx.collection.k_2(changes.size)
        val size = changes.size
        for (i in 0 until size) {
            val change = changes[i] as v
            val id = change.a
            // Keys in P are searched over the first R entries; a negative index means no entry,
            // and a slot holding the deleted marker also counts as none.
            val index = ArraySearch.binarySearch(previous.P, previous.R, id)
            var stored: Any? = null
            if (index >= 0) {
                stored = previous.Q[index]
                if (stored === deleted) {
                    stored = null
                }
            }
            val data = stored as androidx.compose.ui.input.pointer.u_2?
            val position: Long
            val uptime: Long
            val down: Boolean
            // With no stored state, the change's own b and d serve as previous position and uptime
            // and down is false; otherwise the stored values are used, the uptime passed through
            // a0.x.
            if (data == null) {
                position = change.b
                uptime = change.d
                down = false
            } else {
                position = data.a
                down = data.c
                uptime = a0.x(data.b)
            }
            val key = change.a
            result.c(key, t_2(key, change.b, change.d, change.e, change.f, position, uptime, down, change.g, change.i, change.j, change.k))
            val pressed = change.e
            // A pressed change stores b, c and the pressed flag, which the next call reads back
            // for the same id.
            if (pressed) {
                previous.c(id, androidx.compose.ui.input.pointer.u_2(change.b, change.c, pressed))
            } else {
                // Mark the stored entry as removed
                val removeIndex = ArraySearch.binarySearch(previous.P, previous.R, id)
                // The value is replaced by the marker, and previous.c set to true, only when it is
                // not already the marker, so repeated releases of one id change nothing.
                if (removeIndex >= 0) {
                    val values = previous.Q
                    if (values[removeIndex] !== deleted) {
                        values[removeIndex] = deleted
                        previous.c = true
                    }
                }
            }
        }
        return androidx.compose.ui.focus.u_2(result, s)
    }

    companion object {
        /**
         * Public and assigned by getInstance; setting it to null lets the next call build a new
         * holder.
         */
        @JvmField
        var instance: DispatchHolder? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): DispatchHolder {
            val appContext = context.applicationContext
            // Synchronized so concurrent first calls create only one holder, built from the
            // application context and so running the kind 0 sign-in read once.
            return instance ?: DispatchHolder(appContext).also { instance = it }
        }
    }
}
