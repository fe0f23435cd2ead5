/*
 * Fills a row with three calls in a fixed order: d5.a, then b_2.d with Spacing.small, then fg.b
 * with a language label picked from the captured language list and bootstrap response.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.ui.o_2
import com.google.android.gms.internal.mlkit_vision_barcode.db_2
import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.core.network.api.LanguageInfo
import com.caldatec.core.ui.theme.Spacing

internal class LanguagePickerLambda(
    private val languages: List<LanguageInfo>,
    private val bootstrapResponse: BootstrapResponse?,
) : (RowScope, Composer, Int) -> Unit {
    /**
     * The first language whose code equals the context language supplies the label. A null
     * bootstrapResponse leaves both the context language and the locale name missing. When no
     * language matches and no locale name exists, the fixed text "Select language" is passed
     * instead.
     */
    override fun invoke(p0: RowScope, p1: Composer, p2: Int) {
        // All three calls are bypassed only when p2 masked by 0x51 equals 0x10 and the composer
        // reports skipping.
        if (p2 and 0x51 == 0x10 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            d5.a(
                db_2.b(),
                null,
                null,
                0L,
                p1,
                0x30,
                0xc,
            )
            b_2.d(
                p1,
                p1_2.p(o_2.c, Spacing.small),
            )
            // Current language's name, else the bootstrap locale's name
            fg.b(
                languages.firstOrNull { it.code == bootstrapResponse?.context?.language }?.name
                    ?: bootstrapResponse?.data?.locale?.languageName ?: "Select language",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                p1,
                0,
                0,
                0x1fffe,
            )
        }
    }
}
