/*
 * Draws one notification row from a NotificationResponse: an accent strip coloured
 * AppColors.accent only while isUnread, a 44f icon box tinted from the notification type, then a
 * text column holding a title row with an optional high-priority badge, an optional message, and a
 * timestamp row with a relative time and an optional mark-read hint. invoke receives a Composer
 * and a numeric flags value and builds four nested layouts (outer row, text column, title row,
 * timestamp row) with one repeated sequence: a policy, key hash and locals are read, a node is
 * created or reused, and ComposeHelper.materializeAndStartGroup opens it. Four
 * ComposeHelper.resultColumn calls, one after the title row and three at the end, match those four
 * opened layouts, so adding or removing a layout means keeping both sides in step. onMarkRead is
 * used only by the outer row's modifier, and isUnread drives the strip colour, title weight, badge
 * and hint.
 */
package com.caldatec.feature.dashboard

import androidx.compose.material3.fg
import androidx.compose.material3.id

import com.google.android.gms.internal.mlkit_vision_barcode.we
import com.caldatec.core.network.api.NotificationResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors2
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import helpers.ComposeHelper

import java.time.Duration
import java.time.Instant
import java.time.ZoneId

/**
 * Individual notification row: unread accent strip, type icon, title / message, relative timestamp.
 */
class NotificationItemContent(
    private val onMarkRead: () -> Unit,
    private val isUnread: Boolean,
    private val notification: NotificationResponse,
) : (Any?, Any?) -> Unit {
    /**
     * p1 must be a Composer and p2 a Number; any other argument types make the casts below throw
     * before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val content = p1 as androidx.compose.runtime.Composer
        val changed = p2 as Number
        // The flags are masked with 0xb first and only then compared with 0x2, because infix and
        // binds tighter than ==; the else branch runs unless the result is exactly 2 and
        // content.D() is true. Example: flags 6 gives 6 and 0xb = 2, so content.D() decides; flags
        // 3 gives 3 and always builds the row.
        if (changed.toInt() and 0xb == 0x2 && content.D()) {
            content.P()
        } else {
            // current is the base value every modifier in this row is built from, so each child
            // starts from it rather than from rowModifier.
            val current = androidx.compose.ui.o_2.c

            // onMarkRead goes into this modifier chain only: p1_2.e(current, 1f) is wrapped by
            // r_2.j with the callback, then AppDimens.itemPadding is passed twice through b_2.p.
            val rowModifier = androidx.compose.foundation.layout.b_2.p(
                androidx.compose.foundation.r_2.j(
                    androidx.compose.foundation.layout.p1_2.e(current, 1f),
                    false,
                    null,
                    onMarkRead,
                    7,
                ),
                AppDimens.itemPadding,
                AppDimens.itemPadding,
            )
            // rowAlignment is reused by the title row policy, so both rows share it; the text
            // column passes b_2.a0 and the timestamp row b_2.Y instead.
            val rowAlignment = androidx.compose.ui.b_2.X

            // Outer row
            content.V(693286680)
            // The outer row policy passes l_2.a where the title row passes l_2.g; that is the only
            // argument in which the two policies differ.
            val rowPolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                rowAlignment,
                content,
            )
            content.V(-1323940314)
            // rowKeyHash is captured here, before materializing, and compared with content.L()
            // further down.
            val rowKeyHash = content.P
            val rowLocals = content.n()
            // createNode, setMeasurePolicy, setLocals and setKeyHash are read once here and reused
            // by all four layouts.
            val createNode = androidx.compose.ui.node.l_2.b
            val rowMaterializer = androidx.compose.ui.layout.t_2.k(rowModifier)
            content.Y()
            // The same content.O test picks content.m(createNode) or content.k0() for every
            // layout, and later also forces the key hash update.
            if (content.O) {
                content.m(createNode)
            } else {
                content.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(content, rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(content, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // updateCompositeKeyHash runs when content.O is true or content.L() no longer equals
            // the hash captured above; otherwise the call is skipped.
            if (content.O || content.L() != rowKeyHash) {
                ComposeHelper.updateCompositeKeyHash(
                    rowKeyHash,
                    content,
                    rowKeyHash,
                    setKeyHash,
                )
            }
            // Each of the four layouts opens with this call and the constant 2058660585, after the
            // two s_2.P calls have passed its policy and locals.
            ComposeHelper.materializeAndStartGroup(
                content,
                rowMaterializer,
                content,
                0,
                2058660585,
            )

            // Unread accent strip
            androidx.compose.foundation.layout.r_2.a(
                androidx.compose.foundation.r_2.e(
                    androidx.compose.foundation.layout.b_2.m(
                        androidx.compose.foundation.layout.p1_2.m(current, 8f),
                        0f,
                        6f,
                        1,
                    ),
                    if (isUnread) AppColors.accent else androidx.compose.ui.graphics.t_2.f,
                    r0.e_2.a,
                ),
                content,
                0,
            )

            // itemSpacing is used twice: for the b_2.d call after the strip and as the first
            // argument of the timestamp row policy.
            val itemSpacing = AppDimens.itemSpacing
            androidx.compose.foundation.layout.b_2.d(
                content,
                androidx.compose.foundation.layout.p1_2.p(current, itemSpacing),
            )

            // Type icon
            val iconBackground = androidx.compose.ui.graphics.t_2.b(0.12f, we.g(notification.type))
            // cornerRadius comes from AppColors2 and is shared by the icon shape and the priority
            // badge shape, so both use the same radius.
            val cornerRadius = AppColors2.cornerRadius
            val iconShape = r0.e_2.a(cornerRadius)
            // The icon box is 44f and draws ResultIcon(notification) as its content; its
            // background pairs 0.12f with the value we.g derives from notification.type, the same
            // 0.12f the priority badge pairs with AppColors.priorityHigh.
            id.a(
                androidx.compose.foundation.layout.p1_2.m(current, 44f),
                iconShape,
                iconBackground,
                0L,
                0f,
                0f,
                null,
                androidx.compose.runtime.internal.i_2.b(
                    content,
                    1556486831,
                    ResultIcon(notification),
                ),
                content,
                12582918,
                120,
            )

            // AppDimens.itemPadding, not itemSpacing, separates the icon from the text column.
            androidx.compose.foundation.layout.b_2.d(
                content,
                androidx.compose.foundation.layout.p1_2.p(current, AppDimens.itemPadding),
            )

            // Text column
            val rowScope = androidx.compose.foundation.layout.o1_2.a
            // The column modifier and the title text each call rowScope.b(current, 1f, true)
            // separately instead of sharing one modifier value.
            val columnModifier = rowScope.b(current, 1f, true)
            content.V(-483455358)
            val columnPolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0,
                content,
            )
            content.V(-1323940314)
            val columnKeyHash = content.P
            val columnLocals = content.n()
            val columnMaterializer = androidx.compose.ui.layout.t_2.k(columnModifier)
            content.Y()
            if (content.O) {
                content.m(createNode)
            } else {
                content.k0()
            }
            androidx.compose.runtime.s_2.P(content, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(content, columnLocals, setLocals)
            if (content.O || content.L() != columnKeyHash) {
                ComposeHelper.updateCompositeKeyHash(
                    columnKeyHash,
                    content,
                    columnKeyHash,
                    setKeyHash,
                )
            }
            // From here on the title row, message and timestamp row are children of the text
            // column.
            ComposeHelper.materializeAndStartGroup(
                content,
                columnMaterializer,
                content,
                0,
                2058660585,
            )

            // Title row
            val titleRowModifier = androidx.compose.foundation.layout.p1_2.e(current, 1f)
            val titleArrangement = androidx.compose.foundation.layout.l_2.g
            content.V(693286680)
            val titleRowPolicy = androidx.compose.foundation.layout.m1_2.a(
                titleArrangement,
                rowAlignment,
                content,
            )
            content.V(-1323940314)
            val titleRowKeyHash = content.P
            val titleRowLocals = content.n()
            val titleRowMaterializer = androidx.compose.ui.layout.t_2.k(titleRowModifier)
            content.Y()
            if (content.O) {
                content.m(createNode)
            } else {
                content.k0()
            }
            androidx.compose.runtime.s_2.P(content, titleRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(content, titleRowLocals, setLocals)
            if (content.O || content.L() != titleRowKeyHash) {
                ComposeHelper.updateCompositeKeyHash(
                    titleRowKeyHash,
                    content,
                    titleRowKeyHash,
                    setKeyHash,
                )
            }
            ComposeHelper.materializeAndStartGroup(
                content,
                titleRowMaterializer,
                content,
                0,
                2058660585,
            )

            // A null, empty or blank title falls back to "Notification"; for example "   " shows
            // "Notification", while " Paid " is shown as is, untrimmed.
            val title = notification.title?.let { if (it.isBlank()) null else it } ?: "Notification"
            val titleStyle = Typography.title
            // Unread notifications use font weight v.U and read ones v.S; isUnread is the only
            // input.
            val titleWeight = if (isUnread) {
                androidx.compose.ui.text.font.v.U
            } else {
                androidx.compose.ui.text.font.v.S
            }
            // The title gets the same rowScope.b(current, 1f, true) modifier as the column and
            // passes 2 in two argument slots, as the message call does; the timestamp and hint
            // pass 0 there.
            fg.b(
                title,
                rowScope.b(current, 1f, true),
                AppColors.textPrimary,
                0L,
                null,
                titleWeight,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                2,
                0,
                null,
                titleStyle,
                content,
                0,
                3120,
                55256,
            )

            content.V(202123186)
            // The badge needs both conditions: priority "high" in any letter case on an unread
            // item shows it, while a read HIGH item or an unread LOW one does not. The whole
            // string is compared, so " HIGH" with a leading space fails.
            if (notification.priority.equals("HIGH", ignoreCase = true) && isUnread) {
                androidx.compose.foundation.layout.b_2.d(
                    content,
                    androidx.compose.foundation.layout.p1_2.p(current, 4f),
                )

                val badgeBackground = androidx.compose.ui.graphics.t_2.b(0.12f, AppColors.priorityHigh)
                val badgeShape = r0.e_2.a(cornerRadius)
                // The badge content is DashboardLambdaSet4.fifteenthLambda, drawn in badgeShape
                // and badgeBackground with the same trailing integers as the icon box.
                id.a(
                    androidx.compose.foundation.layout.b_2.s(
                        current,
                        0f,
                        2f,
                        0f,
                        0f,
                        13,
                    ),
                    badgeShape,
                    badgeBackground,
                    0L,
                    0f,
                    0f,
                    null,
                    DashboardLambdaSet4.fifteenthLambda,
                    content,
                    12582918,
                    120,
                )
            }

            // This ComposeHelper.resultColumn call follows the title text and badge; the three at
            // the end follow the timestamp row's children.
            ComposeHelper.resultColumn(content, false, false, true, false)
            content.r(false)

            // A null or blank message becomes null, which leaves out both the 2f b_2.d call and
            // the message text; a message of "  " emits neither.
            val text = notification.message?.let { message ->
                if (message.isNotBlank()) message else null
            }
            content.V(673168355)
            if (text != null) {
                androidx.compose.foundation.layout.b_2.d(
                    content,
                    androidx.compose.foundation.layout.p1_2.g(current, 2f),
                )

                // Message text has no modifier, uses AppColors.textSecondary and Typography.body,
                // and passes 2 in the same slots as the title.
                fg.b(
                    text,
                    null,
                    AppColors.textSecondary,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    2,
                    0,
                    null,
                    Typography.body,
                    content,
                    0,
                    3120,
                    55290,
                )
            }
            content.r(false)

            // This fixed 4f b_2.d call comes before the timestamp row whether or not a message was
            // shown.
            androidx.compose.foundation.layout.b_2.d(
                content,
                androidx.compose.foundation.layout.p1_2.g(current, 4f),
            )

            // Timestamp row
            val timeRowPolicy = androidx.compose.runtime.n_2.f(
                itemSpacing,
                content,
                693286680,
                androidx.compose.ui.b_2.Y,
                content,
            )
            // Same build sequence as the other layouts; the timestamp row policy itself comes from
            // n_2.f with itemSpacing and b_2.Y.
            content.V(-1323940314)
            val timeRowKeyHash = content.P
            val timeRowLocals = content.n()
            // The timestamp row is materialized from current with nothing added, unlike the other
            // three layouts.
            val timeRowMaterializer = androidx.compose.ui.layout.t_2.k(current)
            content.Y()
            if (content.O) {
                content.m(createNode)
            } else {
                content.k0()
            }
            androidx.compose.runtime.s_2.P(content, timeRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(content, timeRowLocals, setLocals)
            if (content.O || content.L() != timeRowKeyHash) {
                ComposeHelper.updateCompositeKeyHash(
                    timeRowKeyHash,
                    content,
                    timeRowKeyHash,
                    setKeyHash,
                )
            }
            ComposeHelper.materializeAndStartGroup(content, timeRowMaterializer, content, 0, 2058660585)

            val createdAt = notification.createdAt
            // A null or blank createdAt yields an empty string, which is still passed to the
            // caption text below.
            val relativeTimeString: String = if (!createdAt.isNullOrBlank()) {
                try {
                    // Instant.parse accepts an ISO-8601 instant; anything else throws and lands in
                    // the catch.
                    val createdTime = Instant.parse(createdAt)
                    val currentTime = Instant.now()
                    // duration is positive for past timestamps and negative for future ones; the
                    // branches below use its whole, truncated units.
                    val duration = Duration.between(createdTime, currentTime)
                    when {
                        // A future time within two minutes reads "Just now"; a time further ahead
                        // also reads "Just now" through the next branch, since a negative duration
                        // gives toMinutes below 1. Example: 5 minutes ahead gives -5 minutes,
                        // skipping this branch but matching the next.
                        duration.isNegative && duration.abs().toMinutes() < 2 -> "Just now"
                        // Under one whole minute, e.g. 59 seconds (toMinutes 0), reads "Just now".
                        duration.toMinutes() < 1 -> "Just now"
                        // 1 to 59 whole minutes read like "45m ago"; 59 minutes 59 seconds still
                        // gives "59m ago".
                        duration.toMinutes() < 60 -> {
                            val minutes = duration.toMinutes()
                            "${minutes}m ago"
                        }
                        // 60 minutes up to 23 hours 59 minutes show whole hours, e.g. 90 minutes
                        // gives "1h ago".
                        duration.toHours() < 24 -> {
                            val hours = duration.toHours()
                            "${hours}h ago"
                        }
                        // 24 hours up to under 7 days show whole days, e.g. 30 hours gives "1d
                        // ago" and 6 days 23 hours gives "6d ago".
                        duration.toDays() < 7 -> {
                            val days = duration.toDays()
                            "${days}d ago"
                        }
                        // From 7 to 364 whole days the date is formatted by
                        // DashboardUtils.getShortDateFormatter().
                        duration.toDays() < 365 -> {
                            // withZone(ZoneId.systemDefault()) is needed because an Instant
                            // carries no zone and a java.time formatter with date fields cannot
                            // format it without one; a zone-less formatter would throw and fall
                            // back to take(10).
                            DashboardUtils.getShortDateFormatter().withZone(ZoneId.systemDefault()).format(createdTime)
                        }
                        else -> {
                            // 365 days or more use the formatter from x_2.m(), also zoned to the
                            // system default.
                            androidx.compose.ui.graphics.x_2.m().withZone(ZoneId.systemDefault())
                                .format(createdTime)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception, from parsing or formatting, shows the first ten characters of
                    // createdAt, or the whole string when it is shorter.
                    createdAt.take(10)
                }
            } else {
                ""
            }
            // captionStyle is shared by the timestamp and the mark-read hint.
            val captionStyle = Typography.caption
            // The relative time always gets a text call, even when it is the empty string, and
            // uses AppColors.textMuted.
            fg.b(
                relativeTimeString,
                null,
                AppColors.textMuted,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                captionStyle,
                content,
                0,
                0,
                65530,
            )

            content.V(202185336)
            // The hint needs an unread item with a non-null markReadId; an unread item with null
            // markReadId shows no hint although the row still carries onMarkRead.
            if (isUnread && notification.markReadId != null) {
                // The hint uses AppColors.textHint, begins with U+00B7, a middle dot, and sits in
                // the timestamp row after the relative time.
                fg.b(
                    "\u00B7 Tap to mark read",
                    null,
                    AppColors.textHint,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    captionStyle,
                    content,
                    6,
                    0,
                    65530,
                )
            }
            // With the one after the title row, these three make four resultColumn calls, matching
            // the four materializeAndStartGroup calls above.
            ComposeHelper.resultColumn(content, false, false, true, false)
            ComposeHelper.resultColumn(content, false, false, true, false)
            ComposeHelper.resultColumn(content, false, false, true, false)
            content.r(false)
        }
    }
}
