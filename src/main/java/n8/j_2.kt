package n8

/** kotlin.Pair, as callers name it without type arguments. */
typealias j_2 = Pair<Any?, Any?>
