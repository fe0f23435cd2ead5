/*
 * Composes one lazy-list item whose body depends on the view model's isLoading flag. The body runs
 * a fixed sequence of composer calls: it starts with V(733328855), goes through
 * ComposeHelper.startContent, runs one of two branches, and ends with ComposeHelper.endGroups. The
 * loading branch passes AppColors.primary and p1_2.m(Modifier, 24) to k9_2.a. The other branch
 * passes a ClearErrorAction to material3 y_2.n, so that action and the view model's own flags
 * decide whether another page of expenses is requested.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.k9_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.caldatec.core.ui.theme.AppColors
import composeHelpers.ComposeHelper

class LoadMoreItemContent(
    private val viewModel: ExpenseListViewModel,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The bits of changed under the mask 0x51 must equal exactly 0x10 before D() is checked.
        // For example, changed 0x10 masks to 0x10, and if D() is true only P() runs. Changed 0x11
        // masks to 0x11, so the item is always rebuilt.
        if ((changed and 0x51 == 0x10) && (composer as ComposerImpl).D()) {
            composer.P()
        } else {
            val boxModifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.layout.p1_2.e(Modifier, 1f), 16)
            val alignment0 = androidx.compose.ui.b_2.S
            val composer = composer as ComposerImpl
            // Box layout: the spinner while loading, otherwise the load-more button.
            composer.V(733328855)
            val measurePolicy = androidx.compose.foundation.layout.r_2.c(alignment0, false, composer)
            composer.V(-1323940314)
            // compositeKeyHash is captured from P before Y() is called. This same value is later
            // compared with L() and passed to updateCompositeKeyHash.
            val compositeKeyHash = composer.P
            val currentLocalMap0 = composer.n()
            val modifier = androidx.compose.ui.layout.t_2.k(boxModifier)
            composer.Y()
            if (composer.O) {
                composer.m(androidx.compose.ui.node.l_2.b)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composer, currentLocalMap0, androidx.compose.ui.node.l_2.d)
            // updateCompositeKeyHash runs only when O is true or when L() differs from the hash
            // captured earlier.
            if (composer.O || composer.L() != compositeKeyHash) {
                ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, androidx.compose.ui.node.l_2.f)
            }
            ComposeHelper.startContent(0, modifier, androidx.compose.runtime.s2_2(composer), composer, 2058660585)
            // isLoading.value is read during composition, so the branch is chosen again each time
            // the item recomposes. Each branch calls V with its own number and closes with
            // r(false) before the shared endGroups.
            if (viewModel.isLoading.value) {
                composer.V(-1626729367)
                k9_2.a(
                    2,
                    0,
                    390,
                    24,
                    AppColors.primary,
                    0L,
                    composer,
                    androidx.compose.foundation.layout.p1_2.m(Modifier, 24),
                )
                composer.r(false)
            } else {
                composer.V(-1626366419)
                // A new ClearErrorAction bound to this viewModel is passed first on every rebuild.
                // It loads more expenses only when no load is running and more remain.
                // DashboardLambdaSet3.fifthLambda is passed as the tenth argument.
                androidx.compose.material3.y_2.n(
                    ClearErrorAction(viewModel),
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    DashboardLambdaSet3.fifthLambda,
                    composer,
                    805306368,
                    510,
                )
                composer.r(false)
            }
            // endGroups receives the same false, true, false, false flags that
            // NotificationItemContent4 uses after its own startContent.
            ComposeHelper.endGroups(composer, false, true, false, false)
        }
    }
}
