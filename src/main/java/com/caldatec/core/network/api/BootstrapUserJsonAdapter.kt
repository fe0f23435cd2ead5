/*
 * Reads and writes BootstrapUser JSON with Moshi's streaming API. One pass over the object fills
 * nullable locals keyed by option index, then the constructor call checks that each required key
 * arrived. dateJoined is the one optional field and skips both null checks. Writing emits keys in
 * a fixed order, with BusinessLabelFormatter helpers handling some values alongside the following
 * key.
 */
package com.caldatec.core.network.api

import androidx.compose.runtime.n_2
import json.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import support.BusinessLabelFormatter

class BootstrapUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BootstrapUser>() {
    /**
     * Indices 0 to 7 map to the when branches in fromJson; date_joined at 7 is the only index
     * whose branch accepts null.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "email",
            "first_name",
            "last_name",
            "display_name",
            "is_staff",
            "is_superuser",
            "date_joined",
        )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isStaff")
    /**
     * Typed String? although built from the same String class as stringAdapter, so its result can
     * be stored without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dateJoined")

    override fun fromJson(reader: JsonReader): BootstrapUser? {
        var id: Int? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var displayName: String? = null
        var isStaff: Boolean? = null
        var isSuperuser: Boolean? = null
        var dateJoined: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id, like every key but date_joined, throws unexpectedNull if its adapter
                    // returns null; a duplicate id key keeps the last value, so 1 then 2 gives 2.
                    id = intAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    email = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("email", "email", reader)
                }
                2 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("firstName", "first_name", reader)
                }
                3 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("lastName", "last_name", reader)
                }
                4 -> {
                    displayName = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("displayName", "display_name", reader)
                }
                5 -> {
                    isStaff = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("isStaff", "is_staff", reader)
                }
                6 -> {
                    isSuperuser = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("isSuperuser", "is_superuser", reader)
                }
                7 -> {
                    // Whatever the adapter returns is kept, null included; a missing date_joined
                    // key also leaves dateJoined null.
                    dateJoined = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required properties are checked in argument order, so when several keys are missing the
        // error names the first, e.g. id before email; dateJoined is passed through unchecked.
        return BootstrapUser(
            id = id ?: throw JsonExceptions.missingProperty("id", "id", reader),
            email = email ?: throw JsonExceptions.missingProperty("email", "email", reader),
            firstName = firstName ?: throw JsonExceptions.missingProperty("firstName", "first_name", reader),
            lastName = lastName ?: throw JsonExceptions.missingProperty("lastName", "last_name", reader),
            displayName = displayName ?: throw JsonExceptions.missingProperty("displayName", "display_name", reader),
            isStaff = isStaff ?: throw JsonExceptions.missingProperty("isStaff", "is_staff", reader),
            isSuperuser = isSuperuser ?: throw JsonExceptions.missingProperty("isSuperuser", "is_superuser", reader),
            dateJoined = dateJoined,
        )
    }

    override fun toJson(writer: JsonWriter, value: BootstrapUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // id is named directly and email by the helper call; first_name through is_staff are named
        // explicitly, and the last helper supplies date_joined for the nullable write below.
        writer.name("id")
        // Each helper call writes the value and then the next property name
        BusinessLabelFormatter.writeIntAndName(value.id, intAdapter, writer, "email")
        stringAdapter.toJson(writer, value.email)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("is_staff")
        BusinessLabelFormatter.writeBooleanAndName(value.isStaff, booleanAdapter, writer, "is_superuser")
        BusinessLabelFormatter.writeBooleanAndName(value.isSuperuser, booleanAdapter, writer, "date_joined")
        // dateJoined may be null here; it goes to the nullable adapter unchanged.
        nullableStringAdapter.toJson(writer, value.dateJoined)
        writer.endObject()
    }

    override fun toString(): String =
        n_2.l(35, "GeneratedJsonAdapter(BootstrapUser)", "toString(...)")
}
