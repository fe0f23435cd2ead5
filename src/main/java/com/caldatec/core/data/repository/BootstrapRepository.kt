/*
 * Fetches the bootstrap payload, checks that it uses schema version 2 and has the required shell
 * sections, caches it as JSON in encrypted shared preferences, and saves its merchant and store
 * ids to SessionManager. The public refreshBootstrap overloads take the mutex and then call the
 * three-argument overload. A refresh for a list of sections is merged onto the current cache
 * before it is checked and saved. The cached copy is what getBootstrap, isOwner and the cached
 * permissions read, and it is the fallback when a request throws. A 401 or 403 reply clears both
 * the cache and the session.
 */
package com.caldatec.core.data.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import api.AssistantApi
import com.caldatec.core.common.ApiException
import com.caldatec.core.common.ApiResult
import com.caldatec.core.network.SessionManager
import com.caldatec.core.network.api.BootstrapData
import com.caldatec.core.network.api.BootstrapResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Locale

class BootstrapRepository(
    private val bootstrapApi: AssistantApi,
    internal val moshi: Moshi,
    private val sessionManager: SessionManager,
    internal val context: Context
) {
    /**
     * Holds the merchant and store ids from a response so that isCachedFor can compare them with
     * the stored ids; either id may be null.
     */
    private data class CachedContext(
        val merchantId: Int?,
        val storeId: Int?
    )

    /**
     * Opened on first use, because building the master key and the encrypted file needs the
     * context. Key names are encrypted with AES256_SIV and values with AES256_GCM, all in the
     * "bootstrap_cache" file.
     */
    private val prefs: SharedPreferences by lazy {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        EncryptedSharedPreferences.create(
            context,
            "bootstrap_cache",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Built once and shared: saveToCache uses it to write the whole response and
     * loadCachedResponse uses it to read it back.
     */
    private val responseAdapter: JsonAdapter<BootstrapResponse> by lazy {
        moshi.adapter(BootstrapResponse::class.java)
    }

    /**
     * Only the public refreshBootstrap overloads take this lock. A kotlinx Mutex is not reentrant,
     * so code that already holds it must call the three-argument overload, or it will suspend
     * forever.
     */
    internal val mutex = Mutex()

    /**
     * A full refresh passes no sections and no cache, so the reply is used as it comes and must
     * carry every required section by itself.
     */
    suspend fun refreshBootstrap(): ApiResult<BootstrapResponse> {
        return mutex.withLock {
            refreshBootstrap(null, null)
        }
    }

    /**
     * The cache is read under the lock and passed in for merging. A null list sends no sections,
     * and the loaded cache is then ignored because merging needs a non-null list.
     */
    suspend fun refreshBootstrap(sections: List<String>?): ApiResult<BootstrapResponse> {
        return mutex.withLock {
            refreshBootstrap(sections, loadCachedResponse())
        }
    }

    /**
     * Takes no lock itself. On success it saves the response and updates the session, and every
     * other outcome comes back as an ErrorResult.
     */
    internal suspend fun refreshBootstrap(
        sections: List<String>?,
        currentCache: BootstrapResponse?
    ): ApiResult<BootstrapResponse> {
        return try {
            // The sections go out as one comma-joined string, so ["permissions","topbar"] is sent
            // as "permissions,topbar" and null is sent as null.
            val response = bootstrapApi.getBootstrap(sections?.joinToString(","))
            val httpCode = response.code()

            if (response.isSuccessful()) {
                // A successful reply with no body returns an error and leaves the cache and
                // session as they were.
                val body = response.body()
                    ?: return error("Empty bootstrap response")

                // Any other schema wipes the whole cache before failing, so neither
                // loadCachedResponse nor the fallback in the catch block can serve the old payload
                // afterwards.
                if (body.schemaVersion != 2) {
                    clearCache()
                    return ApiResult.ErrorResult(
                        ApiException(
                            httpCode = httpCode,
                            message = "Bootstrap schema mismatch: expected v2, got v${body.schemaVersion}"
                        )
                    )
                }

                // Example: the cache holds topbar T1, and a permissions-only reply carries P2 with
                // a null topbar; the merged result has both T1 and P2.
                val mergedBody =
                    if (sections != null && currentCache != null) {
                        mergeResponses(currentCache, body)
                    } else {
                        body
                    }

                // This check runs after merging, so a partial reply passes when the cache supplies
                // the missing shell sections. A failure clears the cache.
                if (!hasRequiredSections(mergedBody)) {
                    clearCache()
                    return error("Bootstrap response missing required shell sections")
                }

                // The cache is written first and the session ids second, and both come from the
                // merged context.
                saveToCache(mergedBody)
                val ctx = mergedBody.context
                sessionManager.saveStoreIds(ctx.merchantId, ctx.storeId)

                ApiResult.Success(mergedBody)
            } else if (httpCode == 401 || httpCode == 403) {
                clearCache()
                sessionManager.clearSession()
                ApiResult.ErrorResult(
                    ApiException(
                        httpCode = 401,
                        message = "Session expired"
                    )
                )
            } else {
                // Other HTTP failures leave the cache and the session unchanged.
                ApiResult.ErrorResult(
                    ApiException(
                        httpCode = httpCode,
                        message = "Bootstrap request failed: HTTP $httpCode"
                    )
                )
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops and is not turned into a
            // result.
            if (e is CancellationException) throw e
            // Fall back to a complete cached response when the request fails
            val cached = loadCachedResponse()
            // The fallback needs a complete cache. Without one, the exception message is returned,
            // or "Network error" when the message is null.
            if (cached != null && hasRequiredSections(cached)) {
                ApiResult.Success(cached)
            } else {
                ApiResult.ErrorResult(
                    ApiException(message = e.message ?: "Network error")
                )
            }
        }
    }

    // True when the cached ids match the response's merchant and store context
    fun isCachedFor(response: BootstrapResponse): Boolean {
        // A response with any schema other than 2 never counts as cached.
        if (response.schemaVersion != 2) {
            return false
        }

        // Reading the context is guarded, and any exception there counts as not cached.
        val currentContext = try {
            val ctx = response.context
            CachedContext(ctx.merchantId, ctx.storeId)
        } catch (e: Exception) {
            null
        } ?: return false

        // -1 is returned when no id is stored, and it is also what saveToCache writes for a null
        // id.
        val cachedMerchantId = prefs.getInt("cached_merchant_id", -1)
        val cachedStoreId = prefs.getInt("cached_store_id", -1)

        // Null ids compare as -1. A response with merchantId null and storeId 7 matches stored
        // values -1 and 7. After switchContext removes both keys, only a response with two null
        // ids matches.
        return !(cachedMerchantId != (currentContext.merchantId ?: -1) ||
                cachedStoreId != (currentContext.storeId ?: -1))
    }

    fun saveToCache(response: BootstrapResponse) {
        // The whole response is stored as JSON so loadCachedResponse can rebuild it. The version
        // and ids are stored beside it, with null ids written as -1.
        val json = responseAdapter.toJson(response)
        val ctx = response.context

        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read in the same process right after this sees the new values.
        prefs.edit()
            .putString("cached_full_response_json", json)
            .putInt("cached_schema_version", response.schemaVersion)
            .putInt("cached_merchant_id", ctx.merchantId ?: -1)
            .putInt("cached_store_id", ctx.storeId ?: -1)
            .apply()
    }

    fun clearCache() {
        // Removes every key, including the stored schema version and ids.
        prefs.edit().clear().apply()
    }

    fun loadCachedResponse(): BootstrapResponse? {
        // No stored JSON yields null, and the other keys are left alone.
        val json = prefs.getString("cached_full_response_json", null) ?: return null
        return try {
            responseAdapter.fromJson(json)
        } catch (e: Exception) {
            // JSON that cannot be parsed is removed so later reads return null at once; the ids
            // and version are kept.
            prefs.edit().remove("cached_full_response_json").apply()
            null
        }
    }

    /**
     * Trims each name, drops blank ones and removes duplicates. It returns null when there is no
     * cache or any step in the chain is null, and an empty set when the cache has no usable names.
     */
    private fun cachedPermissions(): Set<String>? {
        return loadCachedResponse()
            ?.data
            ?.permissions
            ?.permissions
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?.toSet()
    }

    /** cachedPermissions, as the add-product screen reads them. */
    fun getCachedPermissions(): Set<String>? = cachedPermissions()

    /** The cached bootstrap when there is one and no refresh is forced, else a fresh one (the add-product screen). */
    suspend fun getBootstrap(forceRefresh: Boolean): ApiResult<BootstrapResponse> =
        loadCachedResponse()?.takeIf { !forceRefresh }?.let { ApiResult.Success(it) } ?: refreshBootstrap()

    /**
     * Owner if the cached merchant flag, the profile's current-merchant flag or a roleCode of
     * "OWNER" in any case says so; with no cache it is false. Locale.ROOT keeps the upper-casing
     * independent of the device language.
     */
    fun isOwner(): Boolean {
        val bootstrap = loadCachedResponse()?.data ?: return false
        return bootstrap.merchant?.isOwner == true ||
            bootstrap.profile?.currentMerchant?.isOwner == true ||
            bootstrap.permissions?.roleCode?.uppercase(Locale.ROOT) == "OWNER"
    }

    /**
     * The session moves to the new ids. The cached response and ids are dropped, so a later
     * getBootstrap(false) fetches fresh data; the stored schema version stays.
     */
    fun switchContext(merchantId: Int, storeId: Int) {
        sessionManager.saveStoreIds(merchantId, storeId)
        prefs.edit()
            .remove("cached_full_response_json")
            .remove("cached_merchant_id")
            .remove("cached_store_id")
            .apply()
    }

    // Sections missing from the overlay fall back to the base response
    private fun mergeResponses(
        base: BootstrapResponse,
        overlay: BootstrapResponse
    ): BootstrapResponse {
        val baseData = base.data
        val overlayData = overlay.data

        // Schema version, generatedAt and context always come from the overlay. Only the data
        // sections and errors can come from the base.
        return BootstrapResponse(
            schemaVersion = overlay.schemaVersion,
            generatedAt = overlay.generatedAt,
            context = overlay.context,
            data = BootstrapData(
                user = overlayData.user ?: baseData.user,
                merchant = overlayData.merchant ?: baseData.merchant,
                store = overlayData.store ?: baseData.store,
                stores = overlayData.stores ?: baseData.stores,
                profile = overlayData.profile ?: baseData.profile,
                dashboards = overlayData.dashboards ?: baseData.dashboards,
                topbar = overlayData.topbar ?: baseData.topbar,
                permissions = overlayData.permissions ?: baseData.permissions,
                features = overlayData.features ?: baseData.features,
                branding = overlayData.branding ?: baseData.branding,
                locale = overlayData.locale ?: baseData.locale,
                geo = overlayData.geo ?: baseData.geo,
                notifications = overlayData.notifications ?: baseData.notifications,
                navigation = overlayData.navigation ?: baseData.navigation,
                offline = overlayData.offline ?: baseData.offline,
                diagnostics = overlayData.diagnostics ?: baseData.diagnostics
            ),
            errors = overlay.errors ?: base.errors
        )
    }

    /**
     * A null list means the full required-section check, and an empty list is always true.
     * "context", and any name not handled here such as "merchant", "store" or "stores", always
     * counts as present.
     */
    internal fun hasRequestedSections(
        response: BootstrapResponse,
        sections: List<String>?
    ): Boolean {
        val data = response.data
        return when {
            sections == null -> hasRequiredSections(response)
            sections.isEmpty() -> true
            else -> sections.all { section ->
                when (section) {
                    "context" -> true
                    "user" -> data.user != null
                    "profile" -> data.profile != null
                    "dashboards" -> data.dashboards != null
                    "topbar" -> data.topbar != null
                    "permissions" -> data.permissions != null
                    "features" -> data.features != null
                    "branding" -> data.branding != null
                    "locale" -> data.locale != null
                    "geo" -> data.geo != null
                    "notifications" -> data.notifications != null
                    "navigation" -> data.navigation != null
                    "offline" -> data.offline != null
                    "diagnostics" -> data.diagnostics != null
                    else -> true
                }
            }
        }
    }

    /**
     * Builds an error with no HTTP code, for problems found in the body rather than in the status.
     */
    private fun <T> error(message: String): ApiResult<T> {
        return ApiResult.ErrorResult(
            ApiException(message = message)
        )
    }

    companion object {
        /**
         * Ten sections must be non-null. Merchant, store, stores, geo, offline and diagnostics may
         * be missing.
         */
        private fun hasRequiredSections(response: BootstrapResponse): Boolean {
            val data = response.data
            return data.user != null &&
                data.profile != null &&
                data.dashboards != null &&
                data.topbar != null &&
                data.permissions != null &&
                data.features != null &&
                data.branding != null &&
                data.locale != null &&
                data.notifications != null &&
                data.navigation != null
        }
    }
}
