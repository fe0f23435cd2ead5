/*
 * Click callback that shows a long toast sending the user to merchant Settings for M-Pesa setup.
 */
package com.caldatec.feature.sales.pos

import android.content.Context
import android.widget.Toast

private class MpesaSetupToastAction(
    private val context: Context
) : () -> Unit {
    override fun invoke(): Unit {
        Toast.makeText(context, "M-Pesa setup is available in merchant Settings", Toast.LENGTH_LONG).show()
    }
}
