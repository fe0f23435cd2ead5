package com.caldatec.feature.dashboard

/**
 * icon and color are held directly, and code and section are unchecked strings.
 */
data class AppModule(
	val code: String,
	val name: String,
	val section: String,
	val icon: androidx.compose.ui.graphics.vector.ImageVector,
	val color: androidx.compose.ui.graphics.Color,
)

/** An app's key in the apps list (its code). */
val AppModule.id: String get() = code
