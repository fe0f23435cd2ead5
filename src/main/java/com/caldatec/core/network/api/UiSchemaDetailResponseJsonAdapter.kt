/*
 * Reads and writes UiSchemaDetailResponse as a JSON object with Moshi, matching snake_case keys
 * through one options table and passing each value to a typed sub-adapter built once from the
 * given Moshi. fromJson accepts keys in any order and skips unknown ones. It rejects JSON null for
 * the five required properties and records in a bit mask which of the six optional ones appeared.
 * That mask chooses between the plain constructor and a reflective default-argument constructor
 * cached in constructorRef. toJson writes all eleven keys in a fixed order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UiSchemaDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UiSchemaDetailResponse>() {
    /**
     * The order here is the contract for fromJson: selectName returns 0 for schema_version through
     * 10 for columns, and those indexes also serve as the bit positions in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("schema_version", "code", "type", "title", "endpoint", "required_permissions", "pagination", "search", "ordering", "filters", "columns")

    private val schemaVersionAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "schemaVersion")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Declared nullable, so a JSON null for required_permissions is stored as null instead of
     * throwing as it would for a required property.
     */
    private val requiredPermissionsAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "requiredPermissions")

    /**
     * Shared by pagination, search and ordering, which all decode to a string-keyed map of
     * arbitrary JSON values.
     */
    private val paginationAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "pagination")

    /**
     * Shared by filters and columns, which are both lists of string-keyed maps.
     */
    private val filtersAdapter: JsonAdapter<List<Map<String, Any?>>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)), emptySet(), "filters")

    @Volatile
    private var constructorRef: Constructor<UiSchemaDetailResponse>? = null

    override fun fromJson(reader: JsonReader): UiSchemaDetailResponse {
        reader.beginObject()
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1
        var schemaVersion: Int? = null
        var code: String? = null
        var type: String? = null
        var title: String? = null
        var endpoint: String? = null
        var requiredPermissions: List<String>? = null
        var pagination: Map<String, Any?>? = null
        var search: Map<String, Any?>? = null
        var ordering: Map<String, Any?>? = null
        var filters: List<Map<String, Any?>>? = null
        var columns: List<Map<String, Any?>>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its whole
                    // value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, while JSON null for a required
                // property fails at once with unexpectedNull.
                0 -> schemaVersion = this.schemaVersionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("schemaVersion", "schema_version", reader)
                1 -> code = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> type = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> title = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                4 -> endpoint = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endpoint", "endpoint", reader)
                5 -> {
                    requiredPermissions = this.requiredPermissionsAdapter.fromJson(reader)
                    // Bit 5 is cleared even when the value read is null, so an explicit null
                    // replaces the constructor default.
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    pagination = this.paginationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    search = this.paginationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    ordering = this.paginationAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    filters = this.filtersAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    columns = this.filtersAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
            }
        }
        reader.endObject()
        // -2017 is -1 with bits 5 through 10 cleared, since 32+64+128+256+512+1024 = 2016, so this
        // branch runs only when every optional key was seen.
        if (mask0 == -2017) {
            // All optional properties were present, so no defaults are needed.
            return UiSchemaDetailResponse(
                schemaVersion = schemaVersion ?: throw Util.missingProperty("schemaVersion", "schema_version", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                endpoint = endpoint ?: throw Util.missingProperty("endpoint", "endpoint", reader),
                requiredPermissions = requiredPermissions,
                pagination = pagination,
                search = search,
                ordering = ordering,
                filters = filters,
                columns = columns)
        } else {
            // Use the synthetic constructor so missing properties take their default values.
            val localConstructor: Constructor<UiSchemaDetailResponse> = this.constructorRef
                ?: UiSchemaDetailResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Map::class.java,
                    Map::class.java,
                    Map::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults. For
            // example, with only pagination present, mask0 is -1 & ~64 = -65, so bits 5 and 7 to
            // 10 stay set and those five properties take defaults. The required properties are
            // still checked for absence first, and the trailing null fills the marker parameter
            // that follows the Int mask in the lookup above.
            return localConstructor.newInstance(
                schemaVersion ?: throw Util.missingProperty("schemaVersion", "schema_version", reader),
                code ?: throw Util.missingProperty("code", "code", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                endpoint ?: throw Util.missingProperty("endpoint", "endpoint", reader),
                requiredPermissions,
                pagination,
                search,
                ordering,
                filters,
                columns,
                mask0,
                null)
        }
    }

    /**
     * Throws on a null value, so callers must wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: UiSchemaDetailResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when an optional value is null, and the writer's
        // serializeNulls setting decides whether such a name is kept.
        writer.name("schema_version")
        this.schemaVersionAdapter.toJson(writer, value.schemaVersion)
        writer.name("code")
        this.stringAdapter.toJson(writer, value.code)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("endpoint")
        this.stringAdapter.toJson(writer, value.endpoint)
        writer.name("required_permissions")
        this.requiredPermissionsAdapter.toJson(writer, value.requiredPermissions)
        writer.name("pagination")
        this.paginationAdapter.toJson(writer, value.pagination)
        writer.name("search")
        this.paginationAdapter.toJson(writer, value.search)
        writer.name("ordering")
        this.paginationAdapter.toJson(writer, value.ordering)
        writer.name("filters")
        this.filtersAdapter.toJson(writer, value.filters)
        writer.name("columns")
        this.filtersAdapter.toJson(writer, value.columns)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact length: 21 characters for "GeneratedJsonAdapter(", 22 for the type
     * name and 1 for ')'.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UiSchemaDetailResponse").append(')')
    }
}
