/*
 * Maps an integer kind to one fixed result in a() and keeps one shared instance per kind 0 to 28
 * in the companion, so callers pick behaviour by constant. Kinds 0-3, 8-10, 12, 14, 16 and 26 pass
 * false to s_2.H; kinds 4, 5, 7, 11, 13, 15, 24 and 25 pass an empty string; kinds 6, 17-23, 27
 * and every other value return n8.r_2.a.
 */
package com.caldatec.feature.account

import kotlin.jvm.internal.Lambda

/**
 * Shared no-argument factory: depending on [kind] it creates a new state holding `false`,
 * a new state holding an empty string, or does nothing and returns Unit.
 */
class InvitationRejectReason(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), x8.a_2 {

    /**
     * Nothing is cached: every call runs the when again, so s_2.H is invoked once per a() call,
     * even on the same shared instance.
     */
    override fun a(): Any? {
        // kind is fixed at construction, so an instance always takes the same branch; negative
        // values or values above 27 fall to else.
        return when (kind) {
            0 -> androidx.compose.runtime.s_2.H(false, androidx.compose.runtime.z0_2.S)
            1 -> androidx.compose.runtime.s_2.H(false, androidx.compose.runtime.z0_2.S)
            2 -> androidx.compose.runtime.s_2.H(false, androidx.compose.runtime.z0_2.S)
            3 -> androidx.compose.runtime.s_2.H(false, androidx.compose.runtime.z0_2.S)
            4 -> androidx.compose.runtime.s_2.H("", androidx.compose.runtime.z0_2.S)
            5 -> androidx.compose.runtime.s_2.H("", androidx.compose.runtime.z0_2.S)
            // Kind 6 sits among the s_2.H kinds but returns n8.r_2.a like the else branch, which
            // is why its constant is named NO_OP_6.
            6 -> n8.r_2.a
            7 -> androidx.compose.runtime.s_2.H("", androidx.compose.runtime.z0_2.S)
            8 -> androidx.compose.runtime.s_2.H(false, androidx.compose.runtime.z0_2.S)
            9 -> androidx.compose.runtime.s_2.H(false, androidx.compose.runtime.z0_2.S)
            10 -> androidx.compose.runtime.s_2.H(false, androidx.compose.runtime.z0_2.S)
            11 -> androidx.compose.runtime.s_2.H("", androidx.compose.runtime.z0_2.S)
            12 -> androidx.compose.runtime.s_2.H(false, androidx.compose.runtime.z0_2.S)
            13 -> androidx.compose.runtime.s_2.H("", androidx.compose.runtime.z0_2.S)
            14 -> androidx.compose.runtime.s_2.H(false, androidx.compose.runtime.z0_2.S)
            15 -> androidx.compose.runtime.s_2.H("", androidx.compose.runtime.z0_2.S)
            16 -> androidx.compose.runtime.s_2.H(false, androidx.compose.runtime.z0_2.S)
            17 -> n8.r_2.a
            18 -> n8.r_2.a
            19 -> n8.r_2.a
            20 -> n8.r_2.a
            21 -> n8.r_2.a
            22 -> n8.r_2.a
            23 -> n8.r_2.a
            24 -> androidx.compose.runtime.s_2.H("", androidx.compose.runtime.z0_2.S)
            25 -> androidx.compose.runtime.s_2.H("", androidx.compose.runtime.z0_2.S)
            26 -> androidx.compose.runtime.s_2.H(false, androidx.compose.runtime.z0_2.S)
            27 -> n8.r_2.a
            else -> n8.r_2.a
        }
    }

    /**
     * Each constant's name prefix matches the branch its kind selects, and all pass 0 as arity,
     * matching a() taking no arguments.
     */
    companion object {
        @JvmField val FALSE_STATE_0 = InvitationRejectReason(0, 0)
        @JvmField val FALSE_STATE_1 = InvitationRejectReason(0, 1)
        @JvmField val FALSE_STATE_2 = InvitationRejectReason(0, 2)
        @JvmField val FALSE_STATE_3 = InvitationRejectReason(0, 3)
        @JvmField val EMPTY_TEXT_STATE_4 = InvitationRejectReason(0, 4)
        @JvmField val EMPTY_TEXT_STATE_5 = InvitationRejectReason(0, 5)
        @JvmField val NO_OP_6 = InvitationRejectReason(0, 6)
        @JvmField val EMPTY_TEXT_STATE_7 = InvitationRejectReason(0, 7)
        @JvmField val FALSE_STATE_8 = InvitationRejectReason(0, 8)
        @JvmField val FALSE_STATE_9 = InvitationRejectReason(0, 9)
        @JvmField val FALSE_STATE_10 = InvitationRejectReason(0, 10)
        @JvmField val EMPTY_TEXT_STATE_11 = InvitationRejectReason(0, 11)
        @JvmField val FALSE_STATE_12 = InvitationRejectReason(0, 12)
        @JvmField val EMPTY_TEXT_STATE_13 = InvitationRejectReason(0, 13)
        @JvmField val FALSE_STATE_14 = InvitationRejectReason(0, 14)
        @JvmField val EMPTY_TEXT_STATE_15 = InvitationRejectReason(0, 15)
        @JvmField val FALSE_STATE_16 = InvitationRejectReason(0, 16)
        @JvmField val NO_OP_17 = InvitationRejectReason(0, 17)
        @JvmField val NO_OP_18 = InvitationRejectReason(0, 18)
        @JvmField val NO_OP_19 = InvitationRejectReason(0, 19)
        @JvmField val NO_OP_20 = InvitationRejectReason(0, 20)
        @JvmField val NO_OP_21 = InvitationRejectReason(0, 21)
        @JvmField val NO_OP_22 = InvitationRejectReason(0, 22)
        @JvmField val NO_OP_23 = InvitationRejectReason(0, 23)
        @JvmField val EMPTY_TEXT_STATE_24 = InvitationRejectReason(0, 24)
        @JvmField val EMPTY_TEXT_STATE_25 = InvitationRejectReason(0, 25)
        @JvmField val FALSE_STATE_26 = InvitationRejectReason(0, 26)
        @JvmField val NO_OP_27 = InvitationRejectReason(0, 27)
        /**
         * Kind 28 has no case of its own and reaches else, so it behaves like kinds 17-23 and 27.
         */
        @JvmField val NO_OP_28 = InvitationRejectReason(0, 28)
    }
}
