/*
 * Converts an AccountMerchantSummary to and from a JSON object with the keys id, name and role,
 * and passes each value to a Moshi adapter for its type. fromJson gathers the values into local
 * nullables and builds the object only after every key has been seen; toJson writes the keys back
 * in a fixed order.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountMerchantSummaryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountMerchantSummary>() {
    /**
     * The order of these names sets the indexes 0 to 2 that selectName returns below, so
     * reordering them means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "role")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id",
    )

    /**
     * Both name and role use this adapter; the "name" argument only labels the property in Moshi's
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    override fun fromJson(reader: JsonReader): AccountMerchantSummary {
        var id: Int? = null
        var name: String? = null
        var role: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, and a repeated key overwrites the earlier value. For
            // example, {"role":"owner","id":7,"x":1,"name":"A"} gives (7, "A", "owner"), with "x"
            // skipped through the -1 branch.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader,
                )

                2 -> role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "role",
                    "role",
                    reader,
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so a missing key is reported only once the whole
        // object has been read.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (name == null) throw Util.missingProperty("name", "name", reader)
        if (role == null) throw Util.missingProperty("role", "role", reader)
        return AccountMerchantSummary(id, name, role)
    }

    override fun toJson(writer: JsonWriter, value: AccountMerchantSummary?) {
        if (value == null) {
            // A caller that must write null has to wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("role")
        stringAdapter.toJson(writer, value.role)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountMerchantSummary)"
}
