/*
 * Holds the app's spacing scale as Dp constants in one object, mostly on 4-dp steps (4, 8, 12, 16,
 * 24), with several names for each value.
 */
package com.caldatec.core.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing.java in Kotlin (its Kotlin callers need Dp members), with the names its callers use. */
object Spacing {
    val spacingNone: Dp = 0.dp
    /**
     * 2 and 6 dp fall between the 4-dp steps used below.
     */
    val spacingSmall: Dp = 2.dp
    val spacingMedium: Dp = 6.dp

    val xs: Dp = 4.dp
    val extraSmall: Dp = 4.dp
    /**
     * ExtraSmall and extraSmall would both compile to getExtraSmall. The renamed getter avoids
     * that JVM clash, as it does for each capitalized name.
     */
    @get:JvmName("getExtraSmall_")
    val ExtraSmall: Dp = 4.dp
    val sm: Dp = 8.dp
    val small: Dp = 8.dp
    @get:JvmName("getSmall_")
    val Small: Dp = 8.dp
    val iconGap: Dp = 8.dp
    @get:JvmName("getIconGap_")
    val IconGap: Dp = 8.dp
    val rowGap: Dp = 8.dp
    val itemGap: Dp = 12.dp
    val listItemVertical: Dp = 12.dp
    val md: Dp = 12.dp
    val medium: Dp = 12.dp
    @get:JvmName("getMedium_")
    val Medium: Dp = 12.dp
    val lg: Dp = 16.dp
    val large: Dp = 16.dp
    @get:JvmName("getLarge_")
    val Large: Dp = 16.dp
    val contentPadding: Dp = 16.dp
    val listItemHorizontal: Dp = 16.dp
    val xl: Dp = 24.dp
    val extraLarge: Dp = 24.dp
    @get:JvmName("getExtraLarge_")
    val ExtraLarge: Dp = 24.dp
    val cardElevation: Dp = 2.dp
}
