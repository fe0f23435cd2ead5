package components

/** The singleton component (Hilt's SingletonComponent), as AppGraph names it. */
interface AppComponent : dagger.hilt.components.SingletonComponent, generated.InjectionComponent
