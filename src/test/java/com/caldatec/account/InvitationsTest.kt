package com.caldatec.account

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollTo
import com.caldatec.stub.AccountSettings
import com.caldatec.stub.Seed
import com.caldatec.stub.model.Merchant
import com.google.android.gms.internal.mlkit_vision_barcode.be
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import java.time.Duration

/** Invitations: the pending list; accept one (a membership, the shell refreshed). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class InvitationsTest {
    private val backend = AccountBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    @Test
    fun listAndAccept() {
        val store = backend.server.store()
        val owner = store.userByIdentifier(Seed.OWNER_EMAIL)
        val invitations = AccountSettings.invitations(store)
        val kilimani = invitations.first { it.userId == owner.id }
        val deli = store.merchants.insert(Merchant().apply { code = "DELI"; name = "Westlands Deli"; ownerUserId = kilimani.invitedByUserId })
        invitations.insert(AccountSettings.Invitation().apply {
            merchantId = deli.id; userId = owner.id; invitedByUserId = kilimani.invitedByUserId
            expiresAt = store.now().plus(Duration.ofDays(3))
        })
        var shellRefreshes = 0
        val vm = backend.securityViewModel()
        rule.mainClock.autoAdvance = false
        rule.setContent { be.a({}, { shellRefreshes++ }, vm, currentComposer, 0, 0) }
        rule.waitForText(AccountSettings.OTHER_MERCHANT_NAME)
        rule.waitForText("Westlands Deli")

        rule.onAllNodesWithText("Accept").onFirst().performScrollTo().tap()
        rule.poll { kilimani.status == "ACCEPTED" }
        assertNotNull(store.membership(owner.id, kilimani.merchantId))
        rule.poll { shellRefreshes == 1 }
    }
}
