/*
 * Wraps a ChallengeScreen call as a (Composer, Int) function, so the screen can be composed again
 * with the arguments captured at construction.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ChallengeScreenContent(
    private val userId: Int,
    private val challengeId: Int,
    private val onBack: NoArgAction,
    private val onSuccess: NoArgAction,
    private val onShellRefresh: NoArgAction,
    private val viewModel: ChallengeViewModel,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int argument is not read; the flags passed on are the captured changed value with 0x1
     * set, through updateChangedFlags, while defaultFlags goes through unchanged.
     */
    override fun invoke(composer: Composer, p1: Int) {
        ChallengeScreen(
            userId,
            challengeId,
            onBack,
            onSuccess,
            onShellRefresh,
            viewModel,
            composer,
            updateChangedFlags(changed or 0x1),
            defaultFlags,
        )
    }
}
