/*
 * Renders the line items of a sale as a column spaced by AppDimens.spacingLarge. It shows a
 * heading with the item count, then one entry per SaleItemResponse with a divider between
 * consecutive entries. The list is read once from sale.items and used for both the count and the
 * loop, so the heading and the entries shown always agree.
 */
package com.caldatec.feature.sales.detail

import androidx.compose.material3.fg
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.s2_2
import androidx.compose.ui.layout.MeasurePolicy
import com.google.android.gms.internal.mlkit_vision_barcode.rf
import com.caldatec.core.network.api.SaleItemResponse
import com.caldatec.core.network.api.SaleResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import kotlin.jvm.internal.Lambda
import strings.StringHelper

class SaleItemsContent(private val sale: SaleResponse) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
  override fun invoke(o1: Any?, o2: Any?): Any {
    val composer = o1 as androidx.compose.runtime.Composer
    val composerImpl = composer as androidx.compose.runtime.Composer
    // The content is built unless the masked flag bits equal 2 and D() returns true; in that case
    // only the call at the end runs.
    if (((o2 as Number).toInt() and 0xb) != 0x2 || !composerImpl.D()) {
      val spacing = AppDimens.spacingLarge
      val verticalArrangement = androidx.compose.foundation.layout.i_2(spacing)
      composerImpl.V(-483455358)
      val columnPolicy: MeasurePolicy =
        androidx.compose.foundation.layout.b0_2.a(verticalArrangement, androidx.compose.ui.b_2.a0, composerImpl)
      composerImpl.V(-1323940314)
      val keyHash = composerImpl.P
      val locals: CompositionLocalMap = composerImpl.n()
      val nodeFactory = androidx.compose.ui.node.l_2.b
      val content = androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
      composerImpl.Y()
      if (composerImpl.O) {
        composerImpl.m(nodeFactory)
      } else {
        composerImpl.k0()
      }
      androidx.compose.runtime.s_2.P(composerImpl, columnPolicy, androidx.compose.ui.node.l_2.e)
      androidx.compose.runtime.s_2.P(composerImpl, locals, androidx.compose.ui.node.l_2.d)
      val setKeyHash = androidx.compose.ui.node.l_2.f
      if (composerImpl.O || composerImpl.L() != keyHash) {
        ComposeHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
      }
      ComposeHelper.invokeSkippableContent(0, content, s2_2(composerImpl), composerImpl, 2058660585)
      val items = sale.items
      // The heading is assembled from items.size and the two literal pieces. An empty list still
      // shows a heading with a count of 0 and no entries under it, because the loop below then
      // does nothing.
      val header = StringHelper.concat(items.size, "Items (", ")")
      val headerStyle = Typography.sectionTitle
      val fontWeight = androidx.compose.ui.text.font.v.U
      fg.b(header, null, AppColors.secondaryText, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        headerStyle, composerImpl, 196608, 0, 65498)
      composerImpl.V(696754769)
      // Each item is passed to rf.c in list order, together with its index for the divider test.
      items.forEachIndexed { index, item: SaleItemResponse ->
        rf.c(item, composerImpl, 8)
        // Divider between items, not after the last one
        composerImpl.V(696757758)
        // With three items, lastIndex is 2, so dividers follow indices 0 and 1 only; a single item
        // gets none.
        if (index < items.lastIndex) {
          androidx.compose.material3.y_2.f(null, 0.0f, AppColors.divider, composerImpl, 0, 3)
        }
        composerImpl.r(false)
      }
      ComposeHelper.endGroups(composerImpl, false, false, true, false)
      composerImpl.r(false)
      return Unit
    }
    composerImpl.P()
    return Unit
  }
}
