/*
 * Holds the change due from cash, plus an optional error message.
 */
package com.caldatec.feature.sales.pos

data class CashComputation(val changeDue: java.math.BigDecimal, val error: String?)
