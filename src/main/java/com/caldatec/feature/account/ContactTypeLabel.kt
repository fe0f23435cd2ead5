/*
 * Labels a contact field: only the exact, case-sensitive method "sms" shows "Phone number", and
 * every other value, "SMS" included, shows "Email address".
 */
package com.caldatec.feature.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal class ContactTypeLabel(

    private val method: String,

) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) = composed(p1) {

        if ((p2 and 0xb) == 0x2 && p1.skipping) {

            p1.skipToGroupEnd()

        } else {

            Text(text = if (method == "sms") "Phone number" else "Email address")

        }

    }

}
