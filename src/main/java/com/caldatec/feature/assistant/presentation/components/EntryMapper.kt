/*
 * Turns a (key, value) formatter into a function over map entries by destructuring each entry.
 */
package com.caldatec.feature.assistant.presentation.components

fun EntryMapper(pair: (String, Any?) -> CharSequence): ((Map.Entry<String, Any?>) -> CharSequence) {
    return {
        val (key, value) = it
        pair(key, value)
    }
}
