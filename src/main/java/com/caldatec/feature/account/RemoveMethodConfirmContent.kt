/*
 * Content lambda that passes a dismiss action and AccountDetailComposables.detailLambda05 to
 * y_2.n. The action wraps the showRemoveMethodConfirm holder and is stored with h0, so later
 * invocations reuse it.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.g1_2
import androidx.compose.runtime.Composer
import com.caldatec.core.network.api.MfaMethodInfo
import kotlin.jvm.internal.Lambda

class RemoveMethodConfirmContent(
    private val showRemoveMethodConfirm: g1_2<Boolean>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0xB) == 0x2 && (composer as Composer).D()) {
            (composer as Composer).P()
        } else {
            val composerImpl = composer as Composer
            composerImpl.V(-450031615)
            // f reports whether the holder differs from the previous pass; this decides below
            // whether the stored action can be reused.
            val stateChanged = composerImpl.f(showRemoveMethodConfirm)
            val confirmState = showRemoveMethodConfirm
            // Remembered dismiss action, recreated when the state holder changes
            var remembered = composerImpl.L()
            // A new action is built when the holder changed or when L() returns l_2.a; with the
            // same holder on a later pass, the same action object is kept.
            if (stateChanged || remembered == androidx.compose.runtime.l_2.a) {
                remembered = HideRemoveMethodConfirmAction(confirmState)
                composerImpl.h0(remembered)
            }
            // This cast holds only because the slot read above contains a function value stored by
            // h0.
            @Suppress("UNCHECKED_CAST")
            val action = remembered as () -> Unit
            // This closes the group opened at V(-450031615) before y_2.n is called, so that group
            // covers only the action lookup.
            composerImpl.r(false)
            androidx.compose.material3.y_2.n(
                action,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                AccountDetailComposables.detailLambda05,
                composerImpl,
                805306368,
                510,
            )
        }
    }
}
