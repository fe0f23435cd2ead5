package entrypoint

import androidx.lifecycle.ViewModel
import com.caldatec.FeatureComponent
import com.caldatec.FeatureViewModels
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import javax.inject.Provider

/**
 * Hilt's ViewModelFactoriesEntryPoint, as FeatureComponent (the view-model component) implements
 * it: each view-model class with the ProviderFactory that builds it.
 */
interface GraphEntryPoint : HiltViewModelFactory.ViewModelFactoriesEntryPoint, generated.InjectionComponent {
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        FeatureViewModels.providers(this as FeatureComponent)

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
}
