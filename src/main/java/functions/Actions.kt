package functions

/** kotlin () -> Unit, as callers name an action without arguments. */
typealias NoArgAction = () -> Unit

/** kotlin Function1, as callers name a one-argument action (implementors take Any?). */
typealias OneArgAction = Function1<Any?, Any?>

/** kotlin Function1 returning Unit, as callers name an item or value handler (implementors take Any?). */
typealias OnItemClickAction = Function1<Any?, Unit>

/** kotlin Function2, as callers name a two-argument lambda (mostly composable content: composer, changed). */
typealias TwoArgAction = Function2<Any?, Any?, Any>

/** kotlin Function3, as callers name a three-argument lambda (mostly scoped composable content: scope, composer, changed). */
typealias ThreeArgAction = Function3<Any?, Any?, Any?, Any>
