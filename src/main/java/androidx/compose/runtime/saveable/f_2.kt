package androidx.compose.runtime.saveable

/** androidx.compose.runtime.saveable SaverScope, as a saver's first parameter names it. */
typealias f_2 = SaverScope
