package com.caldatec.dashboard

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import com.caldatec.feature.dashboard.DateRange
import com.caldatec.feature.dashboard.DashboardContent
import com.caldatec.feature.dashboard.DashboardViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** The main dashboard screen (DashboardContent over its view models, repositories and the stub server). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DashboardScreenTest {
    private val backend = DashboardScreenBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    private val opened = mutableListOf<String>()

    private fun show(): DashboardViewModel {
        val vm = backend.dashboardViewModel()
        rule.setContent {
            DashboardContent(
                null, "dashboard", { opened += "pos" }, { opened += "sales" }, { opened += "receipts" },
                { opened += "notifications" }, { opened += "profile" }, { opened += "security" }, { opened += "invitations" },
                { opened += "mfa" }, { opened += "devtools" }, { opened += "scanner" }, { opened += "customers" },
                { opened += "expenses" }, { opened += "add_product" }, { opened += "products" }, { opened += "product $it" },
                { opened += "stock" }, { opened += "categories" }, { opened += "snapchecks" }, { opened += "assistant" },
                { opened += "apps" }, { opened += "support" }, { opened += "sale $it" }, { opened += "switcher" },
                { opened += "business $it" }, { opened += "retry" }, { opened += "logout" },
                vm, backend.quickActionsViewModel(), backend.searchViewModel(),
            )
        }
        await(vm) { !it.isInitialLoad }
        return vm
    }

    private fun await(vm: DashboardViewModel, done: (app.dashboard.state.DashboardUiState) -> Boolean) {
        try {
            rule.waitUntil(20_000) { done(vm.uiState.value) }
        } catch (e: Throwable) {
            println("STATE " + vm.uiState.value + "\n" + rule.onRoot(useUnmergedTree = true).printToString())
            throw e
        }
    }

    @Test
    fun summaryTilesDateRangesAndDrawerNavigation() {
        val vm = show()
        // The bootstrap's user replaces the cached name; today's figures come from the sales summary.
        assertEquals("Amina Wanjiru", vm.uiState.value.userName)
        rule.onNodeWithText("Today's Sales").assertExists()
        rule.onNodeWithText("This Month").performClick()
        await(vm) { it.salesTimeRange == DateRange.MONTH }
        rule.onNodeWithText("This Month's Sales").assertExists()

        // The drawer lists the bootstrap's navigation; an item opens its destination.
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Notifications").performClick()
        rule.waitForIdle()
        assertTrue(opened.toString(), "notifications" in opened)
    }
}
