/*
 * Two shared instances select a mode. Mode 0 passes the word and '.' to kotlin.text.f_2.U. Any
 * other mode uppercases the first character with Locale.ROOT, turning "name" into "Name" and
 * leaving an empty word unchanged.
 */
package com.caldatec.core.network

import java.util.Locale

class WordFormatter private constructor(private val mode: Int) : Function1<String, Any> {

    companion object {
        val SPLIT_ON_DOT = WordFormatter(0)
        val CAPITALIZE_WORD = WordFormatter(1)
    }

    override fun invoke(word: String): Any = when (mode) {
        0 -> kotlin.text.f_2.U(word, '.')
        else -> if (word.isNotEmpty()) {
            word.substring(0, 1).uppercase(Locale.ROOT) + word.substring(1)
        } else {
            word
        }
    }
}
