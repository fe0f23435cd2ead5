package components

/** Hilt's ActivityRetainedLifecycleEntryPoint, as SubComponent names it (its retained scope is SubComponent.provider). */
interface RetainedLifecycleEntryPoint
