package com.caldatec.inventory

import android.app.Application
import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import api.AssistantApi
import api.ProductApi
import auth.DnsResolver
import builders.RetrofitBuilder
import com.caldatec.auth.AndroidKeyStoreStandIn
import com.caldatec.core.data.repository.BootstrapRepository
import com.caldatec.core.data.repository.InventoryRepository
import com.caldatec.core.network.BackendAddress
import com.caldatec.core.network.BigDecimalAdapter
import com.caldatec.core.network.ConnectivityChecker
import com.caldatec.core.network.CsrfInterceptor
import com.caldatec.core.network.DeviceTrustManager
import com.caldatec.core.network.LanguageOptionJsonAdapter
import com.caldatec.core.network.SessionCookieInterceptor
import com.caldatec.core.network.SessionExpiredHandler
import com.caldatec.core.network.SessionExpiryInterceptor
import com.caldatec.core.network.SessionManager
import com.caldatec.feature.sales.inventory.ProductFormViewModel
import com.caldatec.feature.sales.inventory.data.local.InventoryLocalDatabase
import com.caldatec.feature.sales.inventory.data.local.ProductDraftRepository
import com.caldatec.stub.Seed
import com.caldatec.stub.StubServer
import com.squareup.moshi.Moshi
import converter.MoshiConverter
import interceptors.ErrorInterceptor
import network.NetworkInterceptor
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The stub server and the app's own network set-up over it, signed in as the seeded owner at the seeded store (session
 * manager, client, Retrofit and Moshi as DependencyFactory builds them), the InventoryRepository and, for the add-product
 * form, the bootstrap repository, the connectivity check and the product-drafts Room database (ids 12, 35, 40, 41-43).
 */
class InventoryBackend : ExternalResource() {
    lateinit var server: StubServer
    lateinit var repository: InventoryRepository
    lateinit var bootstrap: BootstrapRepository
    lateinit var drafts: ProductDraftRepository
    private lateinit var database: InventoryLocalDatabase

    override fun before() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        AndroidKeyStoreStandIn.install()
        server = StubServer.start(0)
        server.trustGlobally()
        BackendAddress.baseUrl = server.baseUrl()
        val store = server.store()
        val owner = store.userByIdentifier(Seed.OWNER_EMAIL)
        val merchant = store.merchants.first { it.ownerUserId == owner.id }
        val shop = store.storesOf(merchant.id)[0]
        val session = store.createSession(owner, merchant.id, shop.id)

        val sessionManager = SessionManager(app, DeviceTrustManager(app))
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
        val moshi = Moshi.Builder().add(BigDecimalAdapter()).add(LanguageOptionJsonAdapter()).add(com.squareup.moshi.f_2(6)).build()
        val builder = RetrofitBuilder(17)
        builder.applyDefaults()
        builder.client = client
        builder.converterFactories.add(MoshiConverter(moshi))
        val retrofit = builder.build()
        repository = InventoryRepository(retrofit.create(ProductApi::class.java))
        bootstrap = BootstrapRepository(retrofit.create(AssistantApi::class.java), moshi, sessionManager, app)
        database = Room.databaseBuilder(app, InventoryLocalDatabase::class.java, "caldatec_inventory_local.db").build()
        drafts = ProductDraftRepository(database.productDraftDao())
    }

    override fun after() {
        database.close()
        server.stop()
    }

    /** The add-product form's view model as ProviderFactory builds it, on a validated network (the device's stand-in). */
    fun productFormViewModel(): ProductFormViewModel {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        return ProductFormViewModel(repository, bootstrap, ConnectivityChecker(app), drafts)
    }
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

/**
 * The system image picker's stand-in: one JPEG behind a content URI (its type from this provider, its bytes from the
 * resolver), and a result registry that answers every launch with it.
 */
class PickedImage : android.content.ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: android.net.Uri) = "image/jpeg"
    override fun query(u: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
    override fun delete(uri: android.net.Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0

    companion object {
        val uri: android.net.Uri = android.net.Uri.parse("content://com.caldatec.test.picked/photo.jpg")

        /** Serves the image through [resolver]; the owner gives every activity-result launch the picked image. */
        fun owner(resolver: android.content.ContentResolver): androidx.activity.result.ActivityResultRegistryOwner {
            org.robolectric.Robolectric.setupContentProvider(PickedImage::class.java, "com.caldatec.test.picked")
            shadowOf(resolver).registerInputStreamSupplier(uri) { java.io.ByteArrayInputStream(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
            val registry = object : androidx.activity.result.ActivityResultRegistry() {
                override fun <I, O> onLaunch(
                    requestCode: Int,
                    contract: androidx.activity.result.contract.ActivityResultContract<I, O>,
                    input: I,
                    options: androidx.core.app.ActivityOptionsCompat?,
                ) {
                    dispatchResult(requestCode, listOf(uri))
                }
            }
            return object : androidx.activity.result.ActivityResultRegistryOwner {
                override val activityResultRegistry = registry
            }
        }
    }
}

