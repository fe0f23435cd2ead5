package session

/** The bootstrap refresher (FeatureComponent.newPresenterFactory), as the MFA setup view model names it. */
typealias SessionManager = security.SecurityGate
