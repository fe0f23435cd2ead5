package com.caldatec.inventory

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import api.ProductApi
import com.caldatec.core.data.repository.InventoryRepository
import com.caldatec.stub.Seed
import com.caldatec.stub.StubServer
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import converter.MoshiConverter

/**
 * The stub server, signed in as the seeded owner, and the app's InventoryRepository over it (until the shell's app
 * start exists, the tests build the HTTP client themselves: session token and CSRF pair as the app's interceptors send them).
 */
class InventoryBackend : ExternalResource() {
    lateinit var server: StubServer
    lateinit var repository: InventoryRepository

    override fun before() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        server = StubServer.start(0)
        val store = server.store()
        val owner = store.users.first { it.email == Seed.OWNER_EMAIL }
        val merchant = store.merchants.first { it.ownerUserId == owner.id }
        val session = store.createSession(owner, merchant.id, store.storesOf(merchant.id)[0].id)
        val csrf = store.issueCsrfToken()
        val client = OkHttpClient.Builder()
            .sslSocketFactory(server.clientSslContext().socketFactory, server.trustManager())
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("Authorization", "Token ${session.token}")
                        .header("Cookie", "csrftoken=$csrf")
                        .header("X-CSRFToken", csrf)
                        .build(),
                )
            }
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(server.apiBaseUrl())
            .client(client)
            .addConverterFactory(MoshiConverter(Moshi.Builder().build()))
            .build()
        repository = InventoryRepository(retrofit.create(ProductApi::class.java))
    }

    override fun after() = server.stop()
}

/**
 * Waits until [text] is shown (or gone). The screens show an indeterminate spinner while they load, an endless
 * animation: tests that show one turn the clock's auto-advance off and move it a frame per poll here.
 */
fun ComposeContentTestRule.waitForText(text: String, present: Boolean = true) = waitUntil(10_000) {
    if (!mainClock.autoAdvance) {
        shadowOf(Looper.getMainLooper()).idle()
        mainClock.advanceTimeByFrame()
    }
    onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present
}
