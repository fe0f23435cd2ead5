/*
 * Draws a form label that embeds the currency symbol, so a symbol of "€" shows "Amount (€) *"; the
 * body is skipped when the change flags match and the composer is skipping.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class AmountLabelLambda(private val currencySymbol: String) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // This skip test only skips when the caller reports no change, so a new currencySymbol still
    // reaches Text.
    if ((p2 and 0x0000000B) == 2 && p1.skipping) {
      p1.skipToGroupEnd()
    } else {
      Text(text = "Amount (${currencySymbol}) *", composer = p1, changed = 0, changed1 = 0, default = 0x0001FFFE)
    }
  }
}
