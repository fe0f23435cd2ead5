/*
 * Packs fifteen option blocks into one class whose id picks what invoke does. Most come in pairs:
 * a NavOptionsBuilder block calls popUpTo and passes its partner, which marks the PopUpToBuilder
 * inclusive. Each block casts its argument to the type its id expects, so applying one to the
 * other builder type throws ClassCastException.
 */
package com.caldatec.navigation

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

/**
 * Shared option blocks for navigate and popUpTo calls; [id] selects which block runs.
 */
class NavOptionsAction(arity: Int, @JvmField val id: Int) : Lambda<Unit>(arity), (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        // Any id not listed, such as 14, takes the else branch, which pops up to snapcheck_create
        // with block id 13 setting inclusive.
        when (id) {
            0 -> (argument as Number).toInt()
            1 -> (argument as PopUpToBuilder).inclusive = true
            // Id 2 pops up to pos with block id 1, so pos itself is removed as well.
            2 -> (argument as NavOptionsBuilder).popUpTo("pos", POS_INCLUSIVE)
            3 -> (argument as PopUpToBuilder).inclusive = true
            4 -> (argument as NavOptionsBuilder).popUpTo("pairing", PAIRING_INCLUSIVE)
            5 -> {
                val builder = argument as NavOptionsBuilder
                builder.launchSingleTop = true
                // launchSingleTop reuses a matching top entry instead of stacking a copy, and
                // restoreState set to false keeps earlier saved state from being restored.
                builder.restoreState = false
            }
            6 -> (argument as PopUpToBuilder).inclusive = true
            7 -> (argument as NavOptionsBuilder).popUpTo("dashboard", BUSINESS_BACK_INCLUSIVE)
            8 -> (argument as PopUpToBuilder).inclusive = true
            9 -> (argument as NavOptionsBuilder).popUpTo("dashboard", REFRESH_INCLUSIVE)
            // Without an inclusive block, dashboard stays on the stack and only the entries above
            // it are popped.
            10 -> (argument as NavOptionsBuilder).popUpTo("dashboard")
            11 -> (argument as PopUpToBuilder).inclusive = true
            12 -> (argument as NavOptionsBuilder).popUpTo("dashboard", DASHBOARD_INCLUSIVE)
            13 -> (argument as PopUpToBuilder).inclusive = true
            else -> (argument as NavOptionsBuilder).popUpTo("snapcheck_create", SNAPCHECK_CREATE_INCLUSIVE)
        }
    }

    companion object {
        @JvmField val NO_OP = NavOptionsAction(1, 0)
        @JvmField val POS_INCLUSIVE = NavOptionsAction(1, 1)
        @JvmField val POP_UP_TO_POS = NavOptionsAction(1, 2)
        @JvmField val PAIRING_INCLUSIVE = NavOptionsAction(1, 3)
        @JvmField val POP_UP_TO_PAIRING = NavOptionsAction(1, 4)
        @JvmField val SINGLE_TOP = NavOptionsAction(1, 5)
        @JvmField val BUSINESS_BACK_INCLUSIVE = NavOptionsAction(1, 6)
        @JvmField val BUSINESS_BACK_OPTIONS = NavOptionsAction(1, 7)
        @JvmField val REFRESH_INCLUSIVE = NavOptionsAction(1, 8)
        @JvmField val REFRESH_DASHBOARD_OPTIONS = NavOptionsAction(1, 9)
        @JvmField val POP_UP_TO_DASHBOARD = NavOptionsAction(1, 10)
        @JvmField val DASHBOARD_INCLUSIVE = NavOptionsAction(1, 11)
        @JvmField val POP_UP_TO_DASHBOARD_INCLUSIVE = NavOptionsAction(1, 12)
        @JvmField val SNAPCHECK_CREATE_INCLUSIVE = NavOptionsAction(1, 13)
        @JvmField val POP_UP_TO_SNAPCHECK_CREATE = NavOptionsAction(1, 14)

        // The same blocks under the names their navigators use.
        @JvmField val SET_SINGLE_TOP = SINGLE_TOP
        /**
         * SET_SINGLE_TOP and these two names all refer to the same object as SINGLE_TOP, so
         * changing block id 5 changes all four.
         */
        @JvmField val NAVIGATE_DASHBOARD_Z = SINGLE_TOP
        @JvmField val NAVIGATE_DASHBOARD_D = SINGLE_TOP
        /**
         * Aliases the id 12 block, which pops up to and including dashboard.
         */
        @JvmField val NAVIGATE_DASHBOARD_B = POP_UP_TO_DASHBOARD_INCLUSIVE
        @JvmField val POP_UP_TO_SECONDARY = POP_UP_TO_PAIRING
    }
}
