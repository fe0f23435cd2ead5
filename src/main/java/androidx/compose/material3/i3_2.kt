/*
 * Forwards material3 FilterChip and AssistChip from callers that supply their own Composer, two
 * change-flag words and a default mask, each through runComposable. Mask bits follow each chip's
 * own parameter order. Because AssistChip has no selected parameter, every shared setting sits one
 * bit lower there: modifier is bit 3 for FilterChip and bit 2 for AssistChip. onClick and label
 * are always the caller's, wrapped by action and slot.
 */
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** androidx.compose.material3 chips, as post-compiler-form callers call them. */
object i3_2 {
    /** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource). */
    @JvmStatic
    fun c(
        selected: Boolean,
        onClick: () -> Any?,
        label: (Composer, Int) -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        leadingIcon: ((Composer, Int) -> Any?)?,
        trailingIcon: ((Composer, Int) -> Any?)?,
        shape: Shape?,
        colors: SelectableChipColors?,
        elevation: SelectableChipElevation?,
        border: BorderStroke?,
        interactionSource: MutableInteractionSource?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = runComposable(composer) {
        // Resolved before the call because the default border below is built from it. Reading the
        // raw argument instead would let a set bit 4 leave the border following whatever enabled
        // value the caller passed.
        val isEnabled = if (default.isDefault(4)) true else enabled
        // Shape and colors fall back to FilterChipDefaults for a set bit or a null value, but
        // elevation and border only for a set bit. With bits 9 and 10 clear, a null elevation or
        // border is handed to FilterChip as null. The default border takes both isEnabled and
        // selected.
        FilterChip(
            selected,
            action(onClick),
            slot(label),
            if (default.isDefault(3)) Modifier else modifier ?: Modifier,
            isEnabled,
            if (default.isDefault(5)) null else leadingIcon?.let { slot(it) },
            if (default.isDefault(6)) null else trailingIcon?.let { slot(it) },
            if (default.isDefault(7)) FilterChipDefaults.shape else shape ?: FilterChipDefaults.shape,
            if (default.isDefault(8)) FilterChipDefaults.filterChipColors()
            else colors ?: FilterChipDefaults.filterChipColors(),
            if (default.isDefault(9)) FilterChipDefaults.filterChipElevation() else elevation,
            if (default.isDefault(10)) FilterChipDefaults.filterChipBorder(isEnabled, selected) else border,
            if (default.isDefault(11)) null else interactionSource,
        )
    }

    /** AssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource). */
    @JvmStatic
    fun a(
        onClick: () -> Any?,
        label: (Composer, Int) -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        leadingIcon: ((Composer, Int) -> Any?)?,
        trailingIcon: ((Composer, Int) -> Any?)?,
        shape: Shape?,
        colors: ChipColors?,
        elevation: ChipElevation?,
        border: BorderStroke?,
        interactionSource: MutableInteractionSource?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = runComposable(composer) {
        // Same role as in FilterChip: assistChipBorder takes this value when bit 9 is set.
        val isEnabled = if (default.isDefault(3)) true else enabled
        // Shape is bit 6 and interactionSource bit 10 here. As in FilterChip, a null elevation or
        // border with its bit clear is passed through as null.
        AssistChip(
            action(onClick),
            slot(label),
            if (default.isDefault(2)) Modifier else modifier ?: Modifier,
            isEnabled,
            if (default.isDefault(4)) null else leadingIcon?.let { slot(it) },
            if (default.isDefault(5)) null else trailingIcon?.let { slot(it) },
            if (default.isDefault(6)) AssistChipDefaults.shape else shape ?: AssistChipDefaults.shape,
            if (default.isDefault(7)) AssistChipDefaults.assistChipColors()
            else colors ?: AssistChipDefaults.assistChipColors(),
            if (default.isDefault(8)) AssistChipDefaults.assistChipElevation() else elevation,
            if (default.isDefault(9)) AssistChipDefaults.assistChipBorder(isEnabled) else border,
            if (default.isDefault(10)) null else interactionSource,
        )
    }
}
