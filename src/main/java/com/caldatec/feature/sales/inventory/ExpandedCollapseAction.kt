/*
 * A no-argument callback that sets the shared expanded state to false; calling it again changes
 * nothing.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ExpandedCollapseAction(
  private val expandedDelegate: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
  public override fun invoke() {
    expandedDelegate.value = false
  }
}
