/*
 * Holds one dashboard search hit with its display fields and score.
 */
package com.caldatec.feature.dashboard

data class DashboardSearchResult(
	val entityType: String,
	val entityId: String,
	val title: String,
	val subtitle: String,
	val url: String,
	val icon: String,
	val score: Double,
)
