/*
 * Turns a map of snake_case keys, each with a list of messages, into camelCase keys that each map
 * to one joined string. The "__all__" entry is skipped. WordFormatter capitalises each key word
 * and processes each message item.
 */
package com.caldatec.core.network

import java.util.Locale

object KeyNormalizer {

    fun toCamelCaseKeys(map: Map<String, List<String>>): LinkedHashMap<String, String> {
        val normalized = LinkedHashMap<String, String>()
        for ((key, value) in map) {
            if (key == "__all__") continue
            // For example, "first_name" becomes "FirstName" and then "firstName". Keys that
            // normalise alike, such as "a_b" and "aB", collide, and the later one wins.
            val camelCase = key.split("_").joinToString("") { word ->
                WordFormatter.CAPITALIZE_WORD.invoke(word) as String
            }
            val result = if (camelCase.isNotEmpty()) {
                camelCase.substring(0, 1).lowercase(Locale.ROOT) + camelCase.substring(1)
            } else {
                camelCase
            }
            normalized[result] = value.joinToString(". ") { item ->
                WordFormatter.SPLIT_ON_DOT.invoke(item) as String
            }
        }
        return normalized
    }
}
