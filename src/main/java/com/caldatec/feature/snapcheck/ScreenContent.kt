/*
 * Detail-screen top bar that hands k1_2.b four things: a header slot, a modifier built with 56f, a
 * slot from onBack, and an actions slot. Each slot lambda is wrapped by i_2.b together with the
 * composer and its own integer key. All constructor values flow only into these slot lambdas.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.runtime.Composer
import com.caldatec.core.network.api.SnapCheckResponse
import kotlin.jvm.internal.Lambda

class ScreenContent(
    private val sc: SnapCheckResponse?,
    private val isEditable: Boolean,
    private val viewModel: SnapCheckViewModel,
    private val isTerminal: Boolean,
    private val onBack: () -> Unit,
    private val onAskAssistant: (String) -> Unit,
    private val snapCheckId: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        slotCount: Int
    ) {
        if ((slotCount and 0xB) != 2 || !composer.skipping) {
            // Slot positions match TopBarContent. ScreenHeaderLambda is first where the list
            // screen puts its title, TopBarTitleLambda (built from onBack) is third where
            // BackButtonContent goes, and TopBarActionsContent is fourth where CreateButtonContent
            // goes.
            androidx.compose.material3.k1_2.b(
                androidx.compose.runtime.internal.i_2.b(composer, -895823464, ScreenHeaderLambda(sc, isEditable, viewModel, isTerminal)),
                androidx.compose.foundation.layout.p1_2.g(androidx.compose.ui.o_2.c, 56f),
                androidx.compose.runtime.internal.i_2.b(composer, -1768234026, TopBarTitleLambda(onBack)),
                androidx.compose.runtime.internal.i_2.b(composer, 110825037, TopBarActionsContent(isTerminal, viewModel, onAskAssistant, snapCheckId, sc)),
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
