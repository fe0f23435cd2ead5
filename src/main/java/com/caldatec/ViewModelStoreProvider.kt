/*
 * Returns the activity's ViewModelStore, reading the property again on each call so no store is
 * cached here.
 */
package com.caldatec

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    activity: MainActivity,
) : Function0<ViewModelStore> {
    private val activity: ComponentActivity = activity

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
