/*
 * Each invoke builds a SavedStateViewModelFactory from the application, the activity as owner, and
 * the launching intent's extras as default arguments. Those arguments are null when there is no
 * intent or the intent has no extras.
 */
package androidx.activity

import androidx.lifecycle.SavedStateViewModelFactory
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

class m_2(activity: FragmentActivity) : Lambda<Any>(0), () -> Any {
    private val activity: ComponentActivity = activity

    override fun invoke(): Any {
        val application = activity.application
        val savedStateArgs = activity.intent?.extras
        return SavedStateViewModelFactory(application, activity, savedStateArgs)
    }
}
