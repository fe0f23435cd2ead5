package com.caldatec

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.internal.GeneratedComponentManager
import modules.ContextModule

@HiltAndroidApp
class CaldatecApplication : Application(), GeneratedComponentManager<Any> {
    /** The app's object graph (Hilt's singleton component), made on first use over this application. */
    val graph: AppGraph by lazy { AppGraph(ContextModule(this)) }

    override fun generatedComponent(): Any = graph
}
