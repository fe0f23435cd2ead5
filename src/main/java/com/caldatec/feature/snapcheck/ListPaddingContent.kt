/*
 * Receives outer padding values, applies them to a base modifier through b_2.n, and emits o_2.a
 * with rows supplied by LazyListBuilder. Inner padding and row spacing come from AppDimens. The
 * view model and previewImage are passed straight through to the builder.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.caldatec.core.ui.theme.AppDimens
import kotlin.jvm.internal.Lambda

class ListPaddingContent(
    private val viewModel: SnapCheckFormViewModel,
    private val previewImage: MutableState<Pair<String, String>?>
) : Lambda<Unit>(3), (androidx.compose.foundation.layout.PaddingValues, Composer, Int) -> Unit {
    override fun invoke(
        paddingValues: androidx.compose.foundation.layout.PaddingValues,
        composer: Composer,
        slotCount: Int
    ) {
        // Records whether the padding changed when the caller left that bit open
        val changed = if ((slotCount and 0xE) == 0) {
            // The value 4 records changed padding and 2 records unchanged padding, so the later
            // test sees a definite state. For example, incoming 0 with equal padding becomes 2.
            slotCount or (if (composer.changed(paddingValues)) 4 else 2)
        } else {
            slotCount
        }
        // The body is skipped only when the masked value is exactly 0x12 and the composer is
        // skipping. For example, 0x12 masks to 0x12 and skips, while 0x14 masks to 0x10 and emits
        // the list again.
        if ((changed and 0x5B) != 0x12 || !composer.skipping) {
            val modifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.p1_2.c, paddingValues)
            val padding = AppDimens.contentPadding
            // The single contentPadding value is used for all four sides.
            val contentPadding = androidx.compose.foundation.layout.e1_2(padding, padding, padding, padding)
            val spacing = AppDimens.itemSpacing
            // A new LazyListBuilder carrying the current viewModel and previewImage is passed on
            // every run of this body.
            androidx.compose.foundation.lazy.o_2.a(
                modifier, null, contentPadding, false,
                androidx.compose.foundation.layout.i_2(spacing),
                null, null, false, LazyListBuilder(viewModel, previewImage),
                composer, 0, 234
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
