/*
 * Provides a lazy-list item lambda that shows rejection reason content for a snapcheck's status.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.network.api.SnapCheckResponse

internal fun LazyListScope.SnapCheckItemContent(snapCheck: SnapCheckResponse): @Composable LazyItemScope.() -> Unit = {
    xd.b(androidx.compose.foundation.layout.p1_2.e(Modifier, 1.0f), true) {
        // Only the status is passed on; other response fields are unused here.
        RejectionReasonContent(
            status = snapCheck.status,
        )
    }
}
