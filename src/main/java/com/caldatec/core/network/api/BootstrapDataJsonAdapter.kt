/*
 * Converts between a JSON object and BootstrapData by handing each of the sixteen properties to a
 * nested adapter obtained from Moshi once, at construction. fromJson reads keys in any order,
 * skips unknown ones and records in a bitmask which known keys appeared. If all sixteen appeared
 * it calls the primary constructor; otherwise it calls Kotlin's synthetic default-arguments
 * constructor, found by reflection and cached. toJson writes the properties back in declaration
 * order. The order of the options list, the when branches, the mask bits and the constructor
 * parameters must stay aligned.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import jsonutil.JsonExceptions

class BootstrapDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BootstrapData>() {
    /**
     * selectName returns the index of the matching entry, so position i here means when-branch i,
     * mask bit i and constructor parameter i.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user",
            "merchant",
            "store",
            "stores",
            "profile",
            "dashboards",
            "topbar",
            "permissions",
            "features",
            "branding",
            "locale",
            "geo",
            "notifications",
            "navigation",
            "offline",
            "diagnostics",
        )

    /**
     * Each adapter is resolved once per adapter instance and reused for every read and write; the
     * last argument only names the property for Moshi's lookup context.
     */
    private val nullableBootstrapUserAdapter: JsonAdapter<BootstrapUser?> =
        moshi.adapter(BootstrapUser::class.java, emptySet(), "user")

    private val nullableBootstrapMerchantAdapter: JsonAdapter<BootstrapMerchant?> =
        moshi.adapter(BootstrapMerchant::class.java, emptySet(), "merchant")

    private val nullableBootstrapStoreAdapter: JsonAdapter<BootstrapStore?> =
        moshi.adapter(BootstrapStore::class.java, emptySet(), "store")

    /**
     * Types.newParameterizedType keeps the element type BootstrapStore, which List::class.java
     * alone would lose, so list elements are decoded as stores.
     */
    private val nullableListOfBootstrapStoreAdapter: JsonAdapter<List<BootstrapStore>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BootstrapStore::class.java), emptySet(), "stores")

    private val nullableBootstrapProfileAdapter: JsonAdapter<BootstrapProfile?> =
        moshi.adapter(BootstrapProfile::class.java, emptySet(), "profile")

    private val nullableBootstrapDashboardsAdapter: JsonAdapter<BootstrapDashboards?> =
        moshi.adapter(BootstrapDashboards::class.java, emptySet(), "dashboards")

    private val nullableBootstrapTopbarAdapter: JsonAdapter<BootstrapTopbar?> =
        moshi.adapter(BootstrapTopbar::class.java, emptySet(), "topbar")

    private val nullableBootstrapPermissionsAdapter: JsonAdapter<BootstrapPermissions?> =
        moshi.adapter(BootstrapPermissions::class.java, emptySet(), "permissions")

    /**
     * The parameterized Map type lets Moshi decode each value of the features object as a
     * BootstrapFeature under its string key.
     */
    private val nullableMapOfStringBootstrapFeatureAdapter: JsonAdapter<Map<String, BootstrapFeature>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, BootstrapFeature::class.java),
            emptySet(),
            "features",
        )

    private val nullableBootstrapBrandingAdapter: JsonAdapter<BootstrapBranding?> =
        moshi.adapter(BootstrapBranding::class.java, emptySet(), "branding")

    private val nullableBootstrapLocaleAdapter: JsonAdapter<BootstrapLocale?> =
        moshi.adapter(BootstrapLocale::class.java, emptySet(), "locale")

    private val nullableBootstrapGeoAdapter: JsonAdapter<BootstrapGeo?> =
        moshi.adapter(BootstrapGeo::class.java, emptySet(), "geo")

    private val nullableBootstrapNotificationsAdapter: JsonAdapter<BootstrapNotifications?> =
        moshi.adapter(BootstrapNotifications::class.java, emptySet(), "notifications")

    private val nullableBootstrapNavigationAdapter: JsonAdapter<BootstrapNavigation?> =
        moshi.adapter(BootstrapNavigation::class.java, emptySet(), "navigation")

    private val nullableBootstrapOfflineAdapter: JsonAdapter<BootstrapOffline?> =
        moshi.adapter(BootstrapOffline::class.java, emptySet(), "offline")

    private val nullableBootstrapDiagnosticsAdapter: JsonAdapter<BootstrapDiagnostics?> =
        moshi.adapter(BootstrapDiagnostics::class.java, emptySet(), "diagnostics")

    /**
     * Lookups by concurrent first calls may each find the constructor; each finds an equivalent
     * one, so whichever write lands last is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<BootstrapData>? = null

    /**
     * Only keys in options fill properties; a property whose key is absent keeps its local null
     * and is marked absent in the mask.
     */
    override fun fromJson(reader: JsonReader): BootstrapData {
        // beginObject fails if the next token is not an object, so a JSON null or array body is
        // rejected here rather than yielding an instance.
        reader.beginObject()
        var user: BootstrapUser? = null
        var merchant: BootstrapMerchant? = null
        var store: BootstrapStore? = null
        var stores: List<BootstrapStore>? = null
        var profile: BootstrapProfile? = null
        var dashboards: BootstrapDashboards? = null
        var topbar: BootstrapTopbar? = null
        var permissions: BootstrapPermissions? = null
        var features: Map<String, BootstrapFeature>? = null
        var branding: BootstrapBranding? = null
        var locale: BootstrapLocale? = null
        var geo: BootstrapGeo? = null
        var notifications: BootstrapNotifications? = null
        var navigation: BootstrapNavigation? = null
        var offline: BootstrapOffline? = null
        var diagnostics: BootstrapDiagnostics? = null

        // Starting at -1 sets every bit, so bit i reads absent until key i is seen; a key with a
        // JSON null value still clears its bit, since presence is recorded, not non-null values.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // When selectName returns -1 it has not consumed the name, so both the name
                    // and its value, including any nested object or array, must be skipped to keep
                    // the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    user = nullableBootstrapUserAdapter.fromJson(reader)
                    // A duplicate key overwrites the earlier value, and clearing an
                    // already-cleared bit changes nothing, so the last occurrence wins.
                    mask = mask and 1.inv()
                }
                1 -> {
                    merchant = nullableBootstrapMerchantAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    store = nullableBootstrapStoreAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    stores = nullableListOfBootstrapStoreAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    profile = nullableBootstrapProfileAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    dashboards = nullableBootstrapDashboardsAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    topbar = nullableBootstrapTopbarAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    permissions = nullableBootstrapPermissionsAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    features = nullableMapOfStringBootstrapFeatureAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    branding = nullableBootstrapBrandingAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    locale = nullableBootstrapLocaleAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    geo = nullableBootstrapGeoAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    notifications = nullableBootstrapNotificationsAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    navigation = nullableBootstrapNavigationAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    offline = nullableBootstrapOfflineAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
                15 -> {
                    diagnostics = nullableBootstrapDiagnosticsAdapter.fromJson(reader)
                    mask = mask and 32768.inv()
                }
            }
        }
        // endObject consumes the closing brace so the caller's reader stays positioned after this
        // object.
        reader.endObject()

        // Every property was present, so no default values are needed.
        if (mask == -65536) {
            // -65536 is 0xFFFF0000, the value of mask when all sixteen low bits were cleared, i.e.
            // every key appeared at least once; the high bits are never touched.
            return BootstrapData(
                user = user,
                merchant = merchant,
                store = store,
                stores = stores,
                profile = profile,
                dashboards = dashboards,
                topbar = topbar,
                permissions = permissions,
                features = features,
                branding = branding,
                locale = locale,
                geo = geo,
                notifications = notifications,
                navigation = navigation,
                offline = offline,
                diagnostics = diagnostics,
            )
        }

        // Otherwise use the synthetic defaults constructor, passing the mask of absent properties.
        val constructor =
            constructorRef
                ?: BootstrapData::class.java.getDeclaredConstructor(
                    BootstrapUser::class.java,
                    BootstrapMerchant::class.java,
                    BootstrapStore::class.java,
                    List::class.java,
                    BootstrapProfile::class.java,
                    BootstrapDashboards::class.java,
                    BootstrapTopbar::class.java,
                    BootstrapPermissions::class.java,
                    Map::class.java,
                    BootstrapBranding::class.java,
                    BootstrapLocale::class.java,
                    BootstrapGeo::class.java,
                    BootstrapNotifications::class.java,
                    BootstrapNavigation::class.java,
                    BootstrapOffline::class.java,
                    BootstrapDiagnostics::class.java,
                    Int::class.javaPrimitiveType,
                    JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    // The cached constructor takes the sixteen properties, then an Int of default
                    // bits, then a trailing marker parameter.
                    constructorRef = it
                }

        // Bit i set in mask makes the synthetic constructor use the default for parameter i. For
        // example, a body with only "user" and "geo" clears bits 0 and 11, giving -1 & ~1 & ~2048
        // = -2050, so the other fourteen properties take their null defaults; the final null fills
        // the marker slot. Because every default here is null, the result equals what the primary
        // constructor would build.
        return constructor.newInstance(
            user,
            merchant,
            store,
            stores,
            profile,
            dashboards,
            topbar,
            permissions,
            features,
            branding,
            locale,
            geo,
            notifications,
            navigation,
            offline,
            diagnostics,
            mask,
            null,
        )
    }

    /**
     * Each property's name is written, followed by its value through the matching nested adapter;
     * whether a null property appears in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: BootstrapData?) {
        if (value_ == null) {
            // This adapter never writes null itself; callers that may pass null need the
            // nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        nullableBootstrapUserAdapter.toJson(writer, value_.user)
        writer.name("merchant")
        nullableBootstrapMerchantAdapter.toJson(writer, value_.merchant)
        writer.name("store")
        nullableBootstrapStoreAdapter.toJson(writer, value_.store)
        writer.name("stores")
        nullableListOfBootstrapStoreAdapter.toJson(writer, value_.stores)
        writer.name("profile")
        nullableBootstrapProfileAdapter.toJson(writer, value_.profile)
        writer.name("dashboards")
        nullableBootstrapDashboardsAdapter.toJson(writer, value_.dashboards)
        writer.name("topbar")
        nullableBootstrapTopbarAdapter.toJson(writer, value_.topbar)
        writer.name("permissions")
        nullableBootstrapPermissionsAdapter.toJson(writer, value_.permissions)
        writer.name("features")
        nullableMapOfStringBootstrapFeatureAdapter.toJson(writer, value_.features)
        writer.name("branding")
        nullableBootstrapBrandingAdapter.toJson(writer, value_.branding)
        writer.name("locale")
        nullableBootstrapLocaleAdapter.toJson(writer, value_.locale)
        writer.name("geo")
        nullableBootstrapGeoAdapter.toJson(writer, value_.geo)
        writer.name("notifications")
        nullableBootstrapNotificationsAdapter.toJson(writer, value_.notifications)
        writer.name("navigation")
        nullableBootstrapNavigationAdapter.toJson(writer, value_.navigation)
        writer.name("offline")
        nullableBootstrapOfflineAdapter.toJson(writer, value_.offline)
        writer.name("diagnostics")
        nullableBootstrapDiagnosticsAdapter.toJson(writer, value_.diagnostics)
        writer.endObject()
    }

    /**
     * The label appears when Moshi prints the adapter, for example in error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(BootstrapData)"
}
