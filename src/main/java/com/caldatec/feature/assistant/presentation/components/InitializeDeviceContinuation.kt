/*
 * Bundles one-argument functions into a single class whose kind field picks the branch invoke
 * runs. The companion holds one instance per kind, 0 through 13, and each is built with arity 1.
 * ContentTypeLookup, ContentTypeLookupAlt and ItemKeyLookup call these instances directly.
 * Branches range from type checks and constant nulls to path and text helpers. Any kind above 12
 * falls to the keyword branch.
 */
package com.caldatec.feature.assistant.presentation.components

import kotlin.jvm.internal.Lambda
import assistant.AssistantSuggestion
import assistant.ModelOption
import java.util.Locale

/** Shared single-argument lambdas; [kind] selects which one this instance runs. */
class InitializeDeviceContinuation(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Kinds 0 and 1 only check the argument's type, throwing ClassCastException on a mismatch,
        // and then return Unit.
        0 -> {
            value as AssistantSuggestion
            Unit
        }
        1 -> {
            value as ModelOption
            Unit
        }
        // Kinds 2, 3, 5, 7, 9 and 10 return null whatever the argument.
        2 -> null
        3 -> null
        4 -> {
            if (value == null) throw NullPointerException("it")
            throw ClassCastException()
        }
        5 -> null
        6 -> {
            if (value == null) throw NullPointerException("it")
            throw ClassCastException()
        }
        7 -> null
        8 -> {
            if (value == null) throw NullPointerException("it")
            throw ClassCastException()
        }
        9 -> null
        10 -> null
        11 -> {
            // Null becomes the empty string, and blank segments between separators are dropped.
            // For example, "docs\\notes/a.txt" gives "a.txt" and "dir/" gives "dir".
            val path = value?.toString() ?: ""
            // When no non-blank segment is left, as for "/", the input comes back unchanged.
            path.split("/", "\\").filter { !it.isBlank() }.lastOrNull() ?: path
        }
        12 -> {
            // Only the first character is uppercased, with the root locale, so "chat" becomes
            // "Chat". An empty string is returned as is, and a non-String argument throws.
            var word = value as String
            if (word.length > 0) {
                word = word[0].toString().uppercase(Locale.ROOT) + word.substring(1)
            }
            word
        }
        else -> {
            val text = value as String
            // Lowercasing first lets the class keep only a-z, 0-9 and whitespace. Every other
            // character, accented letters included, becomes a space.
            val cleaned = Regex("[^a-z0-9\\s]").replace(text.lowercase(Locale.ROOT), " ")
            // Tokens longer than three characters are kept once each. For example, "Hi, Sky-high
            // plans!" becomes "hi  sky high plans " and yields the set {"high", "plans"}.
            Regex("\\s+").split(cleaned).filter { it.length > 3 }.toSet()
        }
    }

    companion object {
        @JvmField
        val SuggestionKey = InitializeDeviceContinuation(1, 0)
        @JvmField
        val ProviderKey = InitializeDeviceContinuation(1, 1)
        @JvmField
        val NullKeyA = InitializeDeviceContinuation(1, 2)
        @JvmField
        val ContentTypeOf = InitializeDeviceContinuation(1, 3)
        @JvmField
        val ThrowKeyA = InitializeDeviceContinuation(1, 4)
        @JvmField
        val NullKeyB = InitializeDeviceContinuation(1, 5)
        @JvmField
        val KeyOf = InitializeDeviceContinuation(1, 6)
        @JvmField
        val ContentTypeOfAlt = InitializeDeviceContinuation(1, 7)
        @JvmField
        val ThrowKeyB = InitializeDeviceContinuation(1, 8)
        @JvmField
        val NullKeyC = InitializeDeviceContinuation(1, 9)
        @JvmField
        val NullKeyD = InitializeDeviceContinuation(1, 10)
        @JvmField
        val LastPathSegment = InitializeDeviceContinuation(1, 11)
        @JvmField
        val Capitalize = InitializeDeviceContinuation(1, 12)
        @JvmField
        val Keywords = InitializeDeviceContinuation(1, 13)
    }
}
