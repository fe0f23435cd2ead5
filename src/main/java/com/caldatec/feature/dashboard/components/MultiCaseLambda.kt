/*
 * Twelve prebuilt single-argument functions share one class. Each companion instance fixes a case
 * number, and invoke dispatches on it. Depending on the case, it casts the argument and then sets
 * semantics properties, builds a state map, selects a field, or returns null or Unit. Passing an
 * argument of the wrong type makes the cast throw ClassCastException.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.caldatec.core.network.api.NotificationResponse
import com.caldatec.feature.dashboard.SearchResultSection
import kotlin.jvm.internal.Lambda

/**
 * Shared single-argument lambdas; [switchCase] selects which one runs.
 */
class MultiCaseLambda(
    arity: Int, private val switchCase: Int,
) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (switchCase) {
        0 -> {
            p1 as String
            Unit
        }
        1 -> {
            p1 as SemanticsPropertyReceiver
            p1.contentDescription = "Switch store"
            Unit
        }
        2 -> {
            p1 as SemanticsPropertyReceiver
            p1.contentDescription = "Notifications"
            Unit
        }
        3 -> {
            p1 as SemanticsPropertyReceiver
            p1.role = Role.Button
            p1.contentDescription = "Account"
            Unit
        }
        4 -> {
            // Case 4 copies each entry into a snapshot state map. Boolean values are kept, and any
            // null or non-Boolean value becomes true; for example, {a=false, b="x"} becomes
            // {a=false, b=true}.
            val map = p1 as Map<String, Any?>
            val result = mutableStateMapOf<String, Boolean>()
            map.forEach { (k, v) ->
                result[k] = (v as? Boolean) ?: true
            }
            result
        }
        5 -> {
            p1 as QuickActionItem
            p1.label
        }
        // Cases 6, 8 and 10 ignore their argument and return null, so ContentTypeKey gives every
        // item the same null content type.
        6 -> null
        7 -> {
            p1 as SearchResultSection
            p1.entityType
        }
        8 -> null
        9 -> {
            p1 as NotificationResponse
            p1.id
        }
        10 -> null
        else -> {
            (p1 as Number).toInt()
            Unit
        }
    }

    /**
     * Every instance is built with arity 1, which matches the single parameter of invoke.
     */
    companion object {
        val NoOpStringHandler = MultiCaseLambda(1, 0)
        val SwitchSemanticsSetter = MultiCaseLambda(1, 1)
        val NotificationsSemanticsSetter = MultiCaseLambda(1, 2)
        val AccountSemanticsSetter = MultiCaseLambda(1, 3)
        val RestoreSwitchStates = MultiCaseLambda(1, 4)
        val ActionLabelSelector = MultiCaseLambda(1, 5)
        val NullReturnOne = MultiCaseLambda(1, 6)
        val ItemIdSelector = MultiCaseLambda(1, 7)
        val NullReturnTwo = MultiCaseLambda(1, 8)
        val NotificationIdKey = MultiCaseLambda(1, 9)
        val ContentTypeKey = MultiCaseLambda(1, 10)
        val DefaultIntConsumer = MultiCaseLambda(1, 11)
    }
}
