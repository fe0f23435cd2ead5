package androidx.activity

import android.os.Build
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * [OnBackPressedDispatcher] dispatches system back events to its [OnBackPressedCallback]s.
 *
 * The most recently added [enabled][OnBackPressedCallback.a] callback handles the event.
 * If no callback is enabled, the fallback runnable [a] passed to the constructor is run.
 */
public class OnBackPressedDispatcher(
    @JvmField val a: Runnable?,
) {
    /** The in-progress callback, cleared when back is pressed or cancelled. */
    @JvmField var c: OnBackPressedCallback? = null

    /** The platform dispatcher that [d] is registered with. */
    @JvmField var e: OnBackInvokedDispatcher? = null

    /** Whether [d] is currently registered with [e]. */
    @JvmField var f = false

    /** Whether any added callback is enabled. */
    @JvmField var g = false

    /** Added callbacks, oldest first. */
    @JvmField val b = ArrayDeque<OnBackPressedCallback>()

    /** The platform callback, created on API 33 and higher. */
    @JvmField var d: OnBackInvokedCallback? = null

    /**
     * The platform callback exists only on API 33 and higher; below that, back events reach this
     * dispatcher only through onBackPressed.
     */
    init {
        if (Build.VERSION.SDK_INT >= 33) {
            d = if (Build.VERSION.SDK_INT >= 34) {
                // The first lambda stores the topmost enabled callback in [c], the third delivers
                // through onBackPressed, the fourth clears [c] through b(), and the second does
                // nothing.
                e0.a.a(
                    { _ -> c = b.lastOrNull { it.a } },
                    { _ -> },
                    { onBackPressed() },
                    { b() },
                )
            } else {
                // Below API 34 a single callback is built, and it goes straight to onBackPressed.
                c0_2.a.a {
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Adds [onBackPressedCallback] tied to the lifecycle of [owner]. Nothing is added
     * if that lifecycle is already destroyed.
     *
     * @param owner The [LifecycleOwner] whose lifecycle controls the callback.
     * @param onBackPressedCallback The [OnBackPressedCallback] to add
     */
    public fun addCallback(
        owner: LifecycleOwner,
        onBackPressedCallback: OnBackPressedCallback,
    ) {
        val lifecycle = owner.lifecycle
        // A destroyed lifecycle returns here, so the callback is neither added nor given the
        // update function.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        onBackPressedCallback.b.add(
            f0_2(this, lifecycle, onBackPressedCallback),
        )
        // Recomputed now because the new callback may be the first enabled one.
        updateEnabledCallbacks()
        onBackPressedCallback.c = this::updateEnabledCallbacks
    }

    /**
     * Clears the in-progress callback.
     */
    public fun b() {
        val nextCallback: OnBackPressedCallback? = c ?: b.lastOrNull { it.a }
        // With [c] cleared, the next back press picks again from the enabled callbacks.
        c = null
    }

    /**
     * Calls the in-progress callback or, if there is none, the most recently added
     * enabled callback. If no callback is enabled, this runs the fallback runnable.
     */
    public fun onBackPressed() {
        // The in-progress callback wins over the stack, and [c] is cleared before the call so a
        // nested back press chooses afresh.
        val nextCallback: OnBackPressedCallback? = c ?: b.lastOrNull { it.a }
        c = null
        nextCallback?.a()
                ?: a?.run()
    }

    public fun updateEnabledCallbacks() {
        // The platform callback is re-registered only when the "any enabled" state flips, not on
        // every change.
        val enabledCallbacksCount = g
        g = b.any { it.a }
        if (enabledCallbacksCount != g &&
            Build.VERSION.SDK_INT >= 33
        ) {
            d(g)
        }
    }

    /** Registers or unregisters [d] with [e], if both are set. */
    public fun d(shouldBeRegistered: Boolean) {
        // Nothing happens until both the platform dispatcher and the callback are set.
        val dispatcher = e ?: return
        val backCallback = d ?: return
        // [f] keeps registration and unregistration from running twice in a row.
        if (shouldBeRegistered && !f) {
            c0_2.a.b(dispatcher, OnBackInvokedDispatcher.PRIORITY_DEFAULT, backCallback)
            f = true
        } else if (!shouldBeRegistered && f) {
            c0_2.a.c(dispatcher, backCallback)
            f = false
        }
    }
}
