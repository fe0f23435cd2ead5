package di

/** dagger.internal.LazyClassKeyMap: a map keyed by class whose entries are stored under class names. */
class ClassKeyMap<V>(byName: Map<String, V>) : Map<Class<*>, V> by dagger.internal.LazyClassKeyMap.of(byName)
