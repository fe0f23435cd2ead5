package com.caldatec.assistant

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.caldatec.core.network.BackendAddress
import com.caldatec.feature.assistant.data.AssistantApiClient
import com.caldatec.feature.assistant.data.RecentConversationCache
import com.caldatec.feature.assistant.presentation.AssistantViewModel
import com.caldatec.stub.Seed
import com.caldatec.stub.StubServer
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * The stub server, signed in as the seeded owner, and the assistant's view model over the app's AssistantApiClient
 * (until the shell's app start exists, the tests build the HTTP client themselves: session token and CSRF pair as the
 * app's interceptors send them).
 */
class AssistantBackend : ExternalResource() {
    lateinit var server: StubServer
    lateinit var app: Application

    fun viewModel(): AssistantViewModel {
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
        return AssistantViewModel(RecentConversationCache(AssistantApiClient(client), app), app)
    }

    override fun before() {
        app = ApplicationProvider.getApplicationContext()
        // FileProvider keeps each authority's roots for the whole run: an earlier test's data directory would stay.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        server = StubServer.start(0)
        BackendAddress.baseUrl = server.baseUrl()
    }

    override fun after() = server.stop()
}
