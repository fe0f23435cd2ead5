/*
 * Renders the customer section of a sale detail: a "Customer" heading followed by up to three
 * contact rows for name, phone and email, stacked in a column spaced by AppDimens.spacingMedium.
 * It is called as a two-argument function whose first argument is cast to a Composer and whose
 * second is read as an int flag. The three constructor values are read only here, and they alone
 * decide which rows appear.
 */
package com.caldatec.feature.sales.detail

import androidx.compose.material3.fg
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.s2_2
import androidx.compose.ui.layout.MeasurePolicy
import com.google.android.gms.internal.mlkit_vision_barcode.la_2
import com.google.android.gms.internal.mlkit_vision_barcode.rb
import com.google.android.gms.internal.mlkit_vision_barcode.rf
import com.google.android.gms.internal.mlkit_vision_barcode.wb
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import kotlin.jvm.internal.Lambda

class CustomerInfoContent(
  private val customerName: String?,
  private val customerPhone: String?,
  private val customerEmail: String?,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
  override fun invoke(o1: Any?, o2: Any?): Any {
    val composer = o1 as androidx.compose.runtime.Composer
    val composerImpl = composer as androidx.compose.runtime.Composer
    // The body runs unless the flag's bits under mask 0xb equal 2 and D() also returns true. For
    // example, a flag of 2 with D() true goes to the call at the end instead, while a flag of 3 (3
    // and 0xb is 3) always builds the content.
    if (((o2 as Number).toInt() and 0xb) != 0x2 || !composerImpl.D()) {
      val spacing = AppDimens.spacingMedium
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
      // The key hash is written to the node when O is set or when L() no longer matches the hash
      // read above; otherwise this update is skipped.
      if (composerImpl.O || composerImpl.L() != keyHash) {
        ComposeHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
      }
      ComposeHelper.invokeSkippableContent(0, content, s2_2(composerImpl), composerImpl, 2058660585)
      val headerStyle = Typography.sectionTitle
      val fontWeight = androidx.compose.ui.text.font.v.U
      // The heading is drawn even when all three values are null, so the section can show a title
      // with no rows under it.
      fg.b("Customer", null, AppColors.secondaryText, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
        0, null, headerStyle, composerImpl, 196614, 0, 65498)
      // Each contact row is shown only when the value is present
      composerImpl.V(696736435)
      // A null value leaves the row out entirely, while an empty string is still passed to rf.e as
      // an empty value. The rows always keep the order name, phone, email.
      if (customerName != null) {
        rf.e(rb.a(), customerName, composerImpl, 0)
      }
      composerImpl.r(false)
      composerImpl.V(696739474)
      if (customerPhone != null) {
        rf.e(wb.a(), customerPhone, composerImpl, 0)
      }
      composerImpl.r(false)
      composerImpl.V(696742482)
      // Email is the last optional row, so the group-ending calls that follow run whether or not
      // it was drawn.
      if (customerEmail != null) {
        rf.e(la_2.b(), customerEmail, composerImpl, 0)
      }
      ComposeHelper.endGroups(composerImpl, false, false, true, false)
      composerImpl.r(false)
      return Unit
    }
    composerImpl.P()
    return Unit
  }
}
