package com.caldatec.navigation

import androidx.navigation.f_2

/** navigation-compose navArgument's builder source as R8 left it: y4.g(kind).c is a fresh argument builder (f_2). */
class y4 private constructor(@JvmField val c: f_2) {
    companion object {
        @JvmStatic
        fun g(kind: Int): y4 = y4(f_2())
    }
}
