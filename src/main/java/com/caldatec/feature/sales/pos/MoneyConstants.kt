package com.caldatec.feature.sales.pos

import java.math.BigDecimal

// ── Money constants ──────────────────────────────────────────────────────────

/** Upper bound for money amounts. */
val MAX_MONEY_AMOUNT: BigDecimal = BigDecimal("100000000000.00")

/**
 * Strip any character from [value] that is not a digit or a decimal point and
 * keep only the first decimal point, so the result is suitable for
 * [BigDecimal] parsing.
 */
fun sanitizeMoneyAmount(value: String): String {
    val filtered = value.filter { it.isDigit() || it == '.' }
    val dotIndex = filtered.indexOf('.')
    // With no dot, only digits remain: "1,500" gives "1500".
    if (dotIndex == -1) {
        return filtered
    }
    // Keeps everything up to the first dot, then drops later dots: "a1.2.3" gives "1.23".
    val head = filtered.substring(0, dotIndex + 1)
    val tail = filtered.substring(dotIndex + 1).filter { it.isDigit() }
    return (head + tail).trim()
}
