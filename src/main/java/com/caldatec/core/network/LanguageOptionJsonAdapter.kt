/*
 * Parses a LanguageOption from one of two shapes: a JSON array whose first two entries are the
 * code and the name, or an object with "code" and "name" keys. Extra entries or keys are ignored.
 * In both shapes a blank or missing name falls back to the code. Any other JSON token is skipped
 * and yields an option with an empty code and name. Writing always produces the object shape.
 */
package com.caldatec.core.network

import com.caldatec.core.network.api.LanguageOption
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class LanguageOptionJsonAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): LanguageOption {
        when (reader.peek()) {
            JsonReader.Token.BEGIN_ARRAY -> {
                reader.beginArray()
                var code = ""
                var name = ""
                if (reader.hasNext()) {
                    code = reader.nextString()
                }
                if (reader.hasNext()) {
                    name = reader.nextString()
                }
                // Entries past the second are consumed so that endArray succeeds.
                while (reader.hasNext()) {
                    reader.skipValue()
                }
                reader.endArray()
                // For example, ["de"] gives the code "de" and the name "de".
                if (name.isBlank()) {
                    name = code
                }
                return LanguageOption(code, name)
            }
            JsonReader.Token.BEGIN_OBJECT -> {
                reader.beginObject()
                var code = ""
                var name = ""
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "code" -> code = reader.nextString()
                        "name" -> name = reader.nextString()
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                if (name.isBlank()) {
                    name = code
                }
                return LanguageOption(code, name)
            }
            else -> {
                // Skipping the value leaves the reader positioned at the next token.
                reader.skipValue()
                return LanguageOption("", "")
            }
        }
    }

    @ToJson
    fun toJson(value: LanguageOption): Map<String, String> {
        return mapOf("code" to value.code, "name" to value.name)
    }
}
