/*
 * Reads and writes BootstrapNavigationItem as a JSON object with snake_case keys. fromJson matches
 * each key to an index in the options table, decodes the value into a local nullable slot, and
 * skips unknown keys. After the object ends, it requires code and name and fills any absent field
 * with the class's default. For fields that have a default, an explicit JSON null is an error, not
 * a request for that default. toJson writes all sixteen keys in table order.
 */
package com.caldatec.core.network.api

import jsonutil.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BootstrapNavigationItemJsonAdapter(moshi: Moshi) : JsonAdapter<BootstrapNavigationItem>() {
    /**
     * Position is meaningful: each name's index is the branch number in fromJson's when, from
     * "code" at 0 to "sort_order" at 15, so keys are only appended, never reordered.
     */
    private val options = JsonReader.Options.of(
        "code", "name", "icon_svg", "item_type", "scope", "url_name",
        "url_args", "url_match_patterns", "requires_store", "requires_merchant",
        "owner_only", "required_permission", "required_feature",
        "badge_text", "badge_type", "sort_order",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * Used for the six nullable strings. A JSON null here is stored as null rather than rejected,
     * so {"icon_svg": null} and a missing "icon_svg" both end as iconSvg = null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iconSvg")
    /**
     * Values are typed Any, so Moshi's generic decoding applies: objects become maps, arrays
     * lists, and every number a Double. For example {"url_args": {"id": 5}} yields urlArgs["id"]
     * == 5.0, not the Int 5.
     */
    private val urlArgsAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        emptySet(), "urlArgs",
    )
    private val urlMatchPatternsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "urlMatchPatterns",
    )
    /**
     * One Boolean adapter is shared by requires_store, requires_merchant and owner_only.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "requiresStore")
    private val sortOrderAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "sortOrder")

    override fun fromJson(reader: JsonReader): BootstrapNavigationItem {
        reader.beginObject()
        var code: String? = null
        var name: String? = null
        var iconSvg: String? = null
        var itemType: String? = null
        var scope: String? = null
        var urlName: String? = null
        var urlArgs: Map<String, Any>? = null
        var urlMatchPatterns: List<String>? = null
        var requiresStore: Boolean? = null
        var requiresMerchant: Boolean? = null
        var ownerOnly: Boolean? = null
        var requiredPermission: String? = null
        var requiredFeature: String? = null
        var badgeText: String? = null
        var badgeType: String? = null
        var sortOrder: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> code = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("code", "code", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("name", "name", reader)
                2 -> iconSvg = nullableStringAdapter.fromJson(reader)
                // Non-null defaulted fields reject a present null. "item_type": null throws
                // unexpectedNull, whereas leaving "item_type" out gives "LINK" below.
                3 -> itemType = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("itemType", "item_type", reader)
                4 -> scope = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("scope", "scope", reader)
                5 -> urlName = nullableStringAdapter.fromJson(reader)
                6 -> urlArgs = urlArgsAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("urlArgs", "url_args", reader)
                7 -> urlMatchPatterns = urlMatchPatternsAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("urlMatchPatterns", "url_match_patterns", reader)
                8 -> requiresStore = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("requiresStore", "requires_store", reader)
                9 -> requiresMerchant = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("requiresMerchant", "requires_merchant", reader)
                10 -> ownerOnly = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("ownerOnly", "owner_only", reader)
                11 -> requiredPermission = nullableStringAdapter.fromJson(reader)
                12 -> requiredFeature = nullableStringAdapter.fromJson(reader)
                13 -> badgeText = nullableStringAdapter.fromJson(reader)
                14 -> badgeType = nullableStringAdapter.fromJson(reader)
                15 -> sortOrder = sortOrderAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("sortOrder", "sort_order", reader)
            }
        }
        // The object is closed before any missing-key check, so a failure for an absent code or
        // name reports the reader's position after the whole object.
        reader.endObject()
        // Fields absent from the JSON take the class's default values.
        return BootstrapNavigationItem(
            code = code ?: throw JsonExceptions.missingProperty("code", "code", reader),
            name = name ?: throw JsonExceptions.missingProperty("name", "name", reader),
            iconSvg = iconSvg,
            itemType = itemType ?: "LINK",
            scope = scope ?: "SIDEBAR",
            urlName = urlName,
            urlArgs = urlArgs ?: emptyMap(),
            urlMatchPatterns = urlMatchPatterns ?: emptyList(),
            requiresStore = requiresStore ?: false,
            requiresMerchant = requiresMerchant ?: true,
            ownerOnly = ownerOnly ?: false,
            requiredPermission = requiredPermission,
            requiredFeature = requiredFeature,
            badgeText = badgeText,
            badgeType = badgeType,
            sortOrder = sortOrder ?: 0,
        )
    }

    /**
     * Requires a non-null item. A nullable position is handled by wrapping this adapter with
     * nullSafe(), which writes JSON null itself.
     */
    override fun toJson(writer: JsonWriter, value_: BootstrapNavigationItem?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code"); stringAdapter.toJson(writer, value.code)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        // Null nullable fields are written through writer.nullValue(), so whether "icon_svg" and
        // the other optional keys appear with null depends on the writer's serializeNulls setting.
        writer.name("icon_svg"); nullableStringAdapter.toJson(writer, value.iconSvg)
        writer.name("item_type"); stringAdapter.toJson(writer, value.itemType)
        writer.name("scope"); stringAdapter.toJson(writer, value.scope)
        writer.name("url_name"); nullableStringAdapter.toJson(writer, value.urlName)
        writer.name("url_args"); urlArgsAdapter.toJson(writer, value.urlArgs)
        writer.name("url_match_patterns"); urlMatchPatternsAdapter.toJson(writer, value.urlMatchPatterns)
        writer.name("requires_store"); booleanAdapter.toJson(writer, value.requiresStore)
        writer.name("requires_merchant"); booleanAdapter.toJson(writer, value.requiresMerchant)
        writer.name("owner_only"); booleanAdapter.toJson(writer, value.ownerOnly)
        writer.name("required_permission"); nullableStringAdapter.toJson(writer, value.requiredPermission)
        writer.name("required_feature"); nullableStringAdapter.toJson(writer, value.requiredFeature)
        writer.name("badge_text"); nullableStringAdapter.toJson(writer, value.badgeText)
        writer.name("badge_type"); nullableStringAdapter.toJson(writer, value.badgeType)
        // Defaulted fields are always written with their current value, so a decoded item that
        // lacked "sort_order" is written back with "sort_order": 0.
        writer.name("sort_order"); sortOrderAdapter.toJson(writer, value.sortOrder)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BootstrapNavigationItem)"
}
