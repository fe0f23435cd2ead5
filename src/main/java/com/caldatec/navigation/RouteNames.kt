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

// Route callbacks the route classes name, joined to the callback classes of the same shape.

/** The MFA challenge's "back" callback (pop the back stack). */
typealias UserChallengeNavigation = NavigateBackAction

/** Re-reads the session, then reloads the bootstrap (after an MFA sign-in). */
typealias UserChallengeRefreshAuthAndBootstrap = AuthRefreshChain

/** Reloads the bootstrap. */
typealias UserChallengeRefreshBootstrap = BootstrapRefreshAction

/** The MFA method setup's "back" callback (pop the back stack). */
typealias AuthenticatorMethodNavigation = NavigateBackAction

/** The stock screen's "back" callback (pop the back stack). */
typealias NavControllerAction = NavigateBackAction

/** The business switcher's "back" callback (pop the back stack). */
typealias BootstrapRouteNavigation = NavigateBackAction

/** After a business switch: reload the bootstrap and open a fresh dashboard. */
typealias BootstrapOnboardingLookup = DashboardRefreshNavigator

/** The options POS uses to open the sales list after a sale (POS leaves the stack). */
internal val NavigateToResult: (Any?) -> Unit get() = NavOptionsAction.POP_UP_TO_POS
