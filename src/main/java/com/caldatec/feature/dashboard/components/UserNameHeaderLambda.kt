/*
 * Draws a padded Row holding a 32-unit pf.a entry for the user name followed by an 18 dp tinted
 * bb_2.a icon, both vertically centered, and skips the body when the flag check passes while
 * skipping.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.bb_2
import com.google.android.gms.internal.mlkit_vision_barcode.pf
import com.caldatec.core.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

class UserNameHeaderLambda(private val userName: String) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    if ((p2 and 0x0000000B) == 2 && p1.skipping) {
      p1.skipToGroupEnd()
    } else {
      composed(p1) { Row(
          modifier = Modifier.padding(horizontal = 2.dp, vertical = 2.dp),
          verticalAlignment = Alignment.CenterVertically,
      ) {
        // The null argument and the trailing 48 and 4 go straight to pf.a, and only userName comes
        // from this object's state.
        pf.a(userName, 32, null, p1, 48, 4)
        // The null contentDescription leaves the icon without its own accessibility label.
        Icon(
            imageVector = bb_2.a(),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = AppColors.iconTint,
            composer = p1,
            changed = 432,
            default = 0,
        )
      } }
    }
  }
}
