/*
 * Shared label lambdas for the register form. Each companion instance stores a fixed index, and
 * invoke maps that index to a label string. That string goes to fg.b in the label color, and the
 * group is skipped when the flags allow.
 */
package com.caldatec.feature.auth.register

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

// One instance per form field label; the index selects which label is drawn.
class RegisterFieldLabel(
    arity: Int,
    val index: Int
) : Lambda<Unit>(arity), (Any?, Any?) -> Unit {

    companion object {
        /**
         * All seven instances pass arity 2, matching the two-argument invoke. They are created
         * once and reused wherever referenced.
         */
        @JvmField
        val FIRST_NAME = RegisterFieldLabel(2, 0)
        @JvmField
        val LAST_NAME = RegisterFieldLabel(2, 1)
        @JvmField
        val EMAIL = RegisterFieldLabel(2, 2)
        @JvmField
        val PHONE = RegisterFieldLabel(2, 3)
        @JvmField
        val PASSWORD = RegisterFieldLabel(2, 4)
        @JvmField
        val CONFIRM_PASSWORD = RegisterFieldLabel(2, 5)
        @JvmField
        val SPARE = RegisterFieldLabel(2, 6)
    }

    override fun invoke(first: Any?, second: Any?) {
        // Indexes 0 to 5 map to fixed labels. Any other index, including SPARE's 6, yields null,
        // and the call returns without touching the composer.
        val label = when (index) {
            0 -> "First name"
            1 -> "Last name"
            2 -> "Email address"
            3 -> "Phone number"
            4 -> "Create password"
            5 -> "Confirm password"
            else -> null
        }
        when {
            label != null -> {
                // The arguments arrive untyped: first must be a Composer and second a Number, or
                // the casts throw ClassCastException.
                val composer = first as Composer
                // The flags are masked with 0xb. For example, 2 gives 2, so a skipping composer
                // skips, while 3 gives 3 and draws the label.
                if ((((second as Number).toInt() and 0xb) == 2 && composer.skipping).not()) {
                    fg.b(
                        label, null, AppColors.LabelText, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> Unit
        }
    }
}
