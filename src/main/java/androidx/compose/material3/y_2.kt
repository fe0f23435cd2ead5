/*
 * Forwards calls for material3 icon, filled, text and outlined buttons, card, divider, dropdown
 * menu and item, snackbar host and MaterialTheme, plus several color and elevation builders, to
 * the library. Button and TextButton also get @Composable overloads with library defaults. Each
 * composable call runs inside runComposable and each value builder inside composeValue, both given
 * the caller's composer. An optional argument takes the library default when default has the bit
 * set at its zero-based parameter position; otherwise the passed value is used, and most nullable
 * objects still fall back when null. The jg MaterialTheme overload unwraps its Typography and
 * hands on to the first.
 */
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.compose.foundation.ScrollState

/** androidx.compose.material3 buttons, card, divider, menus, snackbar host, theme and their defaults, as the callers call them. */
object y_2 {
    /** IconButton, as post-compiler-form callers call it. */
    @JvmStatic
    fun g(
        onClick: () -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?,
        content: (Composer, Int) -> Any?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // A set bit 4 and a null interactionSource both pass null on. Modifier and colors fall
        // back to their defaults when null, even with the bit clear.
        IconButton(
            action(onClick),
            if (default.isDefault(1)) Modifier else modifier ?: Modifier,
            if (default.isDefault(2)) true else enabled,
            if (default.isDefault(3)) IconButtonDefaults.iconButtonColors() else colors ?: IconButtonDefaults.iconButtonColors(),
            if (default.isDefault(4)) null else interactionSource,
            slot(content),
        )
    }

    /** Button, as post-compiler-form callers call it. */
    @JvmStatic
    fun a(
        onClick: () -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: (RowScope, Composer, Int) -> Any?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // With bits 5 and 6 clear, elevation and border are passed as given, so a null elevation
        // or border reaches Button as null rather than being replaced. With bit 5 set, the
        // elevation is ButtonDefaults.buttonElevation(). The RowScope content is adapted through
        // scopedSlot.
        Button(
            action(onClick),
            if (default.isDefault(1)) Modifier else modifier ?: Modifier,
            if (default.isDefault(2)) true else enabled,
            if (default.isDefault(3)) ButtonDefaults.shape else shape ?: ButtonDefaults.shape,
            if (default.isDefault(4)) ButtonDefaults.buttonColors() else colors ?: ButtonDefaults.buttonColors(),
            if (default.isDefault(5)) ButtonDefaults.buttonElevation() else elevation,
            if (default.isDefault(6)) null else border,
            if (default.isDefault(7)) ButtonDefaults.ContentPadding else contentPadding ?: ButtonDefaults.ContentPadding,
            if (default.isDefault(8)) null else interactionSource,
            scopedSlot(content),
        )
    }

    /** Button, as Kotlin callers call it. */
    @Composable
    fun a(
        onClick: () -> Any?,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        shape: Shape = ButtonDefaults.shape,
        colors: ButtonColors = ButtonDefaults.buttonColors(),
        elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
        border: BorderStroke? = null,
        contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable RowScope.() -> Unit,
    ) = Button(action(onClick), modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)

    /** TextButton, as post-compiler-form callers call it. */
    @JvmStatic
    fun n(
        onClick: () -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: (RowScope, Composer, Int) -> Any?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // Unlike Button, a set elevation bit gives null. Shape, colors and padding default to the
        // text variants (textShape, textButtonColors, TextButtonContentPadding), matching the
        // Kotlin overload below.
        TextButton(
            action(onClick),
            if (default.isDefault(1)) Modifier else modifier ?: Modifier,
            if (default.isDefault(2)) true else enabled,
            if (default.isDefault(3)) ButtonDefaults.textShape else shape ?: ButtonDefaults.textShape,
            if (default.isDefault(4)) ButtonDefaults.textButtonColors() else colors ?: ButtonDefaults.textButtonColors(),
            if (default.isDefault(5)) null else elevation,
            if (default.isDefault(6)) null else border,
            if (default.isDefault(7)) ButtonDefaults.TextButtonContentPadding
            else contentPadding ?: ButtonDefaults.TextButtonContentPadding,
            if (default.isDefault(8)) null else interactionSource,
            scopedSlot(content),
        )
    }

    /** TextButton, as Kotlin callers call it. */
    @Composable
    fun n(
        onClick: () -> Any?,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        shape: Shape = ButtonDefaults.textShape,
        colors: ButtonColors = ButtonDefaults.textButtonColors(),
        elevation: ButtonElevation? = null,
        border: BorderStroke? = null,
        contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable RowScope.() -> Unit,
    ) = TextButton(action(onClick), modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)

    /** OutlinedButton, as post-compiler-form callers call it. */
    @JvmStatic
    fun k(
        onClick: () -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: (RowScope, Composer, Int) -> Any?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // Resolved first because the default border at position 6 is built from it. Example:
        // enabled = false with bit 2 clear and bit 6 set (default = 64) gives
        // outlinedButtonBorder(false).
        val isEnabled = if (default.isDefault(2)) true else enabled
        // A passed border with bit 6 clear is used as given, null included. Elevation likewise
        // passes null when bit 5 is set.
        OutlinedButton(
            action(onClick),
            if (default.isDefault(1)) Modifier else modifier ?: Modifier,
            isEnabled,
            if (default.isDefault(3)) ButtonDefaults.outlinedShape else shape ?: ButtonDefaults.outlinedShape,
            if (default.isDefault(4)) ButtonDefaults.outlinedButtonColors()
            else colors ?: ButtonDefaults.outlinedButtonColors(),
            if (default.isDefault(5)) null else elevation,
            if (default.isDefault(6)) ButtonDefaults.outlinedButtonBorder(isEnabled) else border,
            if (default.isDefault(7)) ButtonDefaults.ContentPadding else contentPadding ?: ButtonDefaults.ContentPadding,
            if (default.isDefault(8)) null else interactionSource,
            scopedSlot(content),
        )
    }

    /** Card, as post-compiler-form callers call it. */
    @JvmStatic
    fun b(
        modifier: Modifier?,
        shape: Shape?,
        colors: CardColors?,
        elevation: CardElevation?,
        border: BorderStroke?,
        content: (ColumnScope, Composer, Int) -> Any?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // Only border passes a null through. A null modifier, shape, colors or elevation with its
        // bit clear is replaced by the CardDefaults value, the same as when the bit is set.
        Card(
            if (default.isDefault(0)) Modifier else modifier ?: Modifier,
            if (default.isDefault(1)) CardDefaults.shape else shape ?: CardDefaults.shape,
            if (default.isDefault(2)) CardDefaults.cardColors() else colors ?: CardDefaults.cardColors(),
            if (default.isDefault(3)) CardDefaults.cardElevation() else elevation ?: CardDefaults.cardElevation(),
            if (default.isDefault(4)) null else border,
            scopedSlot(content),
        )
    }

    /** CardDefaults.cardColors(containerColor), as post-compiler-form callers call it (the other colors left out). */
    @JvmStatic
    fun u(containerColor: Any, composer: Composer?, changed: Int): CardColors =
        composeValue(composer) { CardDefaults.cardColors(containerColor = colorArg(containerColor)) }


    /** CardDefaults.cardElevation(defaultElevation), as post-compiler-form callers call it (the other elevations left out). */
    @JvmStatic
    fun v(defaultElevation: Any, composer: Composer?, default: Int): CardElevation =
        composeValue(composer) {
            // With bit 0 set every elevation is the library default. Otherwise only
            // defaultElevation is set from dpArg and the other elevations keep their CardDefaults
            // values.
            if (default.isDefault(0)) CardDefaults.cardElevation()
            else CardDefaults.cardElevation(defaultElevation = dpArg(defaultElevation))
        }

    /** HorizontalDivider, as post-compiler-form callers call it. */
    @JvmStatic
    fun f(modifier: Modifier?, thickness: Any, color: Any, composer: Composer?, changed: Int, default: Int) =
        runComposable(composer) {
            // Thickness and color arrive as Any and are read by dpArg and colorArg only when bits
            // 1 and 2 are clear. Set bits give DividerDefaults.Thickness and
            // DividerDefaults.color.
            HorizontalDivider(
                if (default.isDefault(0)) Modifier else modifier ?: Modifier,
                if (default.isDefault(1)) DividerDefaults.Thickness else dpArg(thickness),
                if (default.isDefault(2)) DividerDefaults.color else colorArg(color),
            )
        }

    /** DropdownMenu, as post-compiler-form callers call it. */
    @JvmStatic
    fun c(
        expanded: Boolean,
        onDismissRequest: () -> Any?,
        modifier: Modifier?,
        offset: Long,
        scrollState: ScrollState?,
        properties: PopupProperties?,
        content: (ColumnScope, Composer, Int) -> Any?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // offset arrives as one Long holding two Float bit patterns: the high 32 bits give x and
        // the low 32 bits give y, each taken as Dp. Example: x = 8f and y = -4f arrive as the bits
        // of 8f shifted left 32 with the bits of -4f in the low half, giving DpOffset(8.dp,
        // -4.dp). A set bit 3 gives a zero offset. A missing scroll state is remembered here, and
        // the popup defaults to focusable.
        DropdownMenu(
            expanded,
            action(onDismissRequest),
            if (default.isDefault(2)) Modifier else modifier ?: Modifier,
            if (default.isDefault(3)) DpOffset(0.dp, 0.dp) else DpOffset(
                Dp(Float.fromBits((offset shr 32).toInt())),
                Dp(Float.fromBits(offset.toInt())),
            ),
            if (default.isDefault(4)) rememberScrollState() else scrollState ?: rememberScrollState(),
            if (default.isDefault(5)) PopupProperties(focusable = true)
            else properties ?: PopupProperties(focusable = true),
            content = scopedSlot(content),
        )
    }

    /** DropdownMenuItem, as post-compiler-form callers call it. */
    @JvmStatic
    fun d(
        text: (Composer, Int) -> Any?,
        onClick: () -> Any?,
        modifier: Modifier?,
        leadingIcon: ((Composer, Int) -> Any?)?,
        trailingIcon: ((Composer, Int) -> Any?)?,
        enabled: Boolean,
        colors: MenuItemColors?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // text and onClick are required and always adapted. The leading and trailing icons become
        // null when their bit is set or when null. Colors and contentPadding fall back to
        // MenuDefaults values when null.
        DropdownMenuItem(
            slot(text),
            action(onClick),
            if (default.isDefault(2)) Modifier else modifier ?: Modifier,
            if (default.isDefault(3)) null else leadingIcon?.let { slot(it) },
            if (default.isDefault(4)) null else trailingIcon?.let { slot(it) },
            if (default.isDefault(5)) true else enabled,
            if (default.isDefault(6)) MenuDefaults.itemColors() else colors ?: MenuDefaults.itemColors(),
            if (default.isDefault(7)) MenuDefaults.DropdownMenuItemContentPadding
            else contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
            if (default.isDefault(8)) null else interactionSource,
        )
    }

    /** SnackbarHost, as post-compiler-form callers call it. */
    @JvmStatic
    fun m(
        hostState: SnackbarHostState,
        modifier: Modifier?,
        snackbar: ((SnackbarData, Composer, Int) -> Any?)?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // Resolved once so both SnackbarHost branches below receive the same modifier.
        val hostModifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier
        // Bit 2 set or no snackbar lambda selects the two-argument call, which keeps
        // SnackbarHost's own default snackbar.
        if (default.isDefault(2) || snackbar == null) {
            SnackbarHost(hostState, hostModifier)
        } else {
            // The lambda is cast to @Composable (SnackbarData) -> Unit and passed on as that type;
            // the suppression only silences the unchecked-cast warning.
            @Suppress("UNCHECKED_CAST")
            SnackbarHost(hostState, hostModifier, snackbar as @Composable (SnackbarData) -> Unit)
        }
    }

    /** TopAppBarDefaults.topAppBarColors(containerColor), as post-compiler-form callers call it. */
    @JvmStatic
    fun F(containerColor: Any, composer: Composer?): TopAppBarColors =
        composeValue(composer) { TopAppBarDefaults.topAppBarColors(containerColor = colorArg(containerColor)) }

    /** CheckboxDefaults.colors(checkedColor, uncheckedColor), as post-compiler-form callers call it. */
    @JvmStatic
    fun w(checkedColor: Any, uncheckedColor: Any, composer: Composer?, default: Int): CheckboxColors =
        composeValue(composer) {
            // Positions 0 and 1 go to default.color with the bit mask, so each color follows its
            // own bit. The other checkbox colors keep their CheckboxDefaults values.
            CheckboxDefaults.colors(
                checkedColor = default.color(0, checkedColor),
                uncheckedColor = default.color(1, uncheckedColor),
            )
        }

    /** SwitchDefaults.colors(checkedThumbColor, checkedTrackColor, checkedBorderColor, checkedIconColor), as post-compiler-form callers call it. */
    @JvmStatic
    fun x(
        checkedThumbColor: Any,
        checkedTrackColor: Any,
        checkedBorderColor: Any,
        checkedIconColor: Any,
        composer: Composer?,
        default: Int,
    ): SwitchColors = composeValue(composer) {
        // Only the four checked colors are set, from positions 0 to 3. Unchecked and disabled
        // colors keep their SwitchDefaults values.
        SwitchDefaults.colors(
            checkedThumbColor = default.color(0, checkedThumbColor),
            checkedTrackColor = default.color(1, checkedTrackColor),
            checkedBorderColor = default.color(2, checkedBorderColor),
            checkedIconColor = default.color(3, checkedIconColor),
        )
    }

    /** MaterialTheme, as post-compiler-form callers call it. */
    @JvmStatic
    fun h(
        colorScheme: ColorScheme?,
        shapes: Shapes?,
        typography: Typography?,
        content: (Composer, Int) -> Any?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // Defaults read MaterialTheme.colorScheme, shapes and typography from the enclosing
        // composition, so a set bit or a null argument keeps the surrounding theme's value.
        // Example: default = 4 takes typography from the enclosing theme while colorScheme and
        // shapes are used as passed. The jg overload reaches here with a null typography when its
        // jg is null.
        MaterialTheme(
            if (default.isDefault(0)) MaterialTheme.colorScheme else colorScheme ?: MaterialTheme.colorScheme,
            if (default.isDefault(1)) MaterialTheme.shapes else shapes ?: MaterialTheme.shapes,
            if (default.isDefault(2)) MaterialTheme.typography else typography ?: MaterialTheme.typography,
            slot(content),
        )
    }

    /** MaterialTheme in post-compiler form, for callers that hand over the Typography as Java builds it (jg). */
    @JvmStatic
    fun h(
        colorScheme: ColorScheme?,
        shapes: Shapes?,
        typography: jg?,
        content: (Composer, Int) -> Any?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = h(colorScheme, shapes, typography?.typography, content, composer, changed, default)
}
