package com.caldatec.feature.dashboard.components

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Draws a TextButton that runs the captured onDismiss when tapped, with
 * ComponentLambdaSet2.firstLambda as its content; the body is skipped when the flag check passes
 * and the composer is skipping.
 */
class DismissDialogLambda2(private val onDismiss: () -> Unit) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    if ((p2 and 0x0000000B) == 2 && p1.skipping) {
      p1.skipToGroupEnd()
    } else {
      // A fresh TextButton call is made on each non-skipped run, but onDismiss is the same
      // instance captured when this object was built.
      TextButton(onClick = onDismiss, content = ComponentLambdaSet2.firstLambda, composer = p1, changed = 0x30000000, default = 0x000001FE)
    }
  }
}
