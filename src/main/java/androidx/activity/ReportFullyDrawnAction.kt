/*
 * Each invoke calls reportFullyDrawn on the activity and returns Unit.
 */
package androidx.activity

import kotlin.jvm.internal.Lambda

class n_2(private val activity: ComponentActivity) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        activity.reportFullyDrawn()
        return Unit
    }
}
