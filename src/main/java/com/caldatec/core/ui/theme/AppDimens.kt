/*
 * Holds fixed Dp constants in objects grouped loosely by use: spacing and padding, corner radii,
 * border and stroke widths, component and icon sizes, and elevations, plus a few top-level values.
 * Nothing is computed or shared at run time; each value is read straight off its holder. Many
 * names carry one value, but each is its own constant, so changing one leaves its twins unchanged;
 * setting spacingMedium to 14.dp still leaves SpacingMedium, medium and Md at 12.dp.
 */
package com.caldatec.core.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing and padding values; callers name one value several ways. */
object AppDimens {
    /**
     * Spacing here follows a 4, 8, 12, 16, 24, 32 scale, e.g. spaceXs 4, spaceSm 8, spaceMd 12,
     * spaceLg 16, paddingLarge 24, spacingXl 32.
     */
    val avatarSpacing: Dp = 8.dp
    val badgeSpacing: Dp = 8.dp
    val badgeVerticalPadding: Dp = 4.dp
    val bannerVerticalPadding: Dp = 8.dp
    val buttonHeight: Dp = 48.dp
    val buttonSpacing: Dp = 8.dp
    val cardPadding: Dp = 16.dp
    @get:JvmName("getCardPadding_")
    val CardPadding: Dp = 16.dp
    val CardPaddingCompact: Dp = 12.dp
    val ChipHorizontalPadding: Dp = 12.dp
    val ChipPaddingHorizontal: Dp = 12.dp
    val ChipVerticalPadding: Dp = 4.dp
    @get:JvmName("getContentPadding_")
    val ContentPadding: Dp = 16.dp
    val contentPadding: Dp = 16.dp
    val contentPaddingBottom: Dp = 8.dp
    val contentPaddingHorizontal: Dp = 16.dp
    val contentPaddingTop: Dp = 8.dp
    @get:JvmName("getContentSpacing_")
    val ContentSpacing: Dp = 12.dp
    val contentSpacing: Dp = 12.dp
    val dividerInset: Dp = 8.dp
    val e: Dp = 16.dp
    val EdgeSpacing: Dp = 24.dp
    val emptyStatePadding: Dp = 24.dp
    val emptyStateSpacing: Dp = 24.dp
    val fieldSpacing: Dp = 12.dp
    val formSpacing: Dp = 12.dp
    val headerPadding: Dp = 16.dp
    val headerPaddingHorizontal: Dp = 16.dp
    val headerPaddingVertical: Dp = 8.dp
    val headerSpacing: Dp = 24.dp
    @get:JvmName("getHorizontalPadding_")
    val HorizontalPadding: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val IconLarge: Dp = 48.dp
    val iconSmall: Dp = 16.dp
    val iconSpacing: Dp = 8.dp
    @get:JvmName("getIconSpacing_")
    val IconSpacing: Dp = 8.dp
    val itemPadding: Dp = 16.dp
    @get:JvmName("getItemSpacing_")
    val ItemSpacing: Dp = 12.dp
    val itemSpacing: Dp = 12.dp
    val LabelBottomPadding: Dp = 4.dp
    val LabelHorizontalPadding: Dp = 12.dp
    val LabelVerticalPadding: Dp = 4.dp
    /**
     * The size words do not share one scale: large and spacingLarge are 16.dp, but largePadding
     * and paddingLarge are 24.dp, while medium is 12.dp throughout.
     */
    val large: Dp = 16.dp
    val largePadding: Dp = 24.dp
    val listSpacing: Dp = 12.dp
    val listVerticalPadding: Dp = 8.dp
    /**
     * Md and Medium need no rename between themselves, since getMd differs from getMedium; only
     * Medium and medium clash.
     */
    val Md: Dp = 12.dp
    @get:JvmName("getMedium_")
    val Medium: Dp = 12.dp
    val medium: Dp = 12.dp
    val mediumPadding: Dp = 12.dp
    val padding: Dp = 16.dp
    val paddingHorizontal: Dp = 16.dp
    val paddingLarge: Dp = 24.dp
    val paddingMedium: Dp = 12.dp
    val paddingSmall: Dp = 8.dp
    val paddingVertical: Dp = 8.dp
    val PlanCardRadius: Dp = 12.dp
    val ProfileRadius: Dp = 24.dp
    val RowHorizontalPadding: Dp = 16.dp
    val rowSpacing: Dp = 12.dp
    val RowVerticalPadding: Dp = 8.dp
    @get:JvmName("getScreenHorizontalPadding_")
    val ScreenHorizontalPadding: Dp = 16.dp
    val screenHorizontalPadding: Dp = 16.dp
    @get:JvmName("getScreenPadding_")
    val ScreenPadding: Dp = 16.dp
    val screenPadding: Dp = 16.dp
    val searchFieldPadding: Dp = 16.dp
    val sectionGap: Dp = 24.dp
    @get:JvmName("getSectionSpacing_")
    val SectionSpacing: Dp = 24.dp
    val sectionSpacing: Dp = 24.dp
    val Sm: Dp = 8.dp
    val small: Dp = 8.dp
    val SmallCorner: Dp = 4.dp
    val smallGap: Dp = 8.dp
    val smallPadding: Dp = 8.dp
    val smallSpacing: Dp = 8.dp
    val spaceLg: Dp = 16.dp
    val spaceMd: Dp = 12.dp
    val spacerWidth: Dp = 8.dp
    val spaceSm: Dp = 8.dp
    val spaceXs: Dp = 4.dp
    /**
     * spacing and textSpacing sit at 4.dp, the same as spaceXs and tiny.
     */
    val spacing: Dp = 4.dp
    @get:JvmName("getSpacingExtraLarge_")
    val SpacingExtraLarge: Dp = 32.dp
    val spacingExtraLarge: Dp = 32.dp
    @get:JvmName("getSpacingLarge_")
    val SpacingLarge: Dp = 16.dp
    val spacingLarge: Dp = 16.dp
    val spacingLg: Dp = 16.dp
    val spacingMd: Dp = 12.dp
    val spacingMedium: Dp = 12.dp
    @get:JvmName("getSpacingMedium_")
    val SpacingMedium: Dp = 12.dp
    val spacingSm: Dp = 8.dp
    @get:JvmName("getSpacingSmall_")
    val SpacingSmall: Dp = 8.dp
    val spacingSmall: Dp = 8.dp
    val spacingXl: Dp = 32.dp
    val SpacingXLarge: Dp = 32.dp
    val spacingXs: Dp = 4.dp
    val SpacingXSmall: Dp = 4.dp
    val standardPadding: Dp = 16.dp
    val textSpacing: Dp = 4.dp
    val tiny: Dp = 4.dp
    val verticalPadding: Dp = 8.dp
    @get:JvmName("getVerticalPadding_")
    val VerticalPadding: Dp = 8.dp
    val verticalSpacing: Dp = 8.dp
    val xLargePadding: Dp = 32.dp
    val Xs: Dp = 4.dp
    val XSmall: Dp = 4.dp
    val xSmallPadding: Dp = 4.dp
}

/** AppDimens values of the search field. */
object AppDimens3 {
    val clearIconSize: Dp = 18.dp
}

/** Corner radii (named AppColors2 by their callers). */
object AppColors2 {
    /**
     * b and c equal cornerSmall at 6.dp.
     */
    val b: Dp = 6.dp
    val badgeRadius: Dp = 6.dp
    val buttonCornerRadius: Dp = 12.dp
    val c: Dp = 6.dp
    val cardCorner: Dp = 12.dp
    val cardCornerRadius: Dp = 12.dp
    val ChipCorner: Dp = 8.dp
    val cornerLarge: Dp = 16.dp
    val cornerMedium: Dp = 12.dp
    val cornerRadius: Dp = 12.dp
    val cornerSmall: Dp = 6.dp
    val dialogCornerRadius: Dp = 16.dp
    val drawerColor: Dp = 16.dp
    val headerCornerRadius: Dp = 16.dp
    val iconContainerRadius: Dp = 12.dp
    val ProductImageCorner: Dp = 12.dp
    val radiusMedium: Dp = 12.dp
    val surfaceCorner: Dp = 12.dp
    val textButtonCornerRadius: Dp = 8.dp
}

/** Icon and button sizes (named AppColors3 by their callers). */
object AppColors3 {
    /**
     * buttonHeight repeats AppDimens.buttonHeight and AppSizes.buttonHeight at 48.dp, as a
     * separate constant.
     */
    val buttonHeight: Dp = 48.dp
    val buttonIconSize: Dp = 20.dp
    val checkIconPadding: Dp = 20.dp
    val ChipPaddingVertical: Dp = 8.dp
    val IconButtonSize: Dp = 40.dp
    val iconPadding: Dp = 8.dp
    @get:JvmName("getIconSize_")
    val IconSize: Dp = 24.dp
    val iconSize: Dp = 24.dp
    val iconTint: Dp = 24.dp
}

/** Border widths and a few corner radii. */
object AppBorders {
    /**
     * Thin and thin, and Width and width, clash as getters the way CardPadding does, so the
     * capitalised ones are renamed.
     */
    @get:JvmName("getThin_")
    val Thin: Dp = 1.dp
    @get:JvmName("getWidth_")
    val Width: Dp = 1.dp
    val borderWidth: Dp = 1.dp
    val buttonRadius: Dp = 12.dp
    val cardRadius: Dp = 12.dp
    val dividerThickness: Dp = 1.dp
    /**
     * 0.5.dp goes through the Double overload of dp; every other value here is an Int literal.
     */
    val hairline: Dp = 0.5.dp
    val outlineWidth: Dp = 1.dp
    val stroke: Dp = 1.dp
    val thin: Dp = 1.dp
    val thinWidth: Dp = 1.dp
    val width: Dp = 1.dp
}

/** Stroke widths. */
object AppStrokes {
    /**
     * borderWidth repeats AppBorders.borderWidth at 1.dp, while loadingIndicator here is a 2.dp
     * stroke and AppSizes.loadingIndicator is a 20.dp size under the same name.
     */
    val borderWidth: Dp = 1.dp
    val loadingIndicator: Dp = 2.dp
}

/** Corner radii. */
object AppCorners {
    /**
     * The corner radii in AppCorners, AppRadius, AppShapes, Corners, CornerRadii, Radius and
     * AppColors2 draw only from 6, 8, 12 and 16.dp.
     */
    val button: Dp = 12.dp
    val card: Dp = 12.dp
    val cardRadius: Dp = 12.dp
    @get:JvmName("getChip_")
    val Chip: Dp = 8.dp
    val chip: Dp = 8.dp
    val Indicator: Dp = 6.dp
    val Label: Dp = 6.dp
    val large: Dp = 16.dp
    val medium: Dp = 12.dp
    val small: Dp = 6.dp
    val storeSwitcher: Dp = 12.dp
}

/** Corner radii. */
object AppRadius {
    @get:JvmName("getCard_")
    val Card: Dp = 12.dp
    val card: Dp = 12.dp
    val Input: Dp = 12.dp
    val Large: Dp = 16.dp
    val Lg: Dp = 16.dp
    val Md: Dp = 12.dp
    val medium: Dp = 12.dp
    @get:JvmName("getMedium_")
    val Medium: Dp = 12.dp
    val searchField: Dp = 12.dp
    val Sm: Dp = 6.dp
    val Small: Dp = 6.dp
}

/** Corner radii of shapes. */
object AppShapes {
    val avatarCorner: Dp = 16.dp
    val cardCornerRadius: Dp = 12.dp
    val cornerMedium: Dp = 12.dp
    val cornerRadius: Dp = 12.dp
}

/** Corner radii. */
object Corners {
    val actionIcon: Dp = 12.dp
    val container: Dp = 12.dp
    val dialog: Dp = 16.dp
    val notice: Dp = 12.dp
}

/** Corner radii (the POS dialogs' cards). */
object CornerRadii {
    val card: Dp = 12.dp
}

/** Stroke widths (the POS charge button's progress indicator). */
object StrokeWidths {
    val progressIndicator: Dp = 2.dp
}

/** Corner radii. */
object Radius {
    val Medium: Dp = 12.dp
}

/** Component sizes. */
object AppSizes {
    /**
     * Sizes run from 20.dp for small icons and progress indicators to 64.dp empty-state icons and
     * a 160.dp product image height.
     */
    val buttonHeight: Dp = 48.dp
    val cartButtonIconSize: Dp = 20.dp
    val cartButtonSize: Dp = 40.dp
    val emptyStateIcon: Dp = 64.dp
    @get:JvmName("getEmptyStateIcon_")
    val EmptyStateIcon: Dp = 64.dp
    val icon: Dp = 20.dp
    val iconButtonSize: Dp = 40.dp
    val iconSize: Dp = 24.dp
    val loadingIndicator: Dp = 20.dp
    val loadingIndicatorSize: Dp = 20.dp
    val productImageHeight: Dp = 160.dp
}

/** Icon sizes. */
object IconSizes {
    /**
     * header at 28.dp sits above the 24.dp medium and Standard.
     */
    val header: Dp = 28.dp
    val medium: Dp = 24.dp
    val Standard: Dp = 24.dp
}

/** Component sizes. */
object Sizes {
    val buttonIcon: Dp = 20.dp
    val buttonProgress: Dp = 20.dp
    val iconMd: Dp = 24.dp
}

/** Spacing values. */
object AppSpacing {
    /**
     * Large here is 16.dp, matching spacingLarge in AppDimens rather than paddingLarge at 24.dp.
     */
    val ExtraLarge: Dp = 32.dp
    val Large: Dp = 16.dp
    val medium: Dp = 12.dp
    @get:JvmName("getMedium_")
    val Medium: Dp = 12.dp
    val Small: Dp = 8.dp
}

/** Spacing values. */
object Dimens {
    val fieldSpacing: Dp = 12.dp
    val HorizontalPadding: Dp = 16.dp
    val iconSpacing: Dp = 8.dp
    val itemPadding: Dp = 16.dp
    /**
     * The section header pads 24.dp on top, bottom and horizontally, twice spacingMedium's 12.dp.
     */
    val sectionHeaderBottom: Dp = 24.dp
    val sectionHeaderHorizontal: Dp = 24.dp
    val sectionHeaderTop: Dp = 24.dp
    val spacing: Dp = 4.dp
    val spacingMedium: Dp = 12.dp
}

/** Card and dialog elevations (named SurfaceColors by their callers). */
object SurfaceColors {
    /**
     * dialog at 6.dp sits above card at 2.dp.
     */
    val card: Dp = 2.dp
    val dialog: Dp = 6.dp
}

// Single values imported by name.
val BorderWidth: Dp = 1.dp
/**
 * Top-level vals in this file compile to static getters on the file class AppDimensKt, so
 * ItemSpacing and CardPadding here do not clash with AppDimens.ItemSpacing or
 * AppDimens.CardPadding; each is still a separate constant of the same value.
 */
val ItemSpacing: Dp = 12.dp
val CornerRadius: Dp = 12.dp
val CardPadding: Dp = 16.dp
val CardCornerRadius: Dp = 12.dp
val ButtonSpacing: Dp = 8.dp
