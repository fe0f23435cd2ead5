package com.caldatec

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/** Hilt's generated ViewModelComponent builder: a FeatureComponent over the app graph and the activity's retained component. */
class FeatureComponentBuilder(
    private val appGraph: AppGraph,
    private val subComponent: SubComponent,
) : ViewModelComponentBuilder {
    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    override fun build(): ViewModelComponent = FeatureComponent(appGraph, subComponent)
}
