package lifecycle

/**
 * Hilt's DefaultViewModelFactories.ActivityEntryPoint, as FeatureFlagProvider names it. MainActivity
 * builds its factory with HiltViewModelFactory.createInternal, which reads ViewModelEntryPoint.
 */
interface ViewModelFactoryEntryPoint
