package com.caldatec.dashboard

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.caldatec.core.data.repository.CustomerRepository
import com.caldatec.core.data.repository.ExpenseRepository
import com.caldatec.core.data.repository.NotificationRepository
import com.caldatec.core.data.repository.SearchRepository
import com.caldatec.core.network.api.BannerApi
import com.caldatec.core.network.api.CustomerApi
import com.caldatec.core.network.api.ExpenseApi
import com.caldatec.core.network.api.SearchApi
import com.caldatec.stub.Seed
import com.caldatec.stub.StubServer
import com.caldatec.stub.model.User
import com.squareup.moshi.Moshi
import converter.MoshiConverter
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit

/**
 * The stub server, signed in as the seeded owner in his business, and the dashboard's repositories over it (until the
 * shell's app start runs under test, the client sends the session token and CSRF pair as the app's interceptors do).
 */
class DashboardBackend : ExternalResource() {
    lateinit var server: StubServer
    lateinit var owner: User
    var merchantId = 0
    private lateinit var retrofit: Retrofit

    override fun before() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        server = StubServer.start(0)
        val store = server.store()
        owner = store.userByIdentifier(Seed.OWNER_EMAIL)
        merchantId = store.merchants.first { it.ownerUserId == owner.id }.id
        val session = store.createSession(owner, merchantId, store.storesOf(merchantId)[0].id)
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
        retrofit = Retrofit.Builder()
            .baseUrl(server.apiBaseUrl())
            .client(client)
            .addConverterFactory(MoshiConverter(Moshi.Builder().add(com.squareup.moshi.f_2(6)).build()))
            .build()
    }

    override fun after() = server.stop()

    fun notifications() = NotificationRepository(retrofit.create(BannerApi::class.java))
    fun search() = SearchRepository(retrofit.create(SearchApi::class.java))
    fun expenses() = ExpenseRepository(retrofit.create(ExpenseApi::class.java))
    fun customers() = CustomerRepository(retrofit.create(CustomerApi::class.java))
    fun <T> api(type: Class<T>): T = retrofit.create(type)

    /** Runs the main looper (view-model coroutines, debounce delays) until [done] holds, for up to 10 s. */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
