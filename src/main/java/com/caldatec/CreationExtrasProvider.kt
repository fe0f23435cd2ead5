/*
 * Supplies the CreationExtras used when a view model is created for MainActivity.
 */
package com.caldatec

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    activity: MainActivity,
) : Function0<CreationExtras> {
    private val activity: ComponentActivity = activity

    override fun invoke(): CreationExtras {
        val extrasProducer: (() -> CreationExtras?)? = null
        // A producer's result is used only when both the producer and its result are non-null.
        // Otherwise the activity's defaultViewModelCreationExtras are returned.
        if (extrasProducer != null) {
            val invoke = extrasProducer.invoke()
            if (invoke != null) {
                return invoke
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
