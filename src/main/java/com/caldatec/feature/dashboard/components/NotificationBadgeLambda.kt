/*
 * Draws the notification count as text inside a Row, and skips that work when the row's change
 * flags match while the composer is skipping.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda

class NotificationBadgeLambda(private val notificationCount: Int) :
    Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
    // The mask 0x51 tests a different bit set than the two-argument lambdas because this one also
    // receives a RowScope.
    if ((p3 and 0x00000051) == 16 && p2.skipping) {
      p2.skipToGroupEnd()
    } else {
      // Counts above 99 show "99+", so 150 displays as "99+" and 7 as "7". Zero and negative values
      // are shown as they are.
      Text(
          text = if (notificationCount > 99) "99+" else "$notificationCount",
          color = AppColors.inverseText,
          style = Typography.codeStyle,
          composer = p2,
          changed = 0,
          changed1 = 0,
          default = 0x0000FFFA,
      )
    }
  }
}
