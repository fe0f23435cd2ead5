package lifecycle

import com.caldatec.FeatureComponentBuilder
import com.caldatec.FeatureFlagProvider
import com.caldatec.FeatureViewModels
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint

/**
 * Hilt's ActivityCreatorEntryPoint, as FeatureFlagProvider (the activity component) implements it:
 * the classes of the view models the app builds, and a builder of the view-model component
 * (FeatureComponent) over the activity's graphs.
 */
interface ViewModelEntryPoint : HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    override fun getViewModelKeys(): Map<Class<*>, Boolean> = FeatureViewModels.keys

    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder {
        val activityComponent = this as FeatureFlagProvider
        return FeatureComponentBuilder(activityComponent.appGraph, activityComponent.subGraph)
    }
}
