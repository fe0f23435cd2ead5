package com.caldatec.dashboard

import android.app.Application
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
        rule.onNodeWithText("Close").performClick()
        rule.onAllNodesWithText("UI Schemas").onFirst().assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, back)
    }
}
