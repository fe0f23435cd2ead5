/*
 * Renders one lazy-list row per ProviderListItem. invoke works out whether the item scope or index
 * changed and skips when neither did. Otherwise it passes items[index] to FailureCardContent,
 * wraps that with i_2.b, and hands it with a rounded shape and fixed colors to y_2.b.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.foundation.layout.p1_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.i_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.caldatec.core.ui.theme.AppColors2
import kotlin.jvm.internal.Lambda
import model.ProviderListItem

class ProviderItemContent(
    private val items: List<ProviderListItem>,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int): Unit {
        var dirty = changed
        // Scope bits are computed only when the caller left them unset: 4 if itemScope changed, 2
        // if not.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        // Index bits likewise: 32 when the index changed, 16 when not.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips recomposition when neither the item scope nor the index changed.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // An index outside items throws IndexOutOfBoundsException before any group starts.
            val item = items[index]
            composer.startReplaceableGroup(-1126585205)
            val colors = y_2.u(Color(4294964725L), composer, 6)
            // The corner radius comes from AppColors2.cardCorner, so each row gets the same shape.
            val shape = RoundedCornerShape(AppColors2.cardCorner)
            y_2.b(
                p1_2.e(Modifier, 1.0f),
                shape,
                colors,
                null,
                null,
                i_2.b(composer, -925392262, FailureCardContent(item)),
                composer,
                196614,
                24
            )
            composer.endReplaceableGroup()
        }
    }
}
