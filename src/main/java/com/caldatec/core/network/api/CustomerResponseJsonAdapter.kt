/*
 * Turns a JSON customer object into a CustomerResponse and back. fromJson walks the object's names
 * once and matches each against options by index. It folds every recognised value into an
 * immutable placeholder through copy, while the id is gathered apart and checked after endObject,
 * so a document without a usable id never yields a value. toJson writes all thirteen fields in
 * declaration order under their JSON names.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes CustomerResponse (the adapter Moshi looks up for @JsonClass(generateAdapter = true)). */
class CustomerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerResponse>() {
    /**
     * selectName returns a name's position in this list, so index 0 is id and 12 is created_at;
     * the when branches below rely on this order, and reordering the list means renumbering them.
     */
    private val options = JsonReader.Options.of(
        "id", "name", "phone", "email", "tier", "acquisition_channel", "is_active", "credit_limit",
        "current_balance", "total_spent", "visits", "notes", "created_at",
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)
    /**
     * Reads any JSON value; Moshi gives numbers back as Double, which the id branch turns into
     * text.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java)

    override fun fromJson(reader: JsonReader): CustomerResponse {
        var id: String? = null
        // Fields not present keep CustomerResponse's defaults, such as isActive true and visits 0;
        // a repeated name is read again and the later value wins.
        var value = CustomerResponse(id = "")
        reader.beginObject()
        while (reader.hasNext()) {
            // For id, 42 arrives as 42.0 and is stored as "42", 42.5 stays "42.5", a string stays
            // as sent, and JSON null leaves id null.
            when (reader.selectName(options)) {
                // Ids may come as numbers or as text.
                0 -> id = anyAdapter.fromJson(reader)?.let { if (it is Double && it % 1.0 == 0.0) it.toLong().toString() else it.toString() }
                1 -> value = value.copy(name = stringAdapter.fromJson(reader))
                2 -> value = value.copy(phone = stringAdapter.fromJson(reader))
                3 -> value = value.copy(email = stringAdapter.fromJson(reader))
                4 -> value = value.copy(tier = stringAdapter.fromJson(reader))
                5 -> value = value.copy(acquisitionChannel = stringAdapter.fromJson(reader))
                // nextBoolean and nextInt throw on JSON null, and nextInt also throws on a
                // fractional number such as 3.5.
                6 -> value = value.copy(isActive = reader.nextBoolean())
                7 -> value = value.copy(creditLimit = stringAdapter.fromJson(reader))
                8 -> value = value.copy(currentBalance = stringAdapter.fromJson(reader))
                9 -> value = value.copy(totalSpent = stringAdapter.fromJson(reader))
                10 -> value = value.copy(visits = reader.nextInt())
                11 -> value = value.copy(notes = stringAdapter.fromJson(reader))
                12 -> value = value.copy(createdAt = stringAdapter.fromJson(reader))
                else -> {
                    // On a miss selectName has not consumed the name, so the name is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing or null id throws JsonDataException carrying the reader's path.
        return value.copy(id = id ?: throw JsonDataException("Required value 'id' missing at " + reader.path))
    }

    override fun toJson(writer: JsonWriter, value: CustomerResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id").value(value.id)
        writer.name("name").value(value.name)
        writer.name("phone").value(value.phone)
        writer.name("email").value(value.email)
        writer.name("tier").value(value.tier)
        writer.name("acquisition_channel").value(value.acquisitionChannel)
        writer.name("is_active").value(value.isActive)
        writer.name("credit_limit").value(value.creditLimit)
        writer.name("current_balance").value(value.currentBalance)
        writer.name("total_spent").value(value.totalSpent)
        writer.name("visits").value(value.visits.toLong())
        writer.name("notes").value(value.notes)
        writer.name("created_at").value(value.createdAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomerResponse)"
}
