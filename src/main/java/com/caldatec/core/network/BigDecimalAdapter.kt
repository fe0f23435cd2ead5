/*
 * Converts between JSON strings and BigDecimal, writing without exponent notation, so 1E+3 is
 * written as "1000".
 */
package com.caldatec.core.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

/**
 * Moshi adapter for BigDecimal
 */
class BigDecimalAdapter {
    @FromJson
    fun fromJson(value: String): BigDecimal {
        return value.toBigDecimal()
    }

    @ToJson
    fun toJson(value: BigDecimal): String {
        return value.toPlainString()
    }
}
