package com.caldatec.dashboard

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.caldatec.core.common.Success
import com.caldatec.feature.dashboard.DashboardSearchResult
import com.caldatec.feature.dashboard.ExpenseListViewModel
import com.caldatec.feature.dashboard.GlobalSearchViewModel
import com.caldatec.feature.dashboard.QuickActionsViewModel
import com.caldatec.feature.dashboard.components.SaveCustomerAction
import com.caldatec.feature.dashboard.components.SubmitExpenseClickLambda
import com.caldatec.stub.Customers
import com.caldatec.stub.Expenses
import com.caldatec.stub.Notifications
import com.google.android.gms.internal.mlkit_vision_barcode.lf
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The dashboard's jobs through its view models, repositories and pieces, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardJobsTest {
    private val backend = DashboardBackend()
    private val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    @Test
    fun notificationsListMoreUnreadMarkReadAndMarkAll() = runBlocking {
        val store = backend.server.store()
        repeat(24) { Notifications.notify(store, backend.owner, backend.merchantId, "info", "Stock alert $it", "Low stock") }
        val repo = backend.notifications()

        val first = (repo.getNotifications(1) as Success).data
        assertEquals(20, first.size)
        assertEquals(5, (repo.getNotifications(2) as Success).data.size)

        assertTrue(repo.markNotificationRead(first[0].id) is Success)
        assertEquals(24, (repo.fetchUnreadCount() as Success).data)
        assertTrue((repo.getNotifications(1, isRead = true) as Success).data.single().id == first[0].id)

        assertTrue(repo.markAllRead() is Success)
        assertEquals(0, (repo.fetchUnreadCount() as Success).data)
        assertTrue((repo.getNotifications(1, isRead = false) as Success).data.isEmpty())
    }

    @Test
    fun globalSearchGroupsResultsAndIgnoresShortQueries() {
        val vm = GlobalSearchViewModel(backend.search())
        vm.search("soap", true)
        backend.awaitMain { vm.searchState.value.hasSearched }
        val sections = vm.searchState.value.sections
        assertEquals(listOf("Products"), sections.map { it.title })
        assertEquals("Bar Soap 800g", (sections[0].results.single() as DashboardSearchResult).title)

        vm.search("s", true)
        backend.awaitMain { true }
        assertTrue(vm.searchState.value.sections.isEmpty())
        assertFalse(vm.searchState.value.hasSearched || vm.searchState.value.isLoading)
    }

    @Test
    fun quickActionsAddExpenseAndCustomerCheckRequiredFields() {
        val vm = QuickActionsViewModel(backend.customers(), backend.expenses())
        var dismissed = 0
        vm.amount.value = "12.5"
        SubmitExpenseClickLambda(vm) { dismissed++ }()
        assertEquals("Description is required", vm.errorMessage.value)
        vm.description.value = "Taxi to supplier"
        SubmitExpenseClickLambda(vm) { dismissed++ }()
        backend.awaitMain { dismissed == 1 }
        assertEquals("", vm.description.value)
        val expense = Expenses.data(backend.server.store()).expenses.single()
        assertEquals(BigDecimal("12.50") to "Taxi to supplier", expense.amount to expense.description)

        vm.clearAmountFields()
        SaveCustomerAction(vm) { dismissed++ }()
        assertEquals("Customer name is required", vm.selectedSale.value)
        vm.amount.value = "Wanjiku Kamau"
        vm.note.value = "0712345678"
        SaveCustomerAction(vm) { dismissed++ }()
        backend.awaitMain { dismissed == 2 }
        assertTrue(Customers.table(backend.server.store()).where { it.name == "Wanjiku Kamau" }.isNotEmpty())
    }

    @Test
    fun expensesListPagesUntilAShortPage() {
        val data = Expenses.data(backend.server.store())
        repeat(25) {
            data.expenses += Expenses.Expense().apply {
                id = it + 1; merchantId = backend.merchantId; claimNumber = "EXP-$it"; amount = BigDecimal.TEN
                description = "Expense $it"; expenseDate = LocalDate.now(); paymentMethod = "CASH"; currencyCode = "KES"
            }
        }
        val vm = ExpenseListViewModel(backend.expenses())
        backend.awaitMain { vm.expenses.value.size == 20 && !vm.isLoading.value }
        assertTrue(vm.hasMore.value)
        vm.loadExpenses()
        backend.awaitMain { vm.expenses.value.size == 25 && !vm.isLoading.value }
        assertFalse(vm.hasMore.value)
        assertEquals(25, vm.filteredExpenses.value.size)
    }

    @Test
    fun profileMenuRowsRunTheirActions() {
        val opened = mutableListOf<String>()
        rule.setContent {
            lf.a(
                "Owner Kamau", "owner@caldatec.test", { opened += "dismiss" }, { opened += "logout" },
                { opened += "profile" }, { opened += "switch" }, { opened += "business" }, { opened += "security" },
                null, currentComposer, 0, 0,
            )
        }
        rule.onNodeWithText("owner@caldatec.test").assertExists()
        for (row in listOf("Profile Settings", "Switch Business", "Security & MFA", "Sign Out")) {
            rule.onNodeWithText(row).performClick()
        }
        assertEquals(listOf("profile", "switch", "security", "logout"), opened)
    }
}
