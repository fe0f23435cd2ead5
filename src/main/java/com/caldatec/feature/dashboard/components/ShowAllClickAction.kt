/*
 * Sets the shared showAllDelegate state to true when run.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ShowAllClickAction(private val showAllDelegate: MutableState<Boolean>) :
    Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    // Nothing here ever sets it back to false.
    showAllDelegate.value = true
  }
}
