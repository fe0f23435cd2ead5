/*
 * Converts BootstrapTopbar to and from JSON with Moshi's streaming reader and writer. fromJson
 * reads the object once, matches each key against a fixed option list, keeps the latest value per
 * key in a local, and builds the object only after the whole object is read, so key order in the
 * input does not matter. toJson writes the keys in a fixed order, partly through
 * BusinessLabelFormatter helpers. Three adapters obtained from the Moshi instance at construction
 * read and write every individual value.
 */
package com.caldatec.core.network.api

import androidx.compose.runtime.n_2
import json.JsonExceptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import support.BusinessLabelFormatter

class BootstrapTopbarJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BootstrapTopbar>() {
    /**
     * Order matters: selectName returns the index of the matched string in this list, and the when
     * branches in fromJson are keyed by those indices, so inserting or reordering a name shifts
     * every branch after it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "show_dashboard_selector", "show_store_selector", "show_search",
            "show_notifications", "show_quick_actions", "search_placeholder",
            "search_type", "notification_types", "quick_actions",
        )

    /**
     * The same Boolean adapter is reused for all five flags, not only showDashboardSelector.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "showDashboardSelector")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "searchPlaceholder")
    /**
     * A List<String> adapter built from a parameterized type, shared by notificationTypes and
     * quickActions.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "notificationTypes")

    override fun fromJson(reader: JsonReader): BootstrapTopbar? {
        // Each local starts null, and a null value throws inside the loop, so null after the loop
        // can only mean the key never appeared.
        var showDashboardSelector: Boolean? = null
        var showStoreSelector: Boolean? = null
        var showSearch: Boolean? = null
        var showNotifications: Boolean? = null
        var showQuickActions: Boolean? = null
        var searchPlaceholder: String? = null
        var searchType: String? = null
        var notificationTypes: List<String>? = null
        var quickActions: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped together with their values, so an extra
            // "theme" key is ignored; a repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the adapter returns null, this fails with unexpectedNull, which is
                    // distinct from the missingProperty error raised after the loop when the key
                    // is absent.
                    showDashboardSelector = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("showDashboardSelector", "show_dashboard_selector", reader)
                }
                1 -> {
                    showStoreSelector = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("showStoreSelector", "show_store_selector", reader)
                }
                2 -> {
                    showSearch = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("showSearch", "show_search", reader)
                }
                3 -> {
                    showNotifications = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("showNotifications", "show_notifications", reader)
                }
                4 -> {
                    showQuickActions = booleanAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("showQuickActions", "show_quick_actions", reader)
                }
                5 -> {
                    searchPlaceholder = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("searchPlaceholder", "search_placeholder", reader)
                }
                6 -> {
                    searchType = stringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("searchType", "search_type", reader)
                }
                7 -> {
                    // Only the list itself is checked for null here; it is stored as the adapter
                    // returns it.
                    notificationTypes = listOfStringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("notificationTypes", "notification_types", reader)
                }
                8 -> {
                    quickActions = listOfStringAdapter.fromJson(reader) ?: throw JsonExceptions.unexpectedNull("quickActions", "quick_actions", reader)
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so an object without search_type reaches here with
        // searchType null and throws missingProperty for it after the five flags and
        // searchPlaceholder pass.
        return BootstrapTopbar(
            showDashboardSelector = showDashboardSelector ?: throw JsonExceptions.missingProperty("showDashboardSelector", "show_dashboard_selector", reader),
            showStoreSelector = showStoreSelector ?: throw JsonExceptions.missingProperty("showStoreSelector", "show_store_selector", reader),
            showSearch = showSearch ?: throw JsonExceptions.missingProperty("showSearch", "show_search", reader),
            showNotifications = showNotifications ?: throw JsonExceptions.missingProperty("showNotifications", "show_notifications", reader),
            showQuickActions = showQuickActions ?: throw JsonExceptions.missingProperty("showQuickActions", "show_quick_actions", reader),
            searchPlaceholder = searchPlaceholder ?: throw JsonExceptions.missingProperty("searchPlaceholder", "search_placeholder", reader),
            searchType = searchType ?: throw JsonExceptions.missingProperty("searchType", "search_type", reader),
            notificationTypes = notificationTypes ?: throw JsonExceptions.missingProperty("notificationTypes", "notification_types", reader),
            quickActions = quickActions ?: throw JsonExceptions.missingProperty("quickActions", "quick_actions", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BootstrapTopbar?,
    ) {
        // Null is refused rather than written as JSON null; callers needing that use Moshi's
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show_dashboard_selector")
        // Each helper call writes the value and then the next property name
        BusinessLabelFormatter.writeBooleanAndName(value.showDashboardSelector, booleanAdapter, writer, "show_store_selector")
        BusinessLabelFormatter.writeBooleanAndName(value.showStoreSelector, booleanAdapter, writer, "show_search")
        BusinessLabelFormatter.writeBooleanAndName(value.showSearch, booleanAdapter, writer, "show_notifications")
        BusinessLabelFormatter.writeBooleanAndName(value.showNotifications, booleanAdapter, writer, "show_quick_actions")
        BusinessLabelFormatter.writeBooleanAndName(value.showQuickActions, booleanAdapter, writer, "search_placeholder")
        // No writer.name call for search_placeholder precedes this write, because that key is the
        // last argument of the previous helper call, so the helper chain and this line must stay
        // in step.
        stringAdapter.toJson(writer, value.searchPlaceholder)
        // From here each key is named explicitly before its value, in the same order as the
        // options list.
        writer.name("search_type")
        stringAdapter.toJson(writer, value.searchType)
        writer.name("notification_types")
        listOfStringAdapter.toJson(writer, value.notificationTypes)
        writer.name("quick_actions")
        listOfStringAdapter.toJson(writer, value.quickActions)
        writer.endObject()
    }

    override fun toString(): String =
        n_2.l(37, "GeneratedJsonAdapter(BootstrapTopbar)", "toString(...)")
}
