/*
 * Forwards material3 Badge and BadgedBox from callers that supply their own Composer, change flags
 * and default mask, each through runComposable. Mask bits follow each composable's own parameter
 * order, and scoped content lambdas are adapted with scopedSlot.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** androidx.compose.material3 Badge and BadgedBox, as post-compiler-form callers call them. */
object s1_2 {
    /** Badge(modifier, containerColor, contentColor, content). */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        containerColor: Any,
        contentColor: Any,
        content: ((RowScope, Composer, Int) -> Any?)?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // Computed first because a defaulted content color (bit 2) is contentColorFor of this
        // container. For example, with bits 1 and 2 both set it is
        // contentColorFor(BadgeDefaults.containerColor).
        val container = if (default.isDefault(1)) BadgeDefaults.containerColor else colorArg(containerColor)
        // Badge content is optional: a set bit 3 or a null lambda both leave it null.
        Badge(
            if (default.isDefault(0)) Modifier else modifier ?: Modifier,
            container,
            if (default.isDefault(2)) contentColorFor(container) else colorArg(contentColor),
            if (default.isDefault(3)) null else content?.let { scopedSlot(it) },
        )
    }

    /** BadgedBox(badge, modifier, content). */
    @JvmStatic
    fun b(
        badge: (BoxScope, Composer, Int) -> Any?,
        modifier: Modifier?,
        content: (BoxScope, Composer, Int) -> Any?,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // Only the modifier, at bit 1, can be defaulted; badge and content are always the
        // caller's.
        BadgedBox(
            scopedSlot(badge),
            if (default.isDefault(1)) Modifier else modifier ?: Modifier,
            scopedSlot(content),
        )
    }
}
