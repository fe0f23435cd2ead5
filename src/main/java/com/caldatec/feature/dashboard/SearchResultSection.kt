package com.caldatec.feature.dashboard

import java.util.ArrayList

/**
 * Results are an untyped list, so readers must cast each element themselves.
 */
data class SearchResultSection(
    val entityType: String,
    val title: String,
    val results: ArrayList<*>,
) {
    /** A section as the search result handler builds it (type, label, items). */
    constructor(type: String, label: String, items: List<DashboardSearchResult>) : this(entityType = type, title = label, results = ArrayList(items))
}
