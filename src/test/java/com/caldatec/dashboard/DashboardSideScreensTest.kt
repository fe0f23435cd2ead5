package com.caldatec.dashboard

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import com.caldatec.feature.dashboard.ExpenseListViewModel
import com.caldatec.stub.Expenses
import com.google.android.gms.internal.mlkit_vision_barcode.ve
import com.google.android.gms.internal.mlkit_vision_barcode.xe
import java.math.BigDecimal
import java.time.LocalDate
import org.robolectric.Shadows.shadowOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.caldatec.core.data.repository.OfflineRepository
import com.caldatec.core.data.repository.UiSchemaRepository
import com.caldatec.core.network.DeviceTrustManager
import com.caldatec.core.network.SessionManager
import com.caldatec.core.network.api.FaqApi
import com.caldatec.core.network.api.ReportApi
import com.caldatec.feature.dashboard.devtools.DevToolsViewModel
import com.google.android.gms.internal.mlkit_vision_barcode.qf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The dashboard's side screens (dev tools, support, apps, expenses) composed against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardSideScreensTest {
    private val backend = DashboardBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    @Test
    fun devToolsListSchemasOpenOneAndShowOfflineStatus() {
        backend.owner.isStaff = true
        val session = SessionManager(ApplicationProvider.getApplicationContext(), DeviceTrustManager(ApplicationProvider.getApplicationContext()))
        session.saveStoreIds(backend.merchantId, null)
        val vm = DevToolsViewModel(UiSchemaRepository(backend.api(FaqApi::class.java)), OfflineRepository(backend.api(ReportApi::class.java)), session)
        var back = 0
        rule.setContent { qf.a({ back++ }, vm, currentComposer, 0, 0) }
        backend.awaitMain { !vm.loading && (vm.schemas.isNotEmpty() || vm.errorMessage != null) }
        assertEquals(null to 2, vm.errorMessage to vm.schemas.size)
        rule.waitForIdle()
        assertEquals(true, vm.offlineData["enabled"])
        rule.onNodeWithText("Offline Status").assertExists()
        rule.onNodeWithText("pending_sales").assertExists()

        rule.onNodeWithText("Sales").performClick()
        backend.awaitMain { vm.uiSchemaDetail != null || vm.errorMessage != null }
        assertEquals(null, vm.errorMessage)
        rule.onNodeWithText("Endpoint: /api/v1/sales/").assertExists()
        rule.onNodeWithText("Close").performSemanticsAction(SemanticsActions.OnClick)
        rule.onAllNodesWithText("UI Schemas").onFirst().assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, back)
    }

    @Test
    fun supportOpensDialerMailAndWhatsAppAndExpandsAnAnswer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        rule.setContent { xe.a({}, currentComposer, 0) }
        rule.onNodeWithText("Call Support").performClick()
        assertEquals("tel:+15555550100", shadowOf(app).nextStartedActivity.data.toString())
        rule.onNodeWithText("Email Us").performClick()
        assertEquals("mailto:support@company.example", shadowOf(app).nextStartedActivity.data.toString())
        rule.onNodeWithText("WhatsApp Chat").performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)

        val answer = "Tap 'New Sale' from the dashboard or sidebar."
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("How do I process a sale?"))
        rule.onNodeWithText(answer, substring = true).assertDoesNotExist()
        rule.onNodeWithText("How do I process a sale?").performClick()
        rule.onNodeWithText(answer, substring = true).assertExists()
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Version"))
        rule.onNodeWithText("Version").assertExists()
    }

    @Test
    fun expensesScreenListsAndLoadsMore() {
        val data = Expenses.data(backend.server.store())
        repeat(25) {
            data.expenses += Expenses.Expense().apply {
                id = it + 1; merchantId = backend.merchantId; claimNumber = "EXP-$it"; amount = BigDecimal.TEN
                description = "Expense $it"; expenseDate = LocalDate.now(); paymentMethod = "CASH"; currencyCode = "KES"
            }
        }
        val vm = ExpenseListViewModel(backend.expenses())
        rule.setContent { ve.a({}, vm, currentComposer, 0, 0) }
        backend.awaitMain { vm.expenses.value.size == 20 && !vm.isLoading.value }
        rule.onNodeWithText(vm.expenses.value[0].description!!).assertExists()
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Load more"))
        rule.onNodeWithText("Load more").performClick()
        backend.awaitMain { vm.expenses.value.size == 25 && !vm.isLoading.value }
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(vm.expenses.value[24].description!!))
        rule.onNodeWithText("Load more").assertDoesNotExist()
    }
}
