package com.caldatec.account

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.caldatec.CaldatecApplication
import com.caldatec.core.network.SessionManager
import com.caldatec.shell.AppStart
import com.caldatec.stub.Seed
import com.caldatec.stub.Store

/** The app as the owner left it: signed in, his business and its store the stored context (a seed for AppStart). */
fun inOwnBusiness(store: Store) {
    val merchant = store.merchants.first { it.ownerUserId == store.userByIdentifier(Seed.OWNER_EMAIL).id }
    val app = ApplicationProvider.getApplicationContext<CaldatecApplication>()
    (app.graph.sessionManagerProvider.get() as SessionManager).saveStoreIds(merchant.id, store.storesOf(merchant.id)[0].id)
}

/** From the dashboard the app lands on: an item of the navigation drawer. */
fun AppStart.fromDrawer(item: String) {
    rule.waitForText("Mama Pima Supplies")
    rule.onNodeWithContentDescription("Menu").tap()
    val list = hasScrollToNodeAction() and hasAnyDescendant(hasText("Account"))
    rule.poll { rule.onAllNodes(list).fetchSemanticsNodes().isNotEmpty() }
    rule.onNode(list).performScrollToNode(hasText(item))
    rule.onNodeWithText(item).tap()
}
