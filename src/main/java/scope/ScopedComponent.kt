package scope

/** Hilt's ViewModelComponent, as FeatureComponent names it. */
interface ScopedComponent : dagger.hilt.android.components.ViewModelComponent, generated.InjectionComponent
