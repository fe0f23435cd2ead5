/*
 * Renders the quick-action item at a given list index as a fixed-width bf.a entry.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.bf
import kotlin.jvm.internal.Lambda

class LazyItemContentLambda(private val items: List<QuickActionItem>) :
    Lambda<Unit>(4), Function4<LazyItemScope?, Int, Composer, Int, Unit> {
  override fun invoke(p1: LazyItemScope?, p2: Int, p3: Composer, p4: Int) {
    var changed = p4
    val composer = p3
    // If the caller left the first argument's flag bits empty, ask the composer whether p1 changed
    // and record 0x2 or 0x4.
    if ((p4 and 0x0000000E) == 0)
       {
  changed = changed or (if (!composer.changed(p1)) 0x00000002 else 0x00000004)
}
    // The same is done for the index p2, recording 0x10 or 0x20 in the next bit group.
    if ((p4 and 0x00000070) == 0) {
      changed = changed or (if (!composer.changed(p2)) 0x00000010 else 0x00000020)
    }
    // Example: p4 = 0x80 with both arguments unchanged gives 0x80 or 0x2 or 0x10 = 146, so the
    // body is skipped while skipping; with p4 = 0 the masked value is 18 and the body runs.
    if ((changed and 0x000002DB) == 146 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val item = items[p2]
      // This group must stay paired with endReplaceableGroup below on every path that enters the
      // else branch.
      composer.startReplaceableGroup(1754846554)
      val modifier = Modifier
          .width(100.dp)
      bf.a(
          modifier,
          item.icon,
          item.label,
          item.color,
          item.onClick,
          composer,
          6,
          0,
      )
      composer.endReplaceableGroup()
    }
  }
}
