package com.caldatec.core.network.api

/** A drawer section built from the bootstrap's navigation (app.navigation.NavSection). */
typealias BootstrapNavigationGroup = app.navigation.NavSection
