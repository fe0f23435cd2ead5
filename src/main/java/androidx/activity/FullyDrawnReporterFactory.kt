/*
 * Each invoke builds a new FullyDrawnReporter from the activity's T and an n_2 action that calls
 * reportFullyDrawn on that activity.
 */
package androidx.activity

import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

class o_2(activity: FragmentActivity) : Lambda<Any>(0), () -> Any {
    private val activity: ComponentActivity = activity

    override fun invoke(): Any {
        val fullyDrawnExecutor = activity.T
        val reportFullyDrawn = n_2(activity)
        return FullyDrawnReporter(fullyDrawnExecutor, reportFullyDrawn)
    }
}
