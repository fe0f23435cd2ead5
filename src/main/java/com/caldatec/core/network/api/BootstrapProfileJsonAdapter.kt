/*
 * Reads and writes BootstrapProfile as a JSON object with snake_case keys. fromJson collects each
 * key into a nullable local and tracks in mask0 whether current_merchant was seen. After endObject
 * it checks that every required value arrived and then builds the object. If current_merchant was
 * present it calls the primary constructor directly; otherwise it uses a reflectively found
 * constructor that takes the bit mask and caches it in constructorRef across calls. toJson writes
 * all nine keys in a fixed order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BootstrapProfileJsonAdapter(moshi: Moshi) : JsonAdapter<BootstrapProfile>() {
    /**
     * selectName returns indices in this order, so both the when branches in fromJson and bit 5 of
     * mask0 depend on current_merchant staying sixth (index 5).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "profile_mode",
        "is_personal_mode",
        "is_merchant_mode",
        "has_business_access",
        "has_merchant_access",
        "current_merchant",
        "current_merchant_name",
        "current_merchant_role",
        "available_merchants"
    )

    /**
     * Shared by profile_mode, current_merchant_name and current_merchant_role.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "profileMode")

    /**
     * Shared by the four boolean flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPersonalMode")

    /**
     * Typed as nullable because currentMerchant is the one property allowed to hold null.
     */
    private val merchantAdapter: JsonAdapter<BootstrapProfileMerchant?> =
        moshi.adapter(BootstrapProfileMerchant::class.java, emptySet(), "currentMerchant")

    private val merchantListAdapter: JsonAdapter<List<BootstrapProfileMerchant>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BootstrapProfileMerchant::class.java),
            emptySet(),
            "availableMerchants"
        )

    @Volatile
    private var constructorRef: Constructor<BootstrapProfile>? = null

    override fun fromJson(reader: JsonReader): BootstrapProfile? {
        // mask0 starts with every bit set. To the default-argument constructor a set bit means
        // "use this parameter's default", so clearing bit 5 records that currentMerchant was
        // supplied.
        var mask0 = -1
        var profileMode: String? = null
        var isPersonalMode: Boolean? = null
        var isMerchantMode: Boolean? = null
        var hasBusinessAccess: Boolean? = null
        var hasMerchantAccess: Boolean? = null
        // Unlike the other locals, null is a valid final value here, so presence is tracked by
        // mask0 rather than by null.
        var currentMerchant: BootstrapProfileMerchant? = null
        var currentMerchantName: String? = null
        var currentMerchantRole: String? = null
        var availableMerchants: List<BootstrapProfileMerchant>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails here, mid-object; an absent key is
                // detected only after endObject.
                0 -> profileMode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profileMode", "profile_mode", reader)
                1 -> isPersonalMode = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isPersonalMode", "is_personal_mode", reader)
                2 -> isMerchantMode = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isMerchantMode", "is_merchant_mode", reader)
                3 -> hasBusinessAccess = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasBusinessAccess", "has_business_access", reader)
                4 -> hasMerchantAccess = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasMerchantAccess", "has_merchant_access", reader)
                5 -> {
                    currentMerchant = merchantAdapter.fromJson(reader)
                    // 0xFFFFFFDF is every bit except 0x20, which is bit 5 for the sixth parameter,
                    // so starting from -1 this leaves -33. It runs even when the value read is
                    // null, because an explicit null still counts as supplied.
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> currentMerchantName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currentMerchantName", "current_merchant_name", reader)
                7 -> currentMerchantRole = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currentMerchantRole", "current_merchant_role", reader)
                8 -> availableMerchants = merchantListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("availableMerchants", "available_merchants", reader)
                -1 -> {
                    // Both the name and the value of an unrecognised key are consumed, so the loop
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -33 is exactly -1 with bit 5 cleared, so this path is taken only when current_merchant
        // appeared, and the plain constructor receives its value, null included.
        if (mask0 == -33) {
            return BootstrapProfile(
                profileMode = profileMode ?: throw Util.missingProperty("profileMode", "profile_mode", reader),
                isPersonalMode = isPersonalMode
                    ?: throw Util.missingProperty("isPersonalMode", "is_personal_mode", reader),
                isMerchantMode = isMerchantMode
                    ?: throw Util.missingProperty("isMerchantMode", "is_merchant_mode", reader),
                hasBusinessAccess = hasBusinessAccess
                    ?: throw Util.missingProperty("hasBusinessAccess", "has_business_access", reader),
                hasMerchantAccess = hasMerchantAccess
                    ?: throw Util.missingProperty("hasMerchantAccess", "has_merchant_access", reader),
                currentMerchant = currentMerchant,
                currentMerchantName = currentMerchantName
                    ?: throw Util.missingProperty("currentMerchantName", "current_merchant_name", reader),
                currentMerchantRole = currentMerchantRole
                    ?: throw Util.missingProperty("currentMerchantRole", "current_merchant_role", reader),
                availableMerchants = availableMerchants
                    ?: throw Util.missingProperty("availableMerchants", "available_merchants", reader),
            )
        }

        // current_merchant was absent: use the synthetic constructor so its default applies
        val currentConstructor = constructorRef ?: BootstrapProfile::class.java.getDeclaredConstructor(
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            BootstrapProfileMerchant::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            // Stored here so later calls skip getDeclaredConstructor.
            constructorRef = it
        }

        // Arguments follow the declared parameter order, then mask0 and a null for the constructor
        // marker. With mask0 still -1, bit 5 makes currentMerchant take its default of null.
        // Required values are checked exactly as on the direct path.
        return currentConstructor.newInstance(
            profileMode ?: throw Util.missingProperty("profileMode", "profile_mode", reader),
            isPersonalMode ?: throw Util.missingProperty("isPersonalMode", "is_personal_mode", reader),
            isMerchantMode ?: throw Util.missingProperty("isMerchantMode", "is_merchant_mode", reader),
            hasBusinessAccess ?: throw Util.missingProperty("hasBusinessAccess", "has_business_access", reader),
            hasMerchantAccess ?: throw Util.missingProperty("hasMerchantAccess", "has_merchant_access", reader),
            currentMerchant,
            currentMerchantName ?: throw Util.missingProperty("currentMerchantName", "current_merchant_name", reader),
            currentMerchantRole ?: throw Util.missingProperty("currentMerchantRole", "current_merchant_role", reader),
            availableMerchants ?: throw Util.missingProperty("availableMerchants", "available_merchants", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: BootstrapProfile?) {
        if (value == null) {
            // Null is rejected here rather than written as a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile_mode")
        stringAdapter.toJson(writer, value.profileMode)
        writer.name("is_personal_mode")
        booleanAdapter.toJson(writer, value.isPersonalMode)
        writer.name("is_merchant_mode")
        booleanAdapter.toJson(writer, value.isMerchantMode)
        writer.name("has_business_access")
        booleanAdapter.toJson(writer, value.hasBusinessAccess)
        writer.name("has_merchant_access")
        booleanAdapter.toJson(writer, value.hasMerchantAccess)
        // Keys are written in the same order as options, though fromJson accepts them in any
        // order.
        writer.name("current_merchant")
        merchantAdapter.toJson(writer, value.currentMerchant)
        writer.name("current_merchant_name")
        stringAdapter.toJson(writer, value.currentMerchantName)
        writer.name("current_merchant_role")
        stringAdapter.toJson(writer, value.currentMerchantRole)
        writer.name("available_merchants")
        merchantListAdapter.toJson(writer, value.availableMerchants)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BootstrapProfile)"
}
