package com.caldatec.core.network.api

import com.squareup.moshi.JsonClass

/**
 * Equality still compares all three fields; only hashCode and toString are overridden.
 */
@JsonClass(generateAdapter = true)
data class AccountBadge(
    val active: Boolean,
    val code: String,
    val label: String,
) {
    // Hashed and printed in JSON field order (code, label, active), not constructor order.
    override fun hashCode(): Int = (code.hashCode() * 31 + label.hashCode()) * 31 + active.hashCode()

    override fun toString(): String = "AccountBadge(code=$code, label=$label, active=$active)"
}
