/*
 * Returns the activity's default ViewModelProvider.Factory, reading it again on every call instead
 * of caching it.
 */
package com.caldatec

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    activity: MainActivity,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Stored as ComponentActivity, since only its standard view-model members are used.
     */
    private val activity: ComponentActivity = activity

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
