/*
 * Lets one class serve as many key and content lambdas by choosing its behaviour from the integer
 * id. The companion holds one shared instance per id. Keys for app modules, notifications, support
 * actions and FAQ items are prefixed strings built from the entity id, and expense keys are the
 * raw id. Several ids return null, and some only cast their argument and return Unit. Field names
 * do not follow the mapping: nullKeyA has id 1 and returns "app_<id>", while appKey has id 0 and
 * returns Unit.
 */
package com.caldatec.feature.dashboard

import com.caldatec.core.network.api.ExpenseResponse
import com.caldatec.core.network.api.NotificationResponse

class KeySelector(@JvmField val id: Int) : (Any?) -> Any? {
    companion object {
        @JvmField val appKey = KeySelector(0)
        @JvmField val nullKeyA = KeySelector(1)
        @JvmField val nullKeyG = KeySelector(2)
        @JvmField val stringKeyA = KeySelector(3)
        @JvmField val stringKeyB = KeySelector(4)
        @JvmField val expenseKey = KeySelector(5)
        @JvmField val nullKeyB = KeySelector(6)
        @JvmField val unreadKey = KeySelector(7)
        @JvmField val readKey = KeySelector(8)
        @JvmField val nullKeyC = KeySelector(9)
        @JvmField val nullKeyD = KeySelector(10)
        @JvmField val lazyColumnItems = KeySelector(11)
        @JvmField val actionKey = KeySelector(12)
        @JvmField val faqKey = KeySelector(13)
        @JvmField val nullKeyE = KeySelector(14)
        @JvmField val nullKeyF = KeySelector(15)
        @JvmField val nullKeyH = KeySelector(16)

        /** The key of a question of the support list ("faq_..."). */
        @Suppress("UNCHECKED_CAST")
        @JvmField val itemKey: (Any?) -> Any = KeySelector(14) as (Any?) -> Any
    }

    /**
     * Behaviour depends on id alone. Each branch casts p to the type it expects, so a mismatched
     * argument throws ClassCastException. Ids above 15, such as 16 for nullKeyH, fall to else and
     * return null.
     */
    override fun invoke(p: Any?): Any? {
        return when (id) {
            // These branches only check the argument's type and return Unit. The cast value is
            // discarded.
            0 -> {
                p as String
                Unit
            }
            // A module with id 7 yields "app_7".
            1 -> "app_${(p as AppModule).id}"
            2 -> null
            3 -> {
                (p as Number).toInt()
                Unit
            }
            4 -> {
                p as String
                Unit
            }
            5 -> {
                (p as Number).toInt()
                Unit
            }
            // Returns the expense id itself, not a prefixed string.
            6 -> (p as ExpenseResponse).id
            7 -> null
            // The unread_ and read_ prefixes give different keys for the same notification id
            // under ids 8 and 9. For id 42 these are "unread_42" and "read_42".
            8 -> "unread_${(p as NotificationResponse).id}"
            9 -> "read_${(p as NotificationResponse).id}"
            10 -> null
            11 -> null
            12 -> {
                // Six placeholder rows in the LazyColumn
                val scope = p as androidx.compose.foundation.lazy.j_2
                androidx.compose.foundation.lazy.j_2.f(scope, 6, PlaceholderContent.listItem)
                Unit
            }
            13 -> "action_${(p as SupportAction).id}"
            14 -> "faq_${(p as FaqItem).id}"
            15 -> null
            else -> null
        }
    }
}
