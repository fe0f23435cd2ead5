package res

/** stringResource(id, composer) (resources.StringResources) under this package name. */
typealias StringResources = resources.StringResources
