/*
 * Converts GlobalSearchResultDto to and from a JSON object whose snake_case keys map one to one
 * onto its nine properties. fromJson reads keys in any order into local nullable holders and skips
 * unknown keys, then builds the object. toJson writes all nine keys in a fixed order. Only
 * metadata is optional on input: a mask bit records whether it was read, and that mask picks
 * either the plain constructor or a reflectively found defaults constructor, which is cached after
 * its first lookup.
 */
package com.caldatec.core.network.api

import c8.e_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class GlobalSearchResultDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalSearchResultDto>() {
    /**
     * Key order here fixes the indexes that selectName returns in fromJson, so index 0 is
     * entity_type and 8 is metadata. Reordering this list means renumbering every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entity_type", "entity_id", "title", "subtitle", "url", "icon", "scope", "score", "metadata")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "entityType")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(java.lang.Double.TYPE, emptySet(), "score")
    /**
     * Metadata values are typed as Any, so nested values arrive as the generic maps, lists,
     * strings, numbers and booleans that Moshi produces for untyped JSON.
     */
    private val metadataAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "metadata"
    )

    /**
     * Filled by the first read that lacks metadata. Two threads racing here may both look it up,
     * and each stores a constructor for the same signature.
     */
    @Volatile private var constructorCache: Constructor<GlobalSearchResultDto>? = null

    override fun toJson(writer: JsonWriter, value_: GlobalSearchResultDto?) {
        // Rejects null rather than writing a JSON null, so callers needing nullable output must
        // wrap the adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("entity_type"); stringAdapter.toJson(writer, value_.entityType)
        writer.name("entity_id"); stringAdapter.toJson(writer, value_.entityId)
        writer.name("title"); stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle"); stringAdapter.toJson(writer, value_.subtitle)
        writer.name("url"); stringAdapter.toJson(writer, value_.url)
        writer.name("icon"); stringAdapter.toJson(writer, value_.icon)
        writer.name("scope"); stringAdapter.toJson(writer, value_.scope)
        writer.name("score"); doubleAdapter.toJson(writer, value_.score)
        writer.name("metadata"); metadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): GlobalSearchResultDto {
        var entityType: String? = null
        var entityId: String? = null
        var title: String? = null
        var subtitle: String? = null
        var url: String? = null
        var icon: String? = null
        var scope: String? = null
        var score: Double? = null
        var metadata: Map<String, Any?>? = null
        // All 32 bits start set, and a cleared bit marks an optional property that was present in
        // the JSON.
        var mask = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one. An explicit JSON null for any key throws at once.
            when (reader.selectName(options)) {
                0 -> entityType = stringAdapter.fromJson(reader) ?: throw e_2.m("entityType", "entity_type", reader)
                1 -> entityId = stringAdapter.fromJson(reader) ?: throw e_2.m("entityId", "entity_id", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw e_2.m("title", "title", reader)
                3 -> subtitle = stringAdapter.fromJson(reader) ?: throw e_2.m("subtitle", "subtitle", reader)
                4 -> url = stringAdapter.fromJson(reader) ?: throw e_2.m("url", "url", reader)
                5 -> icon = stringAdapter.fromJson(reader) ?: throw e_2.m("icon", "icon", reader)
                6 -> scope = stringAdapter.fromJson(reader) ?: throw e_2.m("scope", "scope", reader)
                7 -> score = doubleAdapter.fromJson(reader) ?: throw e_2.m("score", "score", reader)
                8 -> {
                    metadata = metadataAdapter.fromJson(reader) ?: throw e_2.m("metadata", "metadata", reader)
                    mask = mask and 0x100.inv()
                }
                -1 -> {
                    // Unknown keys, for which selectName returns -1, are skipped together with
                    // their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing bit 8 (0x100) from -1 gives -257, so this equality holds exactly when metadata
        // was read. A required key that never appeared throws here, during construction.
        if (mask == -257) {
            return GlobalSearchResultDto(
                entityType = entityType ?: throw e_2.g("entityType", "entity_type", reader),
                entityId = entityId ?: throw e_2.g("entityId", "entity_id", reader),
                title = title ?: throw e_2.g("title", "title", reader),
                subtitle = subtitle ?: throw e_2.g("subtitle", "subtitle", reader),
                url = url ?: throw e_2.g("url", "url", reader),
                icon = icon ?: throw e_2.g("icon", "icon", reader),
                scope = scope ?: throw e_2.g("scope", "scope", reader),
                score = score ?: throw e_2.g("score", "score", reader),
                metadata = metadata as Map<String, Any?>
            )
        }
        // metadata was absent: the synthetic constructor applies its default value
        val constructor = constructorCache ?: GlobalSearchResultDto::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, java.lang.Double.TYPE, Map::class.java,
            Int::class.javaPrimitiveType, e_2.c
        ).also { constructorCache = it }
        // The mask goes in unchanged, here -1, so the constructor knows which parameters to
        // replace, and metadata goes in as null. Required values are still checked first and throw
        // if missing.
        return constructor.newInstance(
            entityType ?: throw e_2.g("entityType", "entity_type", reader),
            entityId ?: throw e_2.g("entityId", "entity_id", reader),
            title ?: throw e_2.g("title", "title", reader),
            subtitle ?: throw e_2.g("subtitle", "subtitle", reader),
            url ?: throw e_2.g("url", "url", reader),
            icon ?: throw e_2.g("icon", "icon", reader),
            scope ?: throw e_2.g("scope", "scope", reader),
            score ?: throw e_2.g("score", "score", reader),
            metadata,
            mask,
            null
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(GlobalSearchResultDto)"
}
