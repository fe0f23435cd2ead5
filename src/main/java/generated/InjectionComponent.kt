package generated

/** dagger.hilt.internal.GeneratedComponent: marks a component that Hilt's EntryPoints may cast to an entry point. */
interface InjectionComponent : dagger.hilt.internal.GeneratedComponent
