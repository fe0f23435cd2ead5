/*
 * Converts ValidationSummaryDto to and from a JSON object with snake_case keys, using Boolean, Int
 * and List<DuplicateInfoDto> adapters that Moshi supplies once at construction. Reading matches
 * each key against a fixed options table, rejects explicit nulls and records in a bit mask which
 * of the five fields were seen. If all five were seen it calls the primary constructor. Otherwise
 * it reflectively calls Kotlin's synthetic defaults constructor, cached in a volatile field, so
 * that absent fields get their declared defaults. Writing emits all five keys in declaration order
 * and refuses a null value.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import jsonutil.JsonExceptions
import jsonwriting.BusinessLabelFormatter

/**
 * ValidationSummaryDtoJsonAdapter is a Moshi adapter for JSON serialization and deserialization
 * of ValidationSummaryDto instances
 *  @param moshi The Moshi instance used to create this adapter; must be supplied
 */
class ValidationSummaryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidationSummaryDto>() {

    /**
     * The position of each key here is the selectName result handled in fromJson, so reordering
     * the keys means renumbering the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "has_category", "has_description", "has_barcode", "possible_duplicate_count",
        "possible_duplicates"
    )

    /**
     * One adapter serves all three boolean fields; the last argument only names the field in
     * Moshi's error messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "hasCategory"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "possibleDuplicateCount"
    )

    /**
     * Built from a parameterized List<DuplicateInfoDto> type, so Moshi decodes each element with
     * the adapter for DuplicateInfoDto.
     */
    private val listOfDuplicateInfoDtoAdapter:
            JsonAdapter<List<DuplicateInfoDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DuplicateInfoDto::class.java),
        emptySet(), "possibleDuplicates"
    )

    /**
     * Returns the textual string representation of this GeneratedJsonAdapter(ValidationSummaryDto)
     *
     */
    override fun toString(): String = buildString(42) {
        // 42 is only the builder's initial capacity; the result is
        // GeneratedJsonAdapter(ValidationSummaryDto).
        append("GeneratedJsonAdapter(").append("ValidationSummaryDto").append(')')
    }

    /**
     * Set on the first read that lacks some key. It is volatile so other threads see the stored
     * value, and a race between threads at worst looks the constructor up twice.
     */
    @Volatile
    private var constructorRef: Constructor<ValidationSummaryDto>? = null

    /**
     * Reads the JSON object from [reader] and converts it into a ValidationSummaryDto instance
     *  @param reader The JsonReader instance used to assist in construction of the ValidationSummaryDto
     * @return newly-created ValidationSummaryDto instance, representative of the JSON read
     */
    override fun fromJson(reader: JsonReader): ValidationSummaryDto {
        // These starting values never reach the result. A field that is not read keeps its mask
        // bit set, and the defaults constructor then uses the declared default instead of the
        // argument.
        var hasCategory: Boolean? = false
        var hasDescription: Boolean? = false
        var hasBarcode: Boolean? = false
        var possibleDuplicateCount: Int? = 0
        // Null here stands for a missing list; it is only passed to the defaults constructor,
        // which substitutes emptyList().
        var possibleDuplicates: List<DuplicateInfoDto>? = null
        // All bits start set, and reading a field clears its own bit (0x1 for hasCategory up to
        // 0x10 for possibleDuplicates), so a bit still set means "use the default".
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1  ->  {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0  ->  {
                    hasCategory = booleanAdapter.fromJson(reader)
                    // A key that is present with a JSON null is an error; it does not fall back to
                    // the default.
                    if (hasCategory == null) {
                        throw JsonExceptions.unexpectedNull("hasCategory",
                            "has_category", reader)
                    }
                    mask = mask and 0x1.inv()
                }
                1  ->  {
                    hasDescription = booleanAdapter.fromJson(reader)
                    if (hasDescription == null) {
                        throw JsonExceptions.unexpectedNull("hasDescription",
                            "has_description", reader)
                    }
                    mask = mask and 0x2.inv()
                }
                2  ->  {
                    hasBarcode = booleanAdapter.fromJson(reader)
                    if (hasBarcode == null) {
                        throw JsonExceptions.unexpectedNull("hasBarcode", "has_barcode",
                            reader)
                    }
                    mask = mask and 0x4.inv()
                }
                3  ->  {
                    possibleDuplicateCount = intAdapter.fromJson(reader)
                    if (possibleDuplicateCount == null) {
                        throw JsonExceptions.unexpectedNull("possibleDuplicateCount",
                            "possible_duplicate_count", reader)
                    }
                    mask = mask and 0x8.inv()
                }
                4  ->  {
                    possibleDuplicates = listOfDuplicateInfoDtoAdapter.fromJson(reader)
                    if (possibleDuplicates == null) {
                        throw JsonExceptions.unexpectedNull("possibleDuplicates",
                            "possible_duplicates", reader)
                    }
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // Example: with all five keys read, -1 with bits 0x1F cleared is 0xffffffe0 and the direct
        // constructor runs. With only has_category read the mask is 0xfffffffe, and the other four
        // fields take their defaults.
        @Suppress("UNCHECKED_CAST")
        return if (mask == 0xffffffe0.toInt()) {
            // Every bit was cleared, so each local holds a decoded non-null value and neither the
            // !! operators nor the cast can fail.
            ValidationSummaryDto(
                hasCategory!!,
                hasDescription!!,
                hasBarcode!!,
                possibleDuplicateCount!!,
                possibleDuplicates as List<DuplicateInfoDto>
            )
        } else {
            (constructorRef ?:
            ValidationSummaryDto::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                List::class.java, Int::class.javaPrimitiveType,
                JsonExceptions.DEFAULT_CONSTRUCTOR_MARKER)
                .apply { constructorRef = this })
            .newInstance(
                hasCategory,
                hasDescription,
                hasBarcode,
                possibleDuplicateCount,
                possibleDuplicates,
                mask,
                null
            )
        }
    }

    /**
     * Writes a ValidationSummaryDto instance as a JSON object to the given writer
     *  @param writer  The JsonWriter used to record the ValidationSummaryDto's structure and field values
     * @param value  The ValidationSummaryDto instance to be converted
     */
    override fun toJson(writer: JsonWriter, value: ValidationSummaryDto?) {
        // A null DTO has no JSON form here; callers that need one must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("has_category")
        // Each helper call receives one value, its adapter and the key of the field after it, so
        // these calls must keep declaration order. The list at the end is written after the key
        // passed by the call before it.
        BusinessLabelFormatter.writeBooleanThenName(value.hasCategory, booleanAdapter,
            writer, "has_description")
        BusinessLabelFormatter.writeBooleanThenName(value.hasDescription, booleanAdapter,
            writer, "has_barcode")
        BusinessLabelFormatter.writeBooleanThenName(value.hasBarcode, booleanAdapter,
            writer, "possible_duplicate_count")
        BusinessLabelFormatter.writeIntThenName(value.possibleDuplicateCount, intAdapter,
            writer, "possible_duplicates")
        listOfDuplicateInfoDtoAdapter.toJson(writer, value.possibleDuplicates)
        writer.endObject()
    }
}
