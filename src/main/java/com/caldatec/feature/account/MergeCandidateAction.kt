/*
 * On invoke it builds a ReviewCandidateCoroutine from the view model, the candidate's id and
 * InvitationRejectReason.unitSlot20. It then passes that object to a0_2.r along with
 * x0_2.i(viewModel) and returns Unit.
 */
package com.caldatec.feature.account

import com.caldatec.core.network.api.DuplicateCandidate
import kotlin.jvm.internal.Lambda

class MergeCandidateAction(
    private val viewModel: AccountSecurityViewModel,
    private val candidate: DuplicateCandidate,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        kotlinx.coroutines.a0_2.r(
            androidx.lifecycle.x0_2.i(viewModel),
            null,
            null,
            ReviewCandidateCoroutine(
                viewModel,
                candidate.id,
                InvitationRejectReason.unitSlot20,
                null,
            ),
            3,
        )
        return Unit
    }
}
