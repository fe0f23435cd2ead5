/*
 * Converts between a JSON object with snake_case keys and BootstrapPermissions. Keys may come in
 * any order and are gathered into nullable locals; the object is built only after the whole JSON
 * object has been consumed. permissions, role_code and sources must be present and non-null, while
 * profile_name may be absent or null, and unknown keys are skipped. Writing emits all four keys in
 * a fixed order through the same per-field adapters.
 */
package com.caldatec.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BootstrapPermissionsJsonAdapter(moshi: Moshi) : JsonAdapter<BootstrapPermissions>() {
    /**
     * The order of these keys fixes the indices that selectName returns in fromJson, so 0 is
     * permissions and 3 is sources; reordering the strings means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("permissions", "role_code", "profile_name", "sources")

    /**
     * Serves both the permissions and the sources list, since both are lists of strings.
     */
    private val permissionsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "permissions"
    )

    private val roleCodeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "roleCode")

    private val profileNameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "profileName")

    override fun fromJson(reader: JsonReader): BootstrapPermissions? {
        var permissions: List<String>? = null
        var roleCode: String? = null
        var profileName: String? = null
        var sources: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails here, mid-object, while a missing key fails
                // only after endObject, when the constructor arguments are checked.
                0 -> permissions = permissionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("permissions", "permissions", reader)
                1 -> roleCode = roleCodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("roleCode", "role_code", reader)
                // There is no null check, so an explicit null and an absent key both leave
                // profileName null.
                2 -> profileName = profileNameAdapter.fromJson(reader)
                3 -> sources = permissionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sources", "sources", reader)
                -1 -> {
                    // Both the name and the value are consumed, so the loop resumes on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BootstrapPermissions(
            permissions = permissions ?: throw Util.missingProperty("permissions", "permissions", reader),
            roleCode = roleCode ?: throw Util.missingProperty("roleCode", "role_code", reader),
            profileName = profileName,
            sources = sources ?: throw Util.missingProperty("sources", "sources", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BootstrapPermissions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value.permissions)
        writer.name("role_code")
        roleCodeAdapter.toJson(writer, value.roleCode)
        writer.name("profile_name")
        profileNameAdapter.toJson(writer, value.profileName)
        writer.name("sources")
        permissionsAdapter.toJson(writer, value.sources)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BootstrapPermissions)"
}
