/*
 * Wraps an inner text field, passed as p1, so that a muted one-line placeholder is drawn before it
 * whenever value is empty.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda

class PlaceholderTextFieldLambda(
    private val value: String,
    private val placeholder: String,
) : Lambda<Unit>(3), Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
  override fun invoke(p1: Function2<Composer, Int, Unit>, p2: Composer, p3: Int) {
    var changed = p3
    val composer = p2
    if ((p3 and 0x0000000E) == 0)
       {
  // When p1's flag bits are unset, the composer checks p1 by instance and records 0x2 or 0x4.
  changed = changed or (if (!composer.changedInstance(p1)) 0x00000002 else 0x00000004)
}
    // Example: p3 = 0x10 with an unchanged p1 yields 0x12 = 18, so the whole body, including the
    // inner field, is skipped while skipping.
    if ((changed and 0x0000005B) == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      composer.startReplaceableGroup(687861051)
      // Only an empty value shows the placeholder, and a single space is enough to hide it.
      if (value.length == 0) {
        Text(text = placeholder, color = AppColors.textMuted, overflow = TextOverflow.Ellipsis, maxLines = 1, style = Typography.bodyMedium, composer = composer, changed = 0, changed1 = 3120, default = 55290)
      }
      composer.endReplaceableGroup()
      // The inner field runs after the placeholder on every non-skipped pass, and it receives only
      // its own flag bits.
      p1(composer, changed and 0x0000000E)
    }
  }
}
