/*
 * Creates the activity's OnBackPressedDispatcher, with IndexedRunnable(activity, 3) as the
 * fallback. On API 33 and higher it also registers g(dispatcher, activity) with activity.c. This
 * happens directly on the main thread; from other threads it posts p_2 branch 0 to the main looper
 * and returns before that runs.
 */
package androidx.activity

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda
import tasks.IndexedRunnable

class q_2(activity: FragmentActivity) : Lambda<Any>(0), () -> Any {
    private val activity: ComponentActivity = activity

    override fun invoke(): Any {
        val fallbackImplementation = IndexedRunnable(activity, 3)
        val dispatcher = OnBackPressedDispatcher(fallbackImplementation)
        if (Build.VERSION.SDK_INT >= 33) {
            // The lifecycle observer is added on the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                val mainLooper = Looper.getMainLooper()
                Handler(mainLooper).post(p_2(activity, 0, dispatcher))
                return dispatcher
            }
            activity.c.a(g(dispatcher, activity))
        }
        return dispatcher
    }
}
