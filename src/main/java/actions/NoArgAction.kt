package actions

/** kotlin () -> Unit under a second made-up name; the same as functions.NoArgAction. */
typealias NoArgAction = functions.NoArgAction
