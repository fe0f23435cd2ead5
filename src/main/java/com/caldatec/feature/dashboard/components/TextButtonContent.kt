/*
 * Draws one of nine fixed pieces of text content chosen by caseIndex, for buttons, a search
 * results header and notification links. The companion holds one shared instance for each index
 * from 0 to 8, and every branch of invoke repeats the same skip check before drawing. Cases 0, 1,
 * 3 and 4 read string resources through stringResource. The rest draw literal English text in
 * AppColors.primary.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.fe
import com.google.android.gms.internal.mlkit_vision_barcode.z1_2
import com.caldatec.R
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import resources.stringResource

/** Content of text buttons and of the search results header; [caseIndex] selects which one. */
class TextButtonContent(
    arity: Int,
    val caseIndex: Int,
) : kotlin.jvm.internal.Lambda<Unit>(arity),
    Function3<Any, Composer, Int, Unit> {
    /**
     * scope is never read, so only composer and changed affect the output. Each branch skips when
     * changed masked with 0x51 equals 0x10 and the composer is skipping: 0x10 can skip, while 0x11
     * masks to 0x11 and always draws.
     */
    override operator fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int,
    ) {
        // Any index not matched below, including negatives or values above 8, falls to the else
        // branch and draws the "View all notifications" link with its icon.
        when (caseIndex) {
            // Cases 0 and 1 draw the same localized cancel label with default styling.
            0 -> {
                if ((changed and 0x00000051) != 0x00000010 || !composer.skipping) {
                    Text(stringResource(R.string.cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if ((changed and 0x00000051) != 0x00000010 || !composer.skipping) {
                    Text(stringResource(R.string.cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if ((changed and 0x00000051) != 0x00000010 || !composer.skipping) {
                    // Literal "Retry" in the primary color; case 3 shows the localized retry
                    // string with default styling instead.
                    Text("Retry", null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if ((changed and 0x00000051) != 0x00000010 || !composer.skipping) {
                    Text(stringResource(R.string.retry, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                // The test is written negated here but keeps the same rule as the other branches:
                // skip only when the masked flags equal 0x10 and the composer is skipping.
                if ((changed and 0x00000051) == 0x00000010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The padding arguments run start, top, end, bottom, so the header gets 16dp
                    // at both sides, 8dp above and 4dp below, in titleSmall with the muted color.
                    Text(stringResource(R.string.search_results_section, composer), Modifier.padding(16.dp, 8.dp, 16.dp, 4.dp), AppColors.textMuted, 0L, null, FontWeight.U, null, fe.c(0.5), null, null, 0L, 0, false, 0, 0, null, Typography.titleSmall, composer, 12779520, 0, 65368)
                }
            }
            5 -> {
                if ((changed and 0x00000051) != 0x00000010 || !composer.skipping) {
                    // Literal label in labelMedium, the same typography the two notification links
                    // below use.
                    Text("Mark all read", null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.labelMedium, composer, 6, 0, 65530)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                if ((changed and 0x00000051) != 0x00000010 || !composer.skipping) {
                    // Same literal "Retry" as case 2, but set in labelSmall.
                    Text("Retry", null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.labelSmall, composer, 6, 0, 65530)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                if ((changed and 0x00000051) != 0x00000010 || !composer.skipping) {
                    // Same text styling as the else branch, which adds a trailing 16dp icon after
                    // its label.
                    Text("Show all notifications", null, AppColors.primary, 0L, null, FontWeight.U, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.labelMedium, composer, 196614, 0, 65498)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 0x00000051) != 0x00000010 || !composer.skipping) {
                    Text("View all notifications", null, AppColors.primary, 0L, null, FontWeight.U, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.labelMedium, composer, 196614, 0, 65498)
                    // A null content description leaves the icon out of accessibility output, so
                    // the label above carries the meaning.
                    Icon(z1_2.b(), null, Modifier.size(16.dp), AppColors.primary, composer, 432, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Shared instances for indices 0 through 8 in order; each passes arity 3, the number of
     * parameters invoke takes.
     */
    companion object {
        @JvmField
        val CancelButtonContent = TextButtonContent(3, 0)

        @JvmField
        val CancelDialogButtonContent = TextButtonContent(3, 1)

        @JvmField
        val RetryButtonContent = TextButtonContent(3, 2)

        @JvmField
        val LocalizedRetryButtonContent = TextButtonContent(3, 3)

        @JvmField
        val SearchResultsHeaderContent = TextButtonContent(3, 4)

        @JvmField
        val MarkAllReadButtonContent = TextButtonContent(3, 5)

        @JvmField
        val RetryWithTypographyContent = TextButtonContent(3, 6)

        @JvmField
        val ShowAllNotificationsContent = TextButtonContent(3, 7)

        @JvmField
        val ViewAllNotificationsContent = TextButtonContent(3, 8)
    }
}
