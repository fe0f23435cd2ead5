/*
 * Walks the customers list page by page, opens a customer removed from the server since the list
 * loaded, then searches for and opens another customer. The seed adds walk-in customers to the
 * owner's business so that the list offers Load more. Between UI steps the test edits the server
 * store directly, which makes one detail load fail.
 */
package com.caldatec.account

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.caldatec.inventory.openFromDrawer
import com.caldatec.shell.AppStart
import com.caldatec.stub.Customers
import com.caldatec.stub.Seed
import com.caldatec.stub.model.Customer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Customers: pages of 20 with "Load more", search, a customer's detail; a customer gone since the list loaded shows an error. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
class CustomersTest {
    // 25 customers: a first page of 20, a second of 5.
    @get:Rule
    val start = AppStart(signedIn = true, seed = { store ->
        inOwnBusiness(store)
        val merchant = store.merchants.first { it.ownerUserId == store.userByIdentifier(Seed.OWNER_EMAIL).id }
        for (i in 1..22) {
            // Phone numbers use %02d, so i = 7 gives a number ending in 07. All 22 numbers are
            // distinct and have the same length.
            Customers.table(store).insert(Customer().apply { merchantId = merchant.id; name = "Walk-in $i"; phone = "+2547990000%02d".format(i) })
        }
    })
    private val rule get() = start.rule

    @Test
    fun pageSearchAndOpenCustomer() {
        start.openFromDrawer("Customers")
        rule.waitForText("Load more")
        rule.onNodeWithText("Load more").tap()
        // The list is back with the second page, a short one: no more to load.
        rule.waitForText("Load more", present = false)
        rule.waitForText("Peter Otieno")
        rule.waitForText("Load more", present = false)

        val table = Customers.table(start.server.store())
        // The customer is removed on the server only. Its row stays on screen, so opening it
        // requests a customer that no longer exists.
        table.remove(table.first { it.name == "Peter Otieno" }.id)
        rule.onNodeWithText("Peter Otieno").performScrollTo().tap()
        // Retry marks the detail screen's error state.
        rule.waitForText("Retry")
        // Waits until exactly one Back node exists, since onNodeWithContentDescription fails when
        // it matches more than one node.
        rule.poll { rule.onAllNodesWithContentDescription("Back").fetchSemanticsNodes().size == 1 }
        rule.onNodeWithContentDescription("Back").tap()

        rule.waitForText("Search customers")
        rule.onNode(hasSetTextAction() and hasText("Search customers")).performTextInput("grace")
        // The query grace hides every Walk-in row before the match is opened.
        rule.waitForText("Walk-in", present = false)
        rule.onNodeWithText("Grace Achieng").tap()
        rule.waitForText("grace@example.test")
        rule.waitForText("+254711000001")
        // The detail's avatar shows the customer's initials.
        rule.waitForText("GR")
    }
}
