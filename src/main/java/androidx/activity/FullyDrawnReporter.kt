package androidx.activity

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executor
import tasks.IndexedRunnable

/**
 * Runs submitted runnables after the next frame of [R] has been drawn.
 */
class j_2(activity: FragmentActivity) : ViewTreeObserver.OnDrawListener, Runnable, Executor {
    /** The runnable waiting for the next drawn frame. */
    @JvmField var P: Runnable? = null

    /** Whether this is registered as a draw listener. */
    @JvmField var Q = false

    @JvmField val R: FragmentActivity = activity

    /** Uptime after which the listener is removed if nothing is pending. */
    @JvmField val c: Long = SystemClock.uptimeMillis() + 10000

    /**
     * Registers the [ViewTreeObserver.OnDrawListener] on the [View].
     *
     * Only the first call will register.
     */
    fun a(view: View) {
        // [Q] ensures the listener is added once, however often this is called.
        if (!Q) {
            Q = true
            view.viewTreeObserver.addOnDrawListener(this)
        }
    }

    /**
     * Schedules the [runnable]. While registered as a draw listener, the window is
     * invalidated so that it runs after the next frame.
     */
    override fun execute(runnable: Runnable) {
        // Only the latest runnable is kept; an earlier one that has not run yet is replaced.
        P = runnable
        val decorView = R.window.decorView
        if (Q) {
            // invalidate must be called on the main thread, so other threads use postInvalidate.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate()
            } else {
                decorView.postInvalidate()
            }
        } else {
            decorView.postOnAnimation(IndexedRunnable(this, 2))
        }
    }

    /**
     * Runs the pending runnable once the current frame has been drawn.
     */
    override fun onDraw() {
        val runnable = P
        if (runnable != null) {
            runnable.run()
            P = null
            val fullyDrawnReporter = R.U.value
            val runningHigh = synchronized(fullyDrawnReporter.a) {
                fullyDrawnReporter.b
            }
            // The ViewTreeObserver rejects removing an OnDrawListener while draw listeners are
            // being dispatched, so removal is posted to run later.
            if (runningHigh) {
                Q = false
                // Remove the OnDrawListener after rendering this frame.
                R.window.decorView.post(this)
            }
        } else if (SystemClock.uptimeMillis() > c) {
            // No runnable arrived before the timeout, so remove the listener.
            Q = false
            // [c] is 10000 ms of uptime after construction, so an idle listener is dropped on the
            // first draw after that.
            R.window.decorView.post(this)
        }
    }

    /**
     * Posted from onDraw, so the removal happens outside draw dispatch.
     */
    override fun run() {
        // Removes this draw listener from the decor view.
        R.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
