/*
 * Builds a text label from a unit's name, adding the symbol in parentheses when present, such as
 * "Kilogram (kg)".
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.caldatec.core.network.api.UnitResponse

internal fun unitLabelContent(
  unit: UnitResponse,
): @Composable () -> Unit = {
  Text(text = unit.name + (unit.symbol?.let { symbol -> " ($symbol)" } ?: ""))
}
