package com.caldatec.account

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import com.caldatec.stub.AccountSettings
import com.caldatec.stub.Roles
import com.caldatec.stub.Seed
import com.caldatec.stub.model.Membership
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import com.caldatec.core.domain.usecase.account.switchMerchant
import com.google.android.gms.internal.mlkit_vision_barcode.he
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import com.google.android.gms.internal.mlkit_vision_barcode.ie
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Business switcher (search, switch with confirmation) and a business's settings (ownership, role, stores, switch to it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class BusinessTest {
    private val backend = AccountBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    private fun count(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().size

    /** The owner also works in Kilimani Grocers as a manager; returns that business's id. */
    private fun joinKilimani(): Int {
        val store = backend.server.store()
        val kilimani = store.merchants.first { it.name == AccountSettings.OTHER_MERCHANT_NAME }
        store.memberships.insert(Membership().apply {
            userId = store.userByIdentifier(Seed.OWNER_EMAIL).id; merchantId = kilimani.id; role = Roles.MANAGER
        })
        return kilimani.id
    }

    @Test
    fun searchAndSwitchBusiness() {
        val kilimaniId = joinKilimani()
        val bootstrap = backend.loadBootstrap()
        val vm = backend.settingsViewModel()
        var switched = 0
        rule.mainClock.autoAdvance = false
        rule.setContent { ie.a(bootstrap, {}, { switched++ }, vm, currentComposer, 0, 0) }
        rule.waitForText(AccountSettings.OTHER_MERCHANT_NAME)
        rule.waitForText("Mama Pima Supplies")

        rule.onNode(hasSetTextAction() and hasText("Search businesses")).performTextInput("kili")
        rule.poll { count("Mama Pima Supplies") == 0 }
        rule.onNodeWithText(AccountSettings.OTHER_MERCHANT_NAME).tap()
        rule.waitForText("Switch business")
        rule.onNodeWithText("Switch").tap()
        rule.poll { backend.session.merchantId == kilimaniId }
        rule.poll { switched == 1 }
    }

    @Test
    fun businessSettings() {
        val kilimaniId = joinKilimani()
        val bootstrap = backend.loadBootstrap()
        val ownId = bootstrap.data!!.merchant!!.id
        val vm = backend.businessSelectionViewModel()
        val merchantId = mutableIntStateOf(ownId)
        var switches = 0
        rule.mainClock.autoAdvance = false
        rule.setContent { he.a(merchantId.intValue, bootstrap, {}, { switches++ }, vm, currentComposer, 0, 0) }
        rule.waitForText("Business Owner")
        val stores = backend.server.store().storesOf(ownId).size
        rule.waitForText(if (stores == 1) "1 store" else "$stores stores")

        // Another business: resolved again for the new id; its stores are not counted while it is not the active one.
        merchantId.intValue = kilimaniId
        rule.waitForText("Staff Member")
        rule.waitForText("No stores")
        rule.onNodeWithText("Switch to this business").tap()
        assertEquals(1, switches)
    }

    /** A refused switch changes nothing; a second switch while one runs gets 409 and never runs; a switch refreshes the bootstrap. */
    @Test
    fun switchRules() = runBlocking {
        val useCase = backend.settingsViewModel().switchBusinessUseCase
        val ownId = backend.session.merchantId
        val kilimani = backend.server.store().merchants.first { it.name == AccountSettings.OTHER_MERCHANT_NAME }.id
        assertEquals(403, (useCase.switchMerchant(kilimani) as ErrorResult).exception.code)
        assertEquals(ownId, backend.session.merchantId)

        joinKilimani()
        val entered = CompletableDeferred<Unit>()
        val release = CompletableDeferred<Unit>()
        val first = async { useCase.switchBusiness({ entered.complete(Unit); release.await(); ErrorResult(ApiException(500, "held")) }) }
        entered.await()
        assertEquals(409, (useCase.switchMerchant(kilimani) as ErrorResult).exception.code)
        assertEquals(ownId, backend.session.merchantId)
        release.complete(Unit)
        assertEquals(500, (first.await() as ErrorResult).exception.code)

        val switched = useCase.switchMerchant(kilimani) as Success
        assertEquals(kilimani, backend.session.merchantId)
        assertEquals(kilimani, switched.data!!.updatedBootstrap!!.data!!.merchant!!.id)
    }
}
