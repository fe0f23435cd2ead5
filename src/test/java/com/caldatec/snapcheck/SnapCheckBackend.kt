package com.caldatec.snapcheck

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.caldatec.core.data.repository.SnapCheckRepository
import com.caldatec.core.network.BackendAddress
import com.caldatec.core.network.api.SnapCheckApi
import com.caldatec.feature.scanner.data.PairingBarcodeApi
import com.caldatec.feature.scanner.data.ScannerRepository
import com.caldatec.stub.Seed
import com.caldatec.stub.SnapChecks
import com.caldatec.stub.StubServer
import com.caldatec.stub.camera.CameraFeed
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.squareup.moshi.Moshi
import converter.MoshiConverter
import java.math.BigDecimal
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * The stub server, signed in as the seeded owner, and the app's snapcheck and scanner repositories over it (until the
 * shell's app start exists, the tests build the HTTP client themselves: session token and CSRF pair as the app's
 * interceptors send them; Moshi as the app builds it).
 */
class SnapCheckBackend : ExternalResource() {
    lateinit var server: StubServer
    lateinit var app: Application
    lateinit var snapChecks: SnapCheckRepository
    lateinit var scanner: ScannerRepository
    var merchantId = 0
    var storeId = 0

    override fun before() {
        app = ApplicationProvider.getApplicationContext()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        CameraFeed.reset()
        // ML Kit's start-up provider (in the manifest) does this at app start; Robolectric starts no providers.
        MlKitContext.initializeIfNeeded(app)
        server = StubServer.start(0)
        BackendAddress.baseUrl = server.baseUrl()
        val store = server.store()
        val owner = store.users.first { it.email == Seed.OWNER_EMAIL }
        val merchant = store.merchants.first { it.ownerUserId == owner.id }
        merchantId = merchant.id
        storeId = store.storesOf(merchant.id)[0].id
        val session = store.createSession(owner, merchant.id, storeId)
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
            .addConverterFactory(MoshiConverter(Moshi.Builder().add(com.squareup.moshi.f_2(6)).build()))
            .build()
        snapChecks = SnapCheckRepository(retrofit.create(SnapCheckApi::class.java))
        scanner = ScannerRepository(retrofit.create(PairingBarcodeApi::class.java))
    }

    override fun after() = server.stop()

    /** A snapcheck of the seeded store with one row per seeded product SKU (counted 1 less than in stock). */
    fun seedSnapCheck(status: String, vararg skus: String): SnapChecks.SnapCheck {
        val store = server.store()
        val data = SnapChecks.data(store)
        val check = SnapChecks.SnapCheck()
        check.merchantId = merchantId
        check.storeId = storeId
        check.requestedBy = store.users.first { it.email == Seed.OWNER_EMAIL }.id
        check.status = status
        check.createdAt = store.now()
        check.updatedAt = check.createdAt
        data.snapChecks.insert(check)
        for (sku in skus) {
            val product = store.products.first { it.sku == sku }
            val item = SnapChecks.Item()
            item.snapCheckId = check.id
            item.productId = product.id
            item.productSku = sku
            item.productName = product.name
            item.currentQuantity = product.stockIn(storeId)
            item.reportedQuantity = product.stockIn(storeId).subtract(BigDecimal.ONE)
            data.items.insert(item)
            check.items.add(item)
        }
        return check
    }
}
