/*
 * Converts BootstrapBranding to and from JSON with Moshi. fromJson reads each key into a local
 * variable, throws for a null or missing code or name and for a null in any non-null field, and
 * records in mask0 which of the five fields at positions 11 to 15 were read. When all five were
 * read it calls the primary constructor. Otherwise it calls a default-argument constructor found
 * by reflection and cached in constructorRef, passing mask0 so the class fills in the absent
 * fields. toJson writes all sixteen keys in a fixed order and needs a non-null value.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BootstrapBrandingJsonAdapter(moshi: Moshi) : JsonAdapter<BootstrapBranding>() {
    /**
     * The index of each name here is the case number in fromJson's when, so reordering or
     * inserting a name shifts every case after it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "code", "name", "display_name", "primary_color", "secondary_color", "accent_color", "success_color", "warning_color", "danger_color", "logo_text", "favicon_letter", "logo_url", "favicon_url", "tax_inclusive_pricing", "default_tax_rate", "tax_label"
        )

    /**
     * One adapter serves every non-null String property and another serves every nullable one; the
     * name argument is just the first property that uses each.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayName")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "taxInclusivePricing")

    // Synthetic constructor that applies the defaults of fields missing from the JSON.
    @Volatile
    private var constructorRef: Constructor<BootstrapBranding>? = null

    /**
     * Values stay null until their key is seen, so a missing code or name is only detected after
     * endObject.
     */
    override fun fromJson(reader: JsonReader): BootstrapBranding {
        // Starts as false rather than null; on the default-constructor path this value is passed
        // in, but while bit 13 is still set the constructor uses its own default instead.
        var taxInclusivePricing: Boolean? = false
        reader.beginObject()
        var code: String? = null
        var name: String? = null
        var displayName: String? = null
        var primaryColor: String? = null
        var secondaryColor: String? = null
        var accentColor: String? = null
        var successColor: String? = null
        var warningColor: String? = null
        var dangerColor: String? = null
        var logoText: String? = null
        var faviconLetter: String? = null
        var logoUrl: String? = null
        var faviconUrl: String? = null
        var defaultTaxRate: String? = null
        var taxLabel: String? = null
        // All 32 bits start set. Reading logo_url, favicon_url, tax_inclusive_pricing,
        // default_tax_rate or tax_label clears bit 11, 12, 13, 14 or 15, and no other bit is ever
        // cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for code throws here, which is a different error from an absent
                    // code; that one throws missingProperty after the loop.
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // Nullable fields accept JSON null and touch no mask bit, so an explicit null
                    // and an absent key both end up as null.
                    displayName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    primaryColor = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    secondaryColor = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    accentColor = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    successColor = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    warningColor = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    dangerColor = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    logoText = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    faviconLetter = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // logo_url overrides the class default.
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    faviconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    // Unlike the nullable fields, a JSON null here throws instead of falling back
                    // to the default; only an absent key gets the default.
                    taxInclusivePricing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxInclusivePricing", "tax_inclusive_pricing", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    defaultTaxRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultTaxRate", "default_tax_rate", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    taxLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxLabel", "tax_label", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                -1 -> {
                    // The value of an unknown key is consumed too, which leaves the reader on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional fields (bits 11..15) were present, so the primary constructor can be used.
        if (mask0 == 0xffff07ff.toInt()) {
            return BootstrapBranding(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                displayName = displayName,
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
                accentColor = accentColor,
                successColor = successColor,
                warningColor = warningColor,
                dangerColor = dangerColor,
                logoText = logoText,
                faviconLetter = faviconLetter,
                logoUrl = logoUrl,
                faviconUrl = faviconUrl,
                taxInclusivePricing = taxInclusivePricing as Boolean,
                defaultTaxRate = defaultTaxRate as String,
                taxLabel = taxLabel as String
            )
        }
        // The parameter types must match the class's sixteen properties in order, followed by the
        // Int mask and the marker; changing a property's type or order in the class makes this
        // lookup fail at runtime.
        val localConstructor = constructorRef ?: BootstrapBranding::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // A missing code or name still throws before the reflective call. The trailing null fills
        // the marker parameter, and the set bits of mask0 among 11 to 15 tell the constructor
        // which arguments to replace with defaults.
        return localConstructor.newInstance(
            code ?: throw Util.missingProperty("code", "code", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            displayName,
            primaryColor,
            secondaryColor,
            accentColor,
            successColor,
            warningColor,
            dangerColor,
            logoText,
            faviconLetter,
            logoUrl,
            faviconUrl,
            taxInclusivePricing,
            defaultTaxRate,
            taxLabel,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: BootstrapBranding?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including the nullable ones; whether a null value actually appears
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("primary_color")
        nullableStringAdapter.toJson(writer, value.primaryColor)
        writer.name("secondary_color")
        nullableStringAdapter.toJson(writer, value.secondaryColor)
        writer.name("accent_color")
        nullableStringAdapter.toJson(writer, value.accentColor)
        writer.name("success_color")
        nullableStringAdapter.toJson(writer, value.successColor)
        writer.name("warning_color")
        nullableStringAdapter.toJson(writer, value.warningColor)
        writer.name("danger_color")
        nullableStringAdapter.toJson(writer, value.dangerColor)
        writer.name("logo_text")
        nullableStringAdapter.toJson(writer, value.logoText)
        writer.name("favicon_letter")
        nullableStringAdapter.toJson(writer, value.faviconLetter)
        writer.name("logo_url")
        nullableStringAdapter.toJson(writer, value.logoUrl)
        writer.name("favicon_url")
        nullableStringAdapter.toJson(writer, value.faviconUrl)
        writer.name("tax_inclusive_pricing")
        booleanAdapter.toJson(writer, value.taxInclusivePricing)
        writer.name("default_tax_rate")
        stringAdapter.toJson(writer, value.defaultTaxRate)
        writer.name("tax_label")
        stringAdapter.toJson(writer, value.taxLabel)
        writer.endObject()
    }

    /**
     * Describes the adapter itself when it is printed; it has no effect on the JSON.
     */
    override fun toString(): String = "GeneratedJsonAdapter(BootstrapBranding)"
}
