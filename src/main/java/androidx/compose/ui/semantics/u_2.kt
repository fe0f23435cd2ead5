@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

/** androidx.compose.ui.semantics property setters, as post-compiler-form semantics blocks call them. */
object u_2 {
    /** contentDescription = [value]. */
    @JvmStatic fun d(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    /** role = Role([role]) (the constructor is private at run time: the public value with that number). */
    @JvmStatic fun e(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)
            .first { it.hashCode() == role }
    }
}

/** androidx.compose.ui.semantics SemanticsProperties keys: b is StateDescription, set through a(receiver, value). */
object s_2 {
    object b {
        @JvmStatic fun a(receiver: SemanticsPropertyReceiver, value: String) {
            receiver.stateDescription = value
        }
    }
}

/** androidx.compose.ui.semantics Modifier.semantics(mergeDescendants, properties). */
object l_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
