package com.caldatec.feature.assistant.presentation.components

/**
 * Formats a key and value as "key: value", with underscores in the key shown as
 * spaces and the value truncated to 40 characters.
 */
class KeyValueFormatter : (String, Any?) -> String {
    private val trunc = RetryButtonLambda.TruncateTextDefaultLambda
    /**
     * A key "time_out" with the value 5 gives "time out: 5". A null value prints as "null".
     */
    override fun invoke(k: String, v: Any?) = k.replace("_", " ") + ": " + trunc(v.toString(), 40)
}
