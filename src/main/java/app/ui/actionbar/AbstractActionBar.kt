package app.ui.actionbar

import android.view.MenuInflater
import android.view.View
import kotlin.reflect.jvm.internal.impl.descriptors.j1_2
import menu.MenuBuilder

abstract class AbstractActionBar {
    abstract fun collapse()

    abstract fun getCustomView(): View?

    abstract fun getMenuInflater(): MenuInflater?

    abstract fun getNavigationCallback(): MenuBuilder?

    abstract val subtitle: CharSequence?

    abstract val title: CharSequence?

    abstract val isShowing: Boolean

    abstract fun refresh()

    abstract fun setCustomView(view: View)

    abstract fun setDisplayOptions(options: Int)

    abstract fun setTitle(title: CharSequence)

    abstract fun setNavigationMode(mode: Int)

    abstract fun setSubtitle(subtitle: CharSequence)

    abstract fun setHomeButtonEnabled(homeAsUpEnabled: Boolean)

    /** 1 when this instance is a named visibility, 0 otherwise. */
    @JvmField
    val type: Int

    @JvmField
    var value: Any? = null

    /**
     * The no-argument form leaves type 0 and value null, so toString falls back to the default and
     * getValue is only valid on named instances.
     */
    constructor() {
        type = 0
    }

    /**
     * Named form: type 1, and toString returns the name.
     */
    constructor(name: String, selected: Boolean) {
        type = 1
        value = name
        this.selected = selected
    }

    /**
     * Compares this visibility with [other] by their positions in the visibility order.
     *
     * @param other The visibility to compare with.
     * @return 0 for the same instance, the difference of the positions when both are known and
     * differ, null otherwise.
     */
    open fun compareVisibility(other: AbstractActionBar): Int? {
        // Identity is checked first, so an instance compares as 0 with itself even when it has no
        // known position.
        if (this === other) {
            return 0
        }
        val thisIndex = j1_2.a.get(this) as Int?
        val otherIndex = j1_2.a.get(other) as Int?
        if ((thisIndex != null) && (otherIndex != null) && (thisIndex != otherIndex)) {
            // Example: positions 3 and 1 give 2. Equal positions of distinct instances give null,
            // not 0.
            return thisIndex - otherIndex
        }
        return null
    }

    @JvmField
    var selected = false

    open fun getValue(): String {
        return value as String
    }

    open fun unwrap(): AbstractActionBar {
        return this
    }

    override fun toString(): String {
        when (type) {
            1 -> return getValue()
        }
        return super.toString()
    }

}
