package com.caldatec.feature.auth.forgotpassword

import androidx.compose.runtime.s_2
import androidx.compose.runtime.z0_2

// Creates the initial "email sent" state, which starts out false.
class EmailSentDefaultState(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), () -> Any? {

    override fun invoke(): Any? {
        return s_2.H(false, z0_2.S)
    }

    /**
     * invoke takes no arguments, so one shared instance serves every caller.
     */
    companion object {
        @JvmField
        val INSTANCE = EmailSentDefaultState(0)
    }
}
