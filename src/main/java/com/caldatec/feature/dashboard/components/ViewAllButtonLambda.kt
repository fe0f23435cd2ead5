/*
 * Shows a "View all" label with the notification count inside a RowScope.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.caldatec.core.network.api.NotificationResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda

class ViewAllButtonLambda(private val notifications: List<NotificationResponse>) :
    Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
    if ((p3 and 0x00000051) == 16 && p2.skipping) {
      p2.skipToGroupEnd()
    } else {
      // The text is built from the list size on each run, so an empty list shows "View all 0".
      Text(text = "View all ${notifications.size}", color = AppColors.primary, style = Typography.bodySmall, composer = p2, changed = 0, changed1 = 0, default = 0x0000FFFA)
    }
  }
}
