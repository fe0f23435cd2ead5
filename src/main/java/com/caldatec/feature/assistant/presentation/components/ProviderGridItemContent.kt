/*
 * Builds one cell of a lazy grid of providers. The item at index is cast to ProviderInfo, and its
 * id is lowercased. That lowercased id selects a color from Providers.providerColors and is
 * compared with selectedProviderId.value to decide selection. The card's modifier from r_2.j
 * carries a ProviderSelectAction built from the id, both callbacks, the provider and the selection
 * holder. The card's content is a ProviderCardContent for the same provider.
 */
package com.caldatec.feature.assistant.presentation.components

import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppShapes
import kotlin.jvm.internal.Lambda
import assistant.ProviderInfo
import java.util.Locale

class ProviderGridItemContent(
    private val items: List<*>,
    private val selectedProviderId: androidx.compose.runtime.g1_2<String?>,
    private val onUpdateProvider: Function1<*, *>,
    private val onValidateProvider: Function1<*, *>,
) : Lambda<Unit>(4),
    (androidx.compose.foundation.lazy.grid.LazyGridItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.foundation.lazy.grid.LazyGridItemScope,
        index: Int,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // The bits under 0xe get 4 or 2 from composer.f(scope), and the bits under 0x70 get 32 or
        // 16 from composer.d(index), unless the caller already set them. For example, changed 0
        // with both checks false gives 18, which masks to 18 rather than 146, so the cell is
        // built.
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if ((composer as androidx.compose.runtime.Composer).f(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).d(index)) 32 else 16)
        }
        if ((dirty and 0x2db) == 146 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            val provider = items[index] as ProviderInfo
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.V(795350679)
            // Locale.ROOT makes the lowercasing the same under any device locale, so the color
            // lookup and the selection check use one key.
            val lowercase = provider.id.lowercase(Locale.ROOT)
            // A missing key or a null entry in providerColors falls back to AppColors.primary.
            val paint = ((Providers.providerColors as Map<*, *>)[lowercase] as androidx.compose.ui.graphics.t_2?)?.a
                ?: AppColors.primary
            // cacheSize is true only when the selected id equals this lowercased id; it decides
            // the border and the background and nothing else here.
            val cacheSize = selectedProviderId.value == lowercase
            val modifier = androidx.compose.foundation.r_2.j(
                androidx.compose.foundation.layout.p1_2.e(androidx.compose.ui.o_2.c, 1.0f), false, null,
                ProviderSelectAction(lowercase, onUpdateProvider, provider, onValidateProvider, selectedProviderId),
                7,
            )
            val shape = r0.e_2.a(AppShapes.cardCornerRadius)
            // selected cards get a border and a tint of the provider's color
            val border = if (cacheSize) androidx.compose.foundation.r_2.a(2f, paint) else null
            // The card receives the modifier, a shape from AppShapes.cardCornerRadius, a
            // background chosen by selection, the optional border, and ProviderCardContent under
            // key -516652460.
            androidx.compose.material3.y_2.b(
                modifier, shape,
                androidx.compose.material3.y_2.u(
                    if (cacheSize) androidx.compose.ui.graphics.t_2.b(0.08f, paint) else AppColors.cardBackground,
                    composerImpl, 0,
                ),
                null, border,
                androidx.compose.runtime.internal.i_2.b(composerImpl, -516652460, ProviderCardContent(provider)),
                composerImpl, 196608, 8,
            )
            composerImpl.r(false)
        }
    }
}
