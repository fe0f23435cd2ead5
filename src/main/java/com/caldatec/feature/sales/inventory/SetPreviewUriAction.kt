/*
 * Binds one Uri so that invoking it writes that Uri into the shared preview state, replacing any
 * earlier value.
 */
package com.caldatec.feature.sales.inventory

import android.net.Uri
import androidx.compose.runtime.MutableState

class SetPreviewUriAction(
    private val uri: Uri,
    private val previewUriState: MutableState<Uri?>,
) : () -> Unit {
    override fun invoke() { previewUriState.value = uri }
}
