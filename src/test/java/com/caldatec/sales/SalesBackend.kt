package com.caldatec.sales

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import api.ChatApi
import api.ProductApi
import api.SaleApi
import auth.DnsResolver
import builders.RetrofitBuilder
import com.caldatec.core.data.repository.CustomerRepository
import com.caldatec.core.data.repository.InventoryRepository
import com.caldatec.core.data.repository.SalesRepository
import com.caldatec.core.network.BackendAddress
import com.caldatec.core.network.BigDecimalAdapter
import com.caldatec.core.network.CsrfInterceptor
import com.caldatec.core.network.DeviceTrustManager
import com.caldatec.core.network.LanguageOptionJsonAdapter
import com.caldatec.core.network.SessionCookieInterceptor
import com.caldatec.core.network.SessionExpiredHandler
import com.caldatec.core.network.SessionExpiryInterceptor
import com.caldatec.core.network.SessionManager
import com.caldatec.stub.Seed
import com.caldatec.stub.StubServer
import com.squareup.moshi.Moshi
import converter.MoshiConverter
import interceptors.ErrorInterceptor
import network.NetworkInterceptor
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * The stub server and the app's own network set-up over it, signed in as the seeded owner at the seeded store: the
 * session manager, client, Retrofit and Moshi as DependencyFactory builds them (ids 2, 3, 4, 8), and the sales,
 * customer and inventory repositories (ids 31, 33, 35) that the sales view models take.
 */
class SalesBackend : ExternalResource() {
    lateinit var server: StubServer
    lateinit var sessionManager: SessionManager
    lateinit var moshi: Moshi
    lateinit var sales: SalesRepository
    lateinit var customers: CustomerRepository
    lateinit var inventory: InventoryRepository

    override fun before() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        server = StubServer.start(0)
        server.trustGlobally()
        BackendAddress.baseUrl = server.baseUrl()
        val store = server.store()
        val owner = store.userByIdentifier(Seed.OWNER_EMAIL)
        val merchant = store.merchants.first { it.ownerUserId == owner.id }
        val shop = store.storesOf(merchant.id)[0]
        val session = store.createSession(owner, merchant.id, shop.id)

        sessionManager = SessionManager(app, DeviceTrustManager(app))
        sessionManager.saveAuthToken(session.token, "Token")
        sessionManager.saveStoreIds(merchant.id, shop.id)
        val client = OkHttpClient.Builder()
            .cookieJar(sessionManager.cookieJar)
            .addInterceptor(SessionCookieInterceptor(sessionManager, 0))
            .addInterceptor(CsrfInterceptor(sessionManager))
            .addInterceptor(SessionExpiryInterceptor(SessionExpiredHandler(sessionManager)))
            .addInterceptor(NetworkInterceptor())
            .addInterceptor(ErrorInterceptor())
            .authenticator(DnsResolver(SessionExpiredHandler(sessionManager)))
            .build()
        moshi = Moshi.Builder().add(BigDecimalAdapter()).add(LanguageOptionJsonAdapter()).add(com.squareup.moshi.f_2(6)).build()
        val builder = RetrofitBuilder(17)
        builder.applyDefaults()
        builder.client = client
        builder.converterFactories.add(MoshiConverter(moshi))
        val retrofit = builder.build()
        sales = SalesRepository(retrofit.create(SaleApi::class.java))
        customers = CustomerRepository(retrofit.create(ChatApi::class.java))
        inventory = InventoryRepository(retrofit.create(ProductApi::class.java))
    }

    override fun after() = server.stop()
}
