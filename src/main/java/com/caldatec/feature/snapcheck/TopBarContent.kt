/*
 * List-screen top bar that hands k1_2.b a fixed SnapCheckListComposables.topBarTitle, a modifier
 * built with 56f, a BackButtonContent slot and a CreateButtonContent slot. The two slot lambdas
 * are created from onBack and onCreateSnapCheck and wrapped by i_2.b under separate keys. The
 * title is a shared value and does not depend on this instance.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class TopBarContent(
    private val onBack: () -> Unit,
    private val onCreateSnapCheck: () -> Unit
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, slotCount: Int) {
        if ((slotCount and 0xB) != 2 || !composer.skipping) {
            androidx.compose.material3.k1_2.b(
                SnapCheckListComposables.topBarTitle,
                androidx.compose.foundation.layout.p1_2.g(androidx.compose.ui.o_2.c, 56f),
                androidx.compose.runtime.internal.i_2.b(composer, 1932187780, BackButtonContent(onBack)),
                androidx.compose.runtime.internal.i_2.b(composer, -483720453, CreateButtonContent(onCreateSnapCheck)),
                null,
                null,
                composer,
                3510,
                112
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
