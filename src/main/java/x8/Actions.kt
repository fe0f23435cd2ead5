package x8

/** kotlin () -> Unit under a third made-up name; the same as functions.NoArgAction. */
typealias NoArgAction = functions.NoArgAction

/** kotlin Function2 under a second made-up name; the same as functions.TwoArgAction. */
typealias TwoArgAction = functions.TwoArgAction

/** kotlin Function3 under a second made-up name; the same as functions.ThreeArgAction. */
typealias ThreeArgAction = functions.ThreeArgAction
