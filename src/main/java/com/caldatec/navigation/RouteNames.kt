package com.caldatec.navigation

// The route classes AppNavHostBuilder names, joined to the classes that stand in the tree under
// another name (same parameters, same screen).

/** The login route (GoogleAuthScreenContent). */
internal typealias LoginComposable = GoogleAuthScreenContent

/** The MFA verification route, mfa_verification/{userId}/{challengeId} (UserChallengeRoute). */
internal typealias ModelUpdateAction = UserChallengeRoute

/** The MFA method setup route, mfa_method/{method} (AuthenticatorMethodRoute). */
internal typealias TextLengthLimitAction = AuthenticatorMethodRoute

/** The scanner route (ComposableRouteIg). */
typealias ComposeRouteIg = ComposableRouteIg

/** The pairing route (ComposableRouteHg). */
typealias ComposeRouteHg = ComposableRouteHg

/** The customer detail route, customer_detail/{customerId} (CustomerDetailRoute). */
typealias ContentTypeLookup = CustomerDetailRoute

/** The business switcher route (BootstrapResponseRoute). */
internal typealias PlaceholderItemContent = BootstrapResponseRoute

/** The snapcheck verify route, snapcheck_verify/{snapCheckId} (SnapCheckRoute). */
typealias ResultIcon = SnapCheckRoute

/** The products route (ComposeYfRoute). */
internal typealias ProductsRoute = ComposeYfRoute

/** The expenses route (PopBackRoute, the expenses screen ve.a). */
internal typealias ScannerUiState = PopBackRoute
