package com.caldatec.navigation

// The snapcheck list route's three navigators (NavCallbacksComposable): back, the create screen, a snapcheck's
// verify screen.

/** Back from the snapcheck list. */
internal typealias NavigateToProducts2Placeholder = NavigateUpAction2

/** The snapcheck list's create button: "snapcheck_create". */
internal typealias NavigateToSupportPlaceholder = NavigateToSnapcheckCreate

/** A snapcheck of the list: "snapcheck_verify/{id}". */
internal typealias NavigateToDesktopLoginPlaceholder = NavigateToSnapcheckVerify
