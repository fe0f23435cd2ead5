/*
 * Defines the app's two font families, its base text styles and a Material Typography built from
 * them, then republishes those styles under many alias names in several objects and top-level
 * properties. Every alias is a getter that returns one of the base TextStyle values in Typography
 * or TextStyles, so restyling a base value changes every alias that points at it.
 * ThemeFonts.typography is built lazily on first read, and TextStyles reaches the mono family
 * through FontFamilies, which reads ThemeFonts.
 */
package com.caldatec.core.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.caldatec.R

/** ThemeFonts.java in Kotlin: the Inter and JetBrains Mono families and the Material typography built from Typography. */
object ThemeFonts {
    /**
     * All four entries use the same font resource with different weights; a style's fontWeight
     * selects the entry registered with the nearest weight.
     */
    val interFontFamily: FontFamily = FontFamily(
        Font(R.font.inter, FontWeight.Normal),
        Font(R.font.inter, FontWeight.Medium),
        Font(R.font.inter, FontWeight.SemiBold),
        Font(R.font.inter, FontWeight.Bold),
    )

    // The mono family registers three weights and leaves out SemiBold, which the inter family
    // includes.
    val jetBrainsMonoFontFamily: FontFamily = FontFamily(
        Font(R.font.jetbrains_mono, FontWeight.Normal),
        Font(R.font.jetbrains_mono, FontWeight.Medium),
        Font(R.font.jetbrains_mono, FontWeight.Bold),
    )

    // Fifteen styles in fixed positional order. headlineLarge fills the first two slots,
    // titleLarge and titleMedium three each, and labelSmall the last two.
    val typography: androidx.compose.material3.Typography by lazy {
        // The Material class is named in full because Typography here means this file's object.
        // Material3's constructor order is display, headline, title, body and label, each in
        // Large, Medium, Small order. So display gets headlineLarge twice and then titleLarge, and
        // headline gets titleLarge and then titleMedium twice. Title, body and labelLarge map one
        // to one, and labelMedium and labelSmall both get labelSmall.
        androidx.compose.material3.Typography(
            Typography.headlineLarge, Typography.headlineLarge, Typography.titleLarge,
            Typography.titleLarge, Typography.titleMedium, Typography.titleMedium,
            Typography.titleLarge, Typography.titleMedium, Typography.titleSmall,
            Typography.bodyLarge, Typography.bodyMedium, Typography.bodySmall,
            Typography.labelLarge, Typography.labelSmall, Typography.labelSmall,
        )
    }
}

/** FontFamilies.java in Kotlin: aliases of the ThemeFonts families. */
object FontFamilies {
    /**
     * These are getters, so each read returns the family ThemeFonts holds at that moment rather
     * than a value captured when FontFamilies was set up.
     */
    val sansFontFamily: FontFamily get() = ThemeFonts.interFontFamily
    val monoFontFamily: FontFamily get() = ThemeFonts.jetBrainsMonoFontFamily
}

/** Typography.java in Kotlin (its Kotlin callers need TextStyle members), with the other names its callers use. */
object Typography {
    // Title line heights scale at 1.25, 1.3 and 1.35 for sizes 20, 16 and 14.
    val titleLarge = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 25.sp)
    /**
     * Worked through: 16 × 1.3 = 20.8 here, and 14 × 1.35 = 18.9 on the next line.
     */
    val titleMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 20.8.sp)
    val titleSmall = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, lineHeight = 18.9.sp)
    // Body styles keep a 1.5 ratio: 14/21, 13/19.5 and 12/18.
    val bodyLarge = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 21.sp)
    val bodyMedium = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal, lineHeight = 19.5.sp)
    val bodySmall = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 18.sp)
    /**
     * A letter spacing of 0.12 sp is 1% of the 12 sp size, and the line height is 12 × 1.4 = 16.8.
     */
    val labelLarge = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.12.sp, lineHeight = 16.8.sp)
    val labelSmall = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Normal, lineHeight = 15.4.sp)
    /**
     * codeStyle sets no font family, so it renders in whatever family the surrounding style or the
     * default supplies, not the mono family.
     */
    val codeStyle = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 0.8.sp, lineHeight = 14.sp)
    /**
     * 24 × 1.2 = 28.8; headlineLarge also fills Material's two largest display slots.
     */
    val headlineLarge = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 28.8.sp)

    /**
     * These three are not passed into ThemeFonts.typography. headlineSmall is 20 × 1.3 = 26,
     * labelMedium matches labelLarge without its letter spacing, and subtitleMedium has
     * bodyMedium's size and height at Medium weight.
     */
    val headlineSmall = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 26.sp)
    val labelMedium = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, lineHeight = 16.8.sp)
    val subtitleMedium = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium, lineHeight = 19.5.sp)

    /**
     * Each alias below is a getter that returns a base style above; many names lead to one style,
     * so changing bodyMedium, say, also restyles body, Message, emptyText and the rest.
     */
    val Headline get() = headlineLarge
    val screenTitle get() = titleLarge
    @get:JvmName("getTitle_")
    val Title get() = titleMedium
    val title get() = titleMedium
    val titleStyle get() = titleMedium
    val titleText get() = titleMedium
    @get:JvmName("getTitleMedium_")
    val TitleMedium get() = titleMedium
    @get:JvmName("getTitleSmall_")
    val TitleSmall get() = titleSmall
    val sectionTitle get() = titleSmall
    val i get() = titleSmall
    /**
     * valueText is this object's only alias for bodyLarge, the 14 sp body style.
     */
    val valueText get() = bodyLarge
    @get:JvmName("getBody_")
    val Body get() = bodyMedium
    @get:JvmName("getBodyMedium_")
    val BodyMedium get() = bodyMedium
    val body get() = bodyMedium
    val bodyStyle get() = bodyMedium
    val bodyText get() = bodyMedium
    val Message get() = bodyMedium
    val messageText get() = bodyMedium
    val emptyText get() = bodyMedium
    val itemLabel get() = bodyMedium
    val subtitle get() = bodyMedium
    val g get() = bodyMedium
    @get:JvmName("getBodySmall_")
    val BodySmall get() = bodySmall
    @get:JvmName("getCaption_")
    val Caption get() = bodySmall
    val caption get() = bodySmall
    val captionStyle get() = bodySmall
    val captionText get() = bodySmall
    /**
     * errorText carries no colour, so the error colour has to be set where the style is used.
     */
    val errorText get() = bodySmall
    val f get() = bodySmall
    @get:JvmName("getLabel_")
    val Label get() = labelLarge
    val label get() = labelLarge
    val labelStyle get() = labelLarge
    val labelText get() = labelLarge
    val Action get() = labelLarge
    val Chip get() = labelLarge
    val buttonText get() = labelLarge
    val smallLabel get() = labelSmall
}

/** TextStyles.java in Kotlin: the mono styles, with the other names its callers use. */
object TextStyles {
    // Line heights follow size ratios: 13 to 19.5 is 1.5, 12 to 16.8 is 1.4, 16 to 22 is
    // 1.375, and 24 to 28.8 is 1.2.
    val bodySmallStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.monoFontFamily, lineHeight = 19.5.sp)
    val labelMediumStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamilies.monoFontFamily, lineHeight = 16.8.sp)
    /**
     * The line height is 16 × 1.375 = 22; this bold mono style is the one amount below returns.
     */
    val bodyLargeStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.monoFontFamily, lineHeight = 22.sp)
    val headlineSmallStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.monoFontFamily, lineHeight = 28.8.sp)

    val amount get() = bodyLargeStyle
    /**
     * title returns the default-family titleMedium, not a mono style.
     */
    val title get() = Typography.titleMedium
}

/** Text styles under the names of the screens that import AppTypography. */
object AppTypography {
    /**
     * Every entry here returns a base style from Typography, and codeStyle is the only alias for
     * the 10 sp letter-spaced code style.
     */
    @get:JvmName("getTitleMedium_")
    val TitleMedium get() = Typography.titleMedium
    val titleMedium get() = Typography.titleMedium
    val title get() = Typography.titleMedium
    val titleLarge get() = Typography.titleLarge
    val titleSmall get() = Typography.titleSmall
    @get:JvmName("getSectionTitle_")
    val SectionTitle get() = Typography.titleSmall
    val sectionTitle get() = Typography.titleSmall
    val itemTitle get() = Typography.titleSmall
    @get:JvmName("getBody_")
    val Body get() = Typography.bodyMedium
    @get:JvmName("getBodyMedium_")
    val BodyMedium get() = Typography.bodyMedium
    val body get() = Typography.bodyMedium
    val bodyMedium get() = Typography.bodyMedium
    val bodyText get() = Typography.bodyMedium
    val subtitle get() = Typography.bodyMedium
    @get:JvmName("getBodySmall_")
    val BodySmall get() = Typography.bodySmall
    val bodySmall get() = Typography.bodySmall
    val caption get() = Typography.bodySmall
    val itemSubtitle get() = Typography.bodySmall
    val ErrorMessage get() = Typography.bodySmall
    val Label get() = Typography.labelLarge
    @get:JvmName("getButtonLabel_")
    val ButtonLabel get() = Typography.labelLarge
    val buttonLabel get() = Typography.labelLarge
    @get:JvmName("getLabelMedium_")
    val LabelMedium get() = Typography.labelMedium
    val labelMedium get() = Typography.labelMedium
    @get:JvmName("getSectionLabel_")
    val SectionLabel get() = Typography.labelMedium
    val sectionLabel get() = Typography.labelMedium
    val labelSmall get() = Typography.labelSmall
    val codeStyle get() = Typography.codeStyle
}

/** Text styles under the names of the screens that import AppTextStyles. */
object AppTextStyles {
    @get:JvmName("getBody_")
    val Body get() = Typography.bodyMedium
    val body get() = Typography.bodyMedium
    val bodySmall get() = Typography.bodySmall
    val caption get() = Typography.bodySmall
    val ButtonLabel get() = Typography.labelLarge
    val labelMedium get() = Typography.labelMedium
    val title get() = Typography.titleMedium
}

/** Body styles as some screens name them. */
object BodyTextStyles {
    val bodySmall get() = Typography.bodySmall
    val labelSmall get() = Typography.labelSmall
}

/** Heading styles as some screens name them. */
object HeadingTextStyles {
    val titleMedium get() = Typography.titleMedium
}

// Single styles imported by name.
val bodySmall: TextStyle get() = Typography.bodySmall
/**
 * These top-level getters return the same base styles; KLabelSmall, KCaption and KBodySmall
 * duplicate SmallMeta, CaptionTextStyle and bodySmall.
 */
val Content: TextStyle get() = Typography.bodyMedium
val CaptionTextStyle: TextStyle get() = Typography.bodySmall
val BodyTextStyle: TextStyle get() = Typography.bodyMedium
val TitleStyle: TextStyle get() = Typography.titleMedium
val SmallMeta: TextStyle get() = Typography.labelSmall
val SectionTitle: TextStyle get() = Typography.titleSmall
val KLabelSmall: TextStyle get() = Typography.labelSmall
val KCaption: TextStyle get() = Typography.bodySmall
val KBodySmall: TextStyle get() = Typography.bodySmall
val KBodyMedium: TextStyle get() = Typography.bodyMedium
val CardTitle: TextStyle get() = Typography.titleSmall
val BadgeLabel: TextStyle get() = Typography.labelSmall
