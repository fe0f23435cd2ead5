/*
 * Renders the top of a sale detail screen from one SaleResponse: a full-width row that holds a
 * column with the sale number and creation time, followed by a status chip whose colors come from
 * the status. The column's layout setup repeats the row's and reuses the same node factory and
 * setter values, and it is nested inside the row's content. Missing data falls back instead of
 * failing: a null number shows "-", and a missing or unparsable timestamp shows the raw text.
 */
package com.caldatec.feature.sales.detail

import androidx.compose.foundation.layout.m1_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.fg
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import com.google.android.gms.internal.mlkit_vision_barcode.rf
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.network.api.SaleResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.TextStyles
import com.caldatec.core.ui.theme.Typography
import com.caldatec.feature.dashboard.DashboardUtils
import composeHelpers.ComposeHelper
import java.time.Instant
import java.time.ZoneId
import kotlin.jvm.internal.Lambda

class SaleHeaderContent(private val sale: SaleResponse) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
  override fun invoke(o1: Any?, o2: Any?): Any {
    val composer = o1 as androidx.compose.runtime.Composer
    val changed = (o2 as Number).toInt()
    val composerImpl = composer as androidx.compose.runtime.Composer
    // This is the same skip rule as the other section renderers. The layout is bypassed only when
    // the masked bits equal 2 and D() returns true together; any other flag, such as 3 or 7,
    // builds the full row.
    if ((changed and 0xb) != 0x2 || !composerImpl.D()) {
      // Row: sale number and date on the left, status chip on the right
      val modifier = androidx.compose.ui.o_2.c
      val rowModifier = p1_2.e(modifier, 1.0f)
      val horizontalArrangement = androidx.compose.foundation.layout.l_2.g
      val verticalAlignment = androidx.compose.ui.b_2.Y
      composerImpl.V(693286680)
      val rowPolicy: MeasurePolicy = m1_2.a(horizontalArrangement, verticalAlignment, composerImpl)
      composerImpl.V(-1323940314)
      val rowKeyHash = composerImpl.P
      val rowLocals: CompositionLocalMap = composerImpl.n()
      val nodeFactory = androidx.compose.ui.node.l_2.b
      val rowContent = androidx.compose.ui.layout.t_2.k(rowModifier)
      composerImpl.Y()
      if (composerImpl.O) {
        composerImpl.m(nodeFactory)
      } else {
        composerImpl.k0()
      }
      // These setter values are kept in locals because the column below applies them a second
      // time.
      val setMeasurePolicy = androidx.compose.ui.node.l_2.e
      androidx.compose.runtime.s_2.P(composerImpl, rowPolicy, setMeasurePolicy)
      val setLocals = androidx.compose.ui.node.l_2.d
      androidx.compose.runtime.s_2.P(composerImpl, rowLocals, setLocals)
      val setKeyHash = androidx.compose.ui.node.l_2.f
      if (composerImpl.O || composerImpl.L() != rowKeyHash) {
        ComposeHelper.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
      }
      ComposeHelper.invokeContent(composerImpl, rowContent, composerImpl, 0, 2058660585)

      // The column is opened while the row is still open, so the number and date stack vertically
      // as the row's first child.
      composerImpl.V(-483455358)
      val columnPolicy: MeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
        androidx.compose.foundation.layout.l_2.c,
        androidx.compose.ui.b_2.a0,
        composerImpl)
      composerImpl.V(-1323940314)
      val columnKeyHash = composerImpl.P
      val columnLocals: CompositionLocalMap = composerImpl.n()
      val columnContent = androidx.compose.ui.layout.t_2.k(modifier)
      composerImpl.Y()
      if (composerImpl.O) {
        composerImpl.m(nodeFactory)
      } else {
        composerImpl.k0()
      }
      androidx.compose.runtime.s_2.P(composerImpl, columnPolicy, setMeasurePolicy)
      androidx.compose.runtime.s_2.P(composerImpl, columnLocals, setLocals)
      if (composerImpl.O || composerImpl.L() != columnKeyHash) {
        ComposeHelper.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
      }
      ComposeHelper.invokeContent(composerImpl, columnContent, composerImpl, 0, 2058660585)

      val saleNumber = sale.saleNumber
      val status = sale.status
      // A null sale number shows "-", so the title is never blank.
      val title = saleNumber ?: "-"
      val titleStyle = TextStyles.title
      val fontWeight = androidx.compose.ui.text.font.v.U
      fg.b(title, null, AppColors.primaryText, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        titleStyle, composerImpl, 196608, 0, 65498)
      androidx.compose.foundation.layout.b_2.d(composerImpl, p1_2.g(modifier, AppDimens.spacingSmall))
      // A null createdAt becomes an empty string, which Instant.parse rejects, so the caption ends
      // up empty instead of the call throwing out of composition.
      val createdAt = sale.createdAt ?: ""
      // Falls back to the raw value when the timestamp can't be parsed
      val formattedDate: String = try {
        // Instant.parse accepts only ISO-8601 instants with an offset or a Z suffix. A local
        // timestamp without one throws here and falls through to the catch, which shows it
        // unformatted.
        val instant = Instant.parse(createdAt)
        // The zone is needed because an Instant carries no calendar fields. Formatting it with
        // date fields and no zone throws, and here that would silently show the raw string.
        DashboardUtils.dateTimeFormatter().withZone(ZoneId.systemDefault()).format(instant)
      } catch (e: Exception) {
        createdAt
      }
      val dateStyle = Typography.caption
      fg.b(formattedDate, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, dateStyle, composerImpl, 0, 0, 65530)
      // This ends the column's groups before the chip, so the status chip is placed in the row
      // beside the column rather than under the date.
      ComposeHelper.endGroups(composerImpl, false, true, false, false)
      // Both colors come from rf.g(status, composerImpl), which is computed twice; the first
      // result also goes through the call taking 0.12f. This keeps the chip's two colors tied to
      // the same status value.
      xd.c(status, null, androidx.compose.ui.graphics.t_2.b(0.12f, rf.g(status, composerImpl)),
        rf.g(status, composerImpl), composerImpl, 0, 2)
      // This second endGroups call ends the row opened at the top, after the chip has been added
      // to it.
      ComposeHelper.endGroups(composerImpl, false, true, false, false)
      return Unit
    }
    composerImpl.P()
    return Unit
  }
}
