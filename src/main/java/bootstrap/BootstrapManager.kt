package bootstrap

import security.SecurityGate

/** The bootstrap refresher (FeatureComponent.newPresenterFactory), as the business switch names it. */
typealias BootstrapManager = SecurityGate
