package com.caldatec.feature.dashboard

import java.util.ArrayList

/**
 * Results are an untyped list, so readers must cast each element themselves.
 */
data class SearchResultSection(
    val entityType: String,
    val title: String,
    val results: ArrayList<*>,
)
