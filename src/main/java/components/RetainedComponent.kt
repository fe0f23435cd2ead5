package components

/** Hilt's ActivityRetainedComponent, as SubComponent names it. */
interface RetainedComponent : dagger.hilt.android.components.ActivityRetainedComponent
