/*
 * Renders a shared text field, card, status chip, icon badge, initials badge and amount text. Each
 * public entry point only resolves its arguments and then calls one private composable, so layout
 * and styling changes belong in that private function alone. The explicit-composer entry points
 * turn each parameter flagged in the default mask, or passed as null, into its fallback value,
 * convert loosely typed colours with colorOf and pass composable slots through slot, then run the
 * result through runWith. An unchosen colour travels as Color.Unspecified, and each private
 * composable that takes colours swaps it for a theme colour.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The project's shared form and label composables (core/ui/components), moved by R8 into this class:
 * a text field, a card, a status chip, a tinted icon badge, an initials badge and an amount text.
 * Each has its post-compiler-form shape (explicit composer, $changed, $default; used by the restart
 * lambdas in core/ui/components) and the source-form shape its Kotlin callers use.
 */
object xd {
    // ---- a: text field ------------------------------------------------------------------------

    /** The shared text field, as post-compiler-form callers call it (20 arguments, two $changed words, $default). */
    @JvmStatic
    fun a(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier?,
        compact: Boolean,
        isLoading: Boolean,
        readOnly: Boolean,
        isError: Boolean,
        maxLength: Int?,
        placeholder: Any?,
        label: Any?,
        leadingIcon: Any?,
        trailingIcon: Any?,
        supportingText: Any?,
        singleLine: Boolean,
        minLines: Int,
        maxLines: Int,
        textStyle: TextStyle?,
        visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        // singleLine is settled first because the maxLines fallback below depends on it; when
        // isDefault(13) holds it is false, so a defaulted maxLines becomes Int.MAX_VALUE, while
        // singleLine true with maxLines 0 yields 1.
        val single = if (default.isDefault(13)) false else singleLine
        runWith(composer) {
            // Mask bits follow parameter positions, from 2 for modifier through 19 for
            // keyboardActions; positions 0 and 1 are never checked. This shape has no prefix
            // parameter, so prefix is always null here. A minLines below 1 becomes 1, e.g. 0 gives
            // 1.
            TextField(
                value = value,
                onValueChange = onValueChange,
                modifier = if (default.isDefault(2)) Modifier else modifier ?: Modifier,
                compact = !default.isDefault(3) && compact,
                isLoading = !default.isDefault(4) && isLoading,
                readOnly = !default.isDefault(5) && readOnly,
                isError = !default.isDefault(6) && isError,
                maxLength = if (default.isDefault(7)) null else maxLength,
                placeholder = if (default.isDefault(8)) null else slot(placeholder),
                label = if (default.isDefault(9)) null else slot(label),
                leadingIcon = if (default.isDefault(10)) null else slot(leadingIcon),
                prefix = null,
                trailingIcon = if (default.isDefault(11)) null else slot(trailingIcon),
                supportingText = if (default.isDefault(12)) null else slot(supportingText),
                singleLine = single,
                minLines = if (default.isDefault(14) || minLines < 1) 1 else minLines,
                maxLines = if (default.isDefault(15) || maxLines < 1) (if (single) 1 else Int.MAX_VALUE) else maxLines,
                textStyle = if (default.isDefault(16)) null else textStyle,
                visualTransformation = if (default.isDefault(17)) null else visualTransformation,
                keyboardOptions = if (default.isDefault(18)) null else keyboardOptions,
                keyboardActions = if (default.isDefault(19)) null else keyboardActions,
            )
        }
    }

    /** The shared text field, as source-form callers call it (named arguments). */
    @Composable
    @JvmName("aComposable")
    fun a(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        compact: Boolean = false,
        isLoading: Boolean = false,
        readOnly: Boolean = false,
        isError: Boolean = false,
        maxLength: Int? = null,
        placeholder: (@Composable () -> Unit)? = null,
        label: (@Composable () -> Unit)? = null,
        leadingIcon: (@Composable () -> Unit)? = null,
        prefix: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        supportingText: (@Composable () -> Unit)? = null,
        singleLine: Boolean = false,
        minLines: Int = 1,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
        textStyle: TextStyle? = null,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
    ) = TextField(
        value, onValueChange, modifier, compact, isLoading, readOnly, isError, maxLength, placeholder, label,
        leadingIcon, prefix, trailingIcon, supportingText, singleLine, minLines, maxLines, textStyle,
        visualTransformation, keyboardOptions, keyboardActions,
    )

    /**
     * Outlined field; a maxLength cuts longer input and shows a length counter when no supporting text
     * is given, isLoading puts a small progress indicator in the trailing slot, compact uses the
     * smaller body style.
     */
    @Composable
    private fun TextField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        compact: Boolean,
        isLoading: Boolean,
        readOnly: Boolean,
        isError: Boolean,
        maxLength: Int?,
        placeholder: (@Composable () -> Unit)?,
        label: (@Composable () -> Unit)?,
        leadingIcon: (@Composable () -> Unit)?,
        prefix: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        supportingText: (@Composable () -> Unit)?,
        singleLine: Boolean,
        minLines: Int,
        maxLines: Int,
        textStyle: TextStyle?,
        visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
    ) {
        // The length counter only fills an absent supporting text: a caller's supportingText is
        // shown instead and no counter appears, and without maxLength the supporting text passes
        // through unchanged, possibly null.
        val counter: (@Composable () -> Unit)? = if (supportingText == null && maxLength != null) {
            {
                // Typed input is cut to maxLength, but a value set by the caller can already be
                // longer; then the counter takes the error colour, e.g. value "hello" with
                // maxLength 3 shows 5/3 that way.
                Text(
                    text = "${value.length}/$maxLength",
                    color = if (value.length > maxLength) MaterialTheme.colorScheme.error
                    else MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        } else {
            supportingText
        }
        // Input of maxLength characters or more is cut with take, e.g. maxLength 4 and a paste of
        // "123456" reports "1234"; at exactly maxLength take changes nothing. maxLength 0 reports
        // every edit as empty, and a negative maxLength makes take throw IllegalArgumentException.
        // An explicit textStyle wins over compact. maxLines is raised to minLines, so minLines 3
        // with maxLines 2 becomes 3 and 3. Corners are 8dp when compact, else 12dp.
        OutlinedTextField(
            value = value,
            onValueChange = { text ->
                if (maxLength != null && text.length >= maxLength) onValueChange(text.take(maxLength))
                else onValueChange(text)
            },
            modifier = modifier,
            readOnly = readOnly,
            textStyle = textStyle ?: if (compact) MaterialTheme.typography.bodyMedium else LocalTextStyle.current,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            prefix = prefix,
            trailingIcon = if (isLoading) {
                { CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp) }
            } else {
                // While isLoading is true the progress indicator replaces any trailing icon the
                // caller gave; the icon returns when loading ends.
                trailingIcon
            },
            supportingText = counter,
            isError = isError,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = singleLine,
            maxLines = maxOf(maxLines, minLines),
            minLines = minLines,
            shape = RoundedCornerShape(if (compact) 8.dp else 12.dp),
        )
    }

    // ---- b: card ------------------------------------------------------------------------------

    /** The shared card, as post-compiler-form callers call it. */
    @JvmStatic
    fun b(modifier: Modifier?, compact: Boolean, muted: Boolean, content: Any, composer: Composer, changed: Int, default: Int) {
        // Card mask bits are 0 modifier, 1 compact and 2 muted; content has no fallback and must
        // come back non-null from slot.
        runWith(composer) {
            CardBox(
                if (default.isDefault(0)) Modifier else modifier ?: Modifier,
                !default.isDefault(1) && compact,
                !default.isDefault(2) && muted,
                slot(content)!!,
            )
        }
    }

    /** The shared card, as source-form callers call it. */
    @Composable
    @JvmName("bComposable")
    fun b(modifier: Modifier = Modifier, compact: Boolean = false, muted: Boolean = false, content: @Composable () -> Unit) =
        CardBox(modifier, compact, muted, content)

    /** A card with one padded box; muted uses the surface-variant colour, compact the smaller padding. */
    @Composable
    private fun CardBox(modifier: Modifier, compact: Boolean, muted: Boolean, content: @Composable () -> Unit) {
        // muted swaps the surface colour for surfaceVariant and drops elevation from 1dp to 0dp,
        // giving a flat card; the 12dp corner radius stays the same whatever compact is.
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = if (muted) MaterialTheme.colorScheme.surfaceVariant else MaterialTheme.colorScheme.surface,
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = if (muted) 0.dp else 1.dp),
        ) {
            // The single Box carries the padding, 12dp compact or 16dp otherwise, so content with
            // several children stacks them on top of each other unless it brings its own Column or
            // Row.
            Box(modifier = Modifier.padding(if (compact) 12.dp else 16.dp)) { content() }
        }
    }

    // ---- c: status chip -----------------------------------------------------------------------

    /** The status chip, as post-compiler-form callers call it. */
    @JvmStatic
    fun c(text: String, modifier: Modifier?, background: Any?, contentColor: Any?, composer: Composer, changed: Int, default: Int) {
        // Position 0 is the text and is never defaulted; bits 1 to 3 cover modifier and the two
        // colours. A defaulted colour becomes Color.Unspecified so that Chip picks the theme
        // colour.
        runWith(composer) {
            Chip(
                text,
                if (default.isDefault(1)) Modifier else modifier ?: Modifier,
                if (default.isDefault(2)) Color.Unspecified else colorOf(background),
                if (default.isDefault(3)) Color.Unspecified else colorOf(contentColor),
            )
        }
    }

    /** The status chip, as callers that name its colours backgroundColor and textColor call it. */
    @Composable
    @JvmName("cComposable")
    fun c(text: String, modifier: Modifier = Modifier, backgroundColor: Color, textColor: Color) =
        Chip(text, modifier, backgroundColor, textColor)

    /** The status chip, as callers that name its colours containerColor and contentColor call it. */
    @Composable
    @JvmName("cComposableContainer")
    fun c(text: String, containerColor: Color, contentColor: Color, modifier: Modifier = Modifier) =
        Chip(text, modifier, containerColor, contentColor)

    /** A small rounded label on a tinted background. */
    @Composable
    private fun Chip(text: String, modifier: Modifier, background: Color, contentColor: Color) {
        // An unspecified background falls back to secondaryContainer, so callers may override the
        // background and the text colour independently.
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(6.dp),
            color = background.takeOrElse { MaterialTheme.colorScheme.secondaryContainer },
        ) {
            // maxLines 1 with Text's default overflow clips a long label at the chip edge rather
            // than wrapping it; the 8dp by 2dp padding sets the chip's size around the text, and
            // an unspecified text colour becomes onSecondaryContainer.
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                color = contentColor.takeOrElse { MaterialTheme.colorScheme.onSecondaryContainer },
                style = MaterialTheme.typography.labelSmall,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
            )
        }
    }

    // ---- d: tinted icon badge -----------------------------------------------------------------

    /** The tinted icon badge, as post-compiler-form callers call it. */
    @JvmStatic
    fun d(icon: ImageVector, tint: Any?, background: Any?, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        // Bits 1 to 3 are tint, background and modifier; the icon at position 0 has no fallback.
        runWith(composer) {
            IconBadge(
                icon,
                if (default.isDefault(1)) Color.Unspecified else colorOf(tint),
                if (default.isDefault(2)) Color.Unspecified else colorOf(background),
                if (default.isDefault(3)) Modifier else modifier ?: Modifier,
            )
        }
    }

    /** The tinted icon badge, as source-form callers call it. */
    @Composable
    @JvmName("dComposable")
    fun d(icon: ImageVector, tint: Color, background: Color, modifier: Modifier = Modifier) =
        IconBadge(icon, tint, background, modifier)

    /** An icon drawn with padding inside a rounded, tinted square. */
    @Composable
    private fun IconBadge(icon: ImageVector, tint: Color, background: Color, modifier: Modifier) {
        // clip runs before background so the fill is drawn inside the 10dp rounded corners; in the
        // other order the square background would show past them.
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(10.dp))
                .background(background.takeOrElse { MaterialTheme.colorScheme.primaryContainer }),
            contentAlignment = Alignment.Center,
        ) {
            // 8dp of padding around a 20dp icon makes the badge 36dp square unless the caller's
            // modifier sizes it; a null contentDescription marks the icon as decorative for
            // accessibility, so any meaning must come from nearby text.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.padding(8.dp).size(20.dp),
                tint = tint.takeOrElse { MaterialTheme.colorScheme.primary },
            )
        }
    }

    // ---- e: initials badge --------------------------------------------------------------------

    /** The initials badge, as post-compiler-form callers call it. */
    @JvmStatic
    fun e(
        name: String,
        modifier: Modifier?,
        shape: Shape?,
        backgroundColor: Any?,
        contentColor: Any?,
        border: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Bits 1 to 5 cover modifier, shape, the two colours and border. A border that is not a
        // BorderStroke is dropped by as? rather than failing, so the badge draws without one. This
        // shape takes no contentDescription, unlike the source-form overload that adds it through
        // semantics.
        runWith(composer) {
            Initials(
                name,
                if (default.isDefault(1)) Modifier else modifier ?: Modifier,
                if (default.isDefault(2)) CircleShape else shape ?: CircleShape,
                if (default.isDefault(3)) Color.Unspecified else colorOf(backgroundColor),
                if (default.isDefault(4)) Color.Unspecified else colorOf(contentColor),
                if (default.isDefault(5)) null else border as? BorderStroke,
            )
        }
    }

    /** The initials badge, as source-form callers call it. */
    @Composable
    @JvmName("eComposable")
    fun e(
        name: String,
        modifier: Modifier = Modifier,
        shape: Shape = CircleShape,
        backgroundColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        border: BorderStroke? = null,
        contentDescription: String? = null,
    ) = Initials(
        name,
        if (contentDescription != null) modifier.semantics { this.contentDescription = contentDescription } else modifier,
        shape, backgroundColor, contentColor, border,
    )

    /** The initials badge, as source-form callers that pass packed colours (0L: the default) call it. */
    @Composable
    @JvmName("eComposablePacked")
    fun e(name: String, modifier: Modifier, shape: Shape, backgroundColor: Long, contentColor: Long, border: BorderStroke?) =
        Initials(
            name, modifier, shape,
            if (backgroundColor == 0L) Color.Unspecified else colorOf(backgroundColor),
            if (contentColor == 0L) Color.Unspecified else colorOf(contentColor),
            border,
        )

    /** The first letters of the first two words of a name, upper-cased. */
    private fun initialsOf(name: String): String =
        name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
            .joinToString("") { it.first().uppercase() }

    /** A shape filled with a colour, the name's initials centred in it. */
    @Composable
    private fun Initials(name: String, modifier: Modifier, shape: Shape, background: Color, contentColor: Color, border: BorderStroke?) {
        // Surface fills and outlines the given shape, circular unless the caller passes another;
        // an unspecified background falls back to primaryContainer.
        Surface(
            modifier = modifier,
            shape = shape,
            color = background.takeOrElse { MaterialTheme.colorScheme.primaryContainer },
            border = border,
        ) {
            Box(contentAlignment = Alignment.Center) {
                // initialsOf splits the trimmed name on runs of whitespace and keeps at most two
                // words: "ada lovelace king" gives "AL", "  grace " gives "G", and a blank name
                // gives an empty string, leaving the badge without text.
                Text(
                    text = initialsOf(name),
                    color = contentColor.takeOrElse { MaterialTheme.colorScheme.onPrimaryContainer },
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
    }

    // ---- f: amount text -----------------------------------------------------------------------

    /** The amount text, as post-compiler-form callers call it (overflow as its Int value). */
    @JvmStatic
    fun f(
        value: String,
        modifier: Modifier?,
        large: Boolean,
        color: Any?,
        maxLines: Int,
        overflow: Int,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = f(value, modifier, large, color, maxLines, overflowOf(overflow), composer, changed, default)

    /** The amount text, as post-compiler-form callers that keep the overflow as a TextOverflow call it. */
    @JvmStatic
    fun f(
        value: String,
        modifier: Modifier?,
        large: Boolean,
        color: Any?,
        maxLines: Int,
        overflow: TextOverflow,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Bits 1 to 5 map to modifier, large, colour, maxLines and overflow; the fallbacks match
        // the source-form defaults of Int.MAX_VALUE lines and clipping.
        runWith(composer) {
            Amount(
                value,
                if (default.isDefault(1)) Modifier else modifier ?: Modifier,
                !default.isDefault(2) && large,
                if (default.isDefault(3)) Color.Unspecified else colorOf(color),
                if (default.isDefault(4)) Int.MAX_VALUE else maxLines,
                if (default.isDefault(5)) TextOverflow.Clip else overflow,
            )
        }
    }

    /** The amount text, as source-form callers call it. */
    @Composable
    @JvmName("fComposable")
    fun f(
        value: String,
        modifier: Modifier = Modifier,
        large: Boolean = false,
        color: Color = Color.Unspecified,
        maxLines: Int = Int.MAX_VALUE,
        overflow: TextOverflow = TextOverflow.Clip,
    ) = Amount(value, modifier, large, color, maxLines, overflow)

    /** The amount text, as source-form callers that give the overflow as its Int value call it. */
    @Composable
    @JvmName("fComposableInt")
    fun f(value: String, modifier: Modifier, large: Boolean, color: Color, maxLines: Int, overflow: Int) =
        Amount(value, modifier, large, color, maxLines, overflowOf(overflow))

    /** TextOverflow from its Int value (1 Clip, 2 Ellipsis, 3 Visible). */
    private fun overflowOf(value: Int): TextOverflow = when (value) {
        // Only 2 and 3 are mapped explicitly; 1 and every other value, including 0 or negatives,
        // fall to Clip.
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /** A bold money amount; large uses the headline style. */
    @Composable
    private fun Amount(value: String, modifier: Modifier, large: Boolean, color: Color, maxLines: Int, overflow: TextOverflow) {
        // An unspecified colour falls back to onSurface; both sizes are bold, since fontWeight
        // overrides the weight of either typography style.
        Text(
            text = value,
            modifier = modifier,
            color = if (color.isSpecified) color else MaterialTheme.colorScheme.onSurface,
            style = if (large) MaterialTheme.typography.headlineSmall else MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            maxLines = maxLines,
            overflow = overflow,
        )
    }
}
