package com.caldatec.feature.account

import androidx.compose.runtime.Composer
import com.caldatec.core.data.repository.AccountRepository
import com.caldatec.core.data.repository.AuthRepository
import com.caldatec.core.data.repository.MfaVerifySuspend
import com.google.android.gms.internal.mlkit_vision_barcode.ce
import security.SecurityGate
import com.caldatec.core.data.repository.sendMfaCode as sendMfaCodeCall

// Names the MFA challenge's pieces use (the sign-in challenge of ce.d, route
// mfa_verification/{userId}/{challengeId}).

/** The challenge screen's view model (ProviderFactory case 14, AccountViewModel). */
typealias ChallengeViewModel = AccountViewModel

/** The same view model, as the verify button's content names it. */
typealias VerificationViewModel = AccountViewModel

/** Verifies a sign-in challenge's code and stores the session (MfaVerifySuspend). */
internal suspend fun AuthRepository.verifyInstagramChallenge(userId: Int, challengeId: Int, code: String) =
    MfaVerifySuspend(this, userId, challengeId, code)()

/** Sends (again) the code of the user's open sign-in challenge. */
internal suspend fun AccountRepository.sendMfaCode(userId: Int, method: String?) = sendMfaCodeCall(userId, method)

/** Reloads the session's bootstrap once the challenge passed. */
internal suspend fun SecurityGate.o() {
    refresh()
}

/** The challenge screen (ce.d), as its restart lambda calls it. */
internal fun ChallengeScreen(
    userId: Int,
    challengeId: Int,
    onBack: () -> Unit,
    onSuccess: () -> Unit,
    onShellRefresh: () -> Unit,
    viewModel: ChallengeViewModel?,
    composer: Composer,
    changed: Int,
    default: Int,
) = ce.d(userId, challengeId, onBack, onSuccess, onShellRefresh, viewModel, composer, changed, default)
