package com.caldatec.feature.assistant.presentation.components

/**
 * Turns a map entry into text by passing its key and value to [pair].
 */
class EntryFormatter(
    pair: KeyValueFormatter,
) : (Map.Entry<String, Any?>) -> CharSequence {
    private val pair: (String, Any?) -> String = pair

    override fun invoke(entry: Map.Entry<String, Any?>): CharSequence {
        // Destructuring uses the entry's component1 and component2, so key and value reach [pair]
        // unchanged.
        val (key, value) = entry
        return pair(key, value)
    }
}
