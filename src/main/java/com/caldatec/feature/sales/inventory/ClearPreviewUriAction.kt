/*
 * A no-argument callback that sets the shared preview Uri state to null, so its Compose readers
 * recompose without a Uri.
 */
package com.caldatec.feature.sales.inventory

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ClearPreviewUriAction(
  private val previewUriDelegate: MutableState<Uri?>,
) : Lambda<Unit>(0), () -> Unit {
  public override fun invoke() {
    previewUriDelegate.value = null
  }
}
