package androidx.activity

import android.view.View
import com.caldatec.R
import kotlin.jvm.internal.Lambda

/**
 * Lookups used while walking up a view tree: [P] finds the parent of a view,
 * [Q] finds the [OnBackPressedDispatcherOwner] stored as a view's tag.
 */
class l0_2(arity: Int, @JvmField val c: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(view: Any?): Any? {
        when (c) {
            0 -> {
                // The root view's parent is not a View, so the upward walk ends with null there.
                return (view as View).parent as? View
            }
            else -> {
                val tag = (view as View).getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
                // Null when the view has no tag or the tag has another type.
                return tag as? OnBackPressedDispatcherOwner
            }
        }
    }

    companion object {
        /**
         * Returns the parent of the [view][View] if that parent is a [View], else `null`.
         */
        @JvmField
        val P = l0_2(1, 0)

        /**
         * Returns the [OnBackPressedDispatcherOwner] tagged on the [view][View], else `null`.
         */
        @JvmField
        val Q = l0_2(1, 1)
    }
}
