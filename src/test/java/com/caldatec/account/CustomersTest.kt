package com.caldatec.account

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import com.caldatec.stub.Customers
import com.caldatec.stub.model.Customer
import com.google.android.gms.internal.mlkit_vision_barcode.ke
import com.google.android.gms.internal.mlkit_vision_barcode.le
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Customers: pages of 20 with "Load more", search, a customer's detail; an unknown customer's error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class CustomersTest {
    private val backend = AccountBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    @Test
    fun pageSearchAndOpenCustomer() {
        val table = Customers.table(backend.server.store())
        for (i in 1..22) {
            table.insert(Customer().apply { merchantId = backend.session.merchantId!!; name = "Walk-in $i"; phone = "+2547990000%02d".format(i) })
        }
        val list = backend.customerListViewModel()
        val detail = backend.customerListViewModel()
        val opened = mutableStateOf<String?>(null)
        rule.mainClock.autoAdvance = false
        rule.setContent {
            val id = opened.value
            if (id == null) {
                le.a({ it: String -> opened.value = it }, {}, list, currentComposer, 0, 0)
            } else {
                ke.a(id, { opened.value = null }, detail, currentComposer, 0, 0)
            }
        }
        rule.waitForText("Load more")
        assertEquals(20, list.customers.value.size)
        rule.onNodeWithText("Load more").tap()
        rule.poll { list.customers.value.size == 25 }
        rule.poll { rule.onAllNodesWithText("Load more").fetchSemanticsNodes().isEmpty() }

        rule.onNode(hasSetTextAction() and hasText("Search customers")).performTextInput("grace")
        rule.poll { list.customers.value.size == 1 }
        rule.onNodeWithText("Grace Achieng").tap()
        rule.waitForText("grace@example.test")
        rule.waitForText("+254711000001")
    }

    @Test
    fun unknownCustomerShowsError() {
        val vm = backend.customerListViewModel()
        rule.mainClock.autoAdvance = false
        rule.setContent { ke.a("99999", {}, vm, currentComposer, 0, 0) }
        rule.waitForText("Retry")
    }
}
