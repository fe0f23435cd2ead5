package com.caldatec.feature.account

import com.caldatec.core.network.api.AccountInvitation
import com.caldatec.core.network.api.InvitationMerchant

// The invitation's fields under the names the invitation pieces read (AccountInvitationCardLambda,
// AccountInvitationContent).

/** The business that invites. */
val AccountInvitation.business: InvitationMerchant get() = merchant

/** The role offered (the proposed title, "Cashier"). */
val AccountInvitation.role: String get() = proposedTitle

val AccountInvitation.title: String get() = proposedTitle

/** The store the role covers (blank: all stores). */
val AccountInvitation.storeScope: String get() = storeName

/** The time left before it expires ("3 days"). */
val AccountInvitation.expiresIn: String get() = timeRemaining

/** The invitations top bar's title ("My Invitations", the pending count), as TopBarLambda hands it. */
class InvitationsHeader(private val viewModel: AccountSecurityViewModel) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) = composed(composer) { invitationsHeader(viewModel) }
}
