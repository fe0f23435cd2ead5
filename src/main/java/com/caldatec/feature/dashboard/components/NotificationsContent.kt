/*
 * Renders a notifications panel entirely from constructor inputs: a header with a title, an unread
 * count and actions, then a divider, then one body chosen from four states, then a view-all button
 * at the bottom. The body is picked by an if/else-if chain in fixed order: loading, error, empty,
 * list, so exactly one state appears. The shared showAll holder is the one piece of state passed
 * around; it reaches the chip toggle, the chip content, the empty-state button and the list
 * content. User actions go straight to the supplied callbacks onMarkAllRead, onRetry, onViewAll
 * and onMarkRead.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import com.google.android.gms.internal.mlkit_vision_barcode.kb
import com.google.android.gms.internal.mlkit_vision_barcode.kf
import com.google.android.gms.internal.mlkit_vision_barcode.oa
import com.caldatec.core.network.api.NotificationResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import outline.ComposeOutline

/**
 * notifications is the full set and drives the read and emptiness checks. displayNotifications is
 * what the list shows and what the empty check looks at. unreadCount and hasUnread are separate
 * inputs, so the caller decides the count label and the mark-all button independently.
 */
class NotificationsContent(
    private val isLoading: Boolean,
    private val notifications: List<NotificationResponse>,
    private val errorMessage: String?,
    private val displayNotifications: List<NotificationResponse>,
    private val onViewAll: x8.a_2,
    private val unreadCount: Int,
    private val hasUnread: Boolean,
    private val onMarkAllRead: x8.a_2,
    private val showAll: androidx.compose.runtime.g1_2<Boolean>,
    private val onRetry: x8.a_2,
    private val onMarkRead: x8.k_2
) : kotlin.jvm.internal.m_2(2), x8.n_2 {
    /**
     * With the changed flags masked by 11, a result of 2 combined with composer.D() being true
     * skips the whole panel via P(). Any other value redraws everything below.
     */
    override fun k(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as androidx.compose.runtime.Composer
        val i = (changedArg as Number).toInt()
        // Only the loading, error and empty columns use this horizontal alignment. The outer,
        // title and actions layouts use other alignments.
        val centerHorizontally = androidx.compose.ui.b_2.b0
        if ((i and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            val modifier = androidx.compose.ui.o_2.c
            // The outer column's modifier takes the fill fraction 1.0f via p1_2.e and is then
            // wrapped by l0_2.a. Only the outer column gets this wrapper.
            val animatedModifier = androidx.compose.animation.l0_2.a(androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f))
            val composerImpl = composer as androidx.compose.runtime.Composer

            // Outer column holding header, divider, body and the "view all" button
            composerImpl.V(-483455358)
            // top and start are reused for the title column further down, so changing them here
            // affects both columns.
            val top = androidx.compose.foundation.layout.l_2.c
            val start = androidx.compose.ui.b_2.a0
            val columnPolicy = androidx.compose.foundation.layout.b0_2.a(top, start, composerImpl)
            composerImpl.V(-1323940314)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val columnContent = androidx.compose.ui.layout.t_2.k(animatedModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            // These three setters are shared by every layout in this method. Each layout applies
            // its own policy and locals through the same two s_2.P calls.
            val setPolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, columnPolicy, setPolicy)
            val setLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, columnLocals, setLocals)
            val setHash = androidx.compose.ui.node.l_2.f
            // The hash update runs when composerImpl.O is true, or when L() returns something
            // other than the hash read before this layout started. The same check is repeated for
            // every nested layout.
            if (composerImpl.O || composerImpl.L() != columnHash) {
                ComposeOutline.updateKeyHash(columnHash, composerImpl, columnHash, setHash)
            }
            // From here, everything up to the matching endGroups call at the end of the method is
            // the outer column's content.
            ComposeOutline.beginContent(composerImpl, columnContent, composerImpl, 0, 2058660585)

            // Header row: title and unread count on the left, actions on the right
            val headerModifier = androidx.compose.foundation.layout.b_2.p(
                androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f), AppDimens.screenPadding, AppDimens.smallPadding)
            // spaceBetween separates the title block from the actions block. The actions row
            // inside uses its own arrangement, l_2.a.
            val spaceBetween = androidx.compose.foundation.layout.l_2.g
            val centerVertically = androidx.compose.ui.b_2.Y
            composerImpl.V(693286680)
            val headerPolicy = androidx.compose.foundation.layout.m1_2.a(spaceBetween, centerVertically, composerImpl)
            composerImpl.V(-1323940314)
            val headerHash = composerImpl.P
            val headerLocals = composerImpl.n()
            val headerContent = androidx.compose.ui.layout.t_2.k(headerModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, headerPolicy, setPolicy)
            androidx.compose.runtime.s_2.P(composerImpl, headerLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != headerHash) {
                ComposeOutline.updateKeyHash(headerHash, composerImpl, headerHash, setHash)
            }
            ComposeOutline.beginContent(composerImpl, headerContent, composerImpl, 0, 2058660585)

            // Title column: the fixed "Notifications" text, with the unread label stacked below it
            // when there is one.
            composerImpl.V(-483455358)
            val titlePolicy = androidx.compose.foundation.layout.b0_2.a(top, start, composerImpl)
            composerImpl.V(-1323940314)
            val titleHash = composerImpl.P
            val titleLocals = composerImpl.n()
            val titleContent = androidx.compose.ui.layout.t_2.k(modifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, titlePolicy, setPolicy)
            androidx.compose.runtime.s_2.P(composerImpl, titleLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != titleHash) {
                ComposeOutline.updateKeyHash(titleHash, composerImpl, titleHash, setHash)
            }
            ComposeOutline.beginContent(composerImpl, titleContent, composerImpl, 0, 2058660585)
            // The title uses Typography.title and the font value v.V. Unlike the other texts, it
            // passes 1 in the same slot where the unread label passes 0.
            fg.b("Notifications", null, 0L, 0L, null, androidx.compose.ui.text.font.v.V, null, 0L, null, null, 0L, 0, false, 1, 0, null, Typography.title,
                composerImpl, 196614, 3072, 57310)
            composerImpl.V(1908600370)
            // Strictly positive counts only. For example, an unreadCount of 3 prints "3 unread" in
            // AppColors.primary, while 0 or a negative value prints nothing.
            if (unreadCount > 0) {
                fg.b("$unreadCount unread", null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.label,
                    composerImpl, 0, 0, 65530)
            }
            // Closes the title column before the actions row opens, so the actions sit beside the
            // title rather than under it.
            ComposeOutline.endGroups(composerImpl, false, false, true, false)
            composerImpl.r(false)

            composerImpl.V(693286680)
            val actionsPolicy = androidx.compose.foundation.layout.m1_2.a(androidx.compose.foundation.layout.l_2.a, centerVertically, composerImpl)
            composerImpl.V(-1323940314)
            val actionsHash = composerImpl.P
            val actionsLocals = composerImpl.n()
            val actionsContent = androidx.compose.ui.layout.t_2.k(modifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, actionsPolicy, setPolicy)
            androidx.compose.runtime.s_2.P(composerImpl, actionsLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != actionsHash) {
                ComposeOutline.updateKeyHash(actionsHash, composerImpl, actionsHash, setHash)
            }
            ComposeOutline.beginContent(composerImpl, actionsContent, composerImpl, 0, 2058660585)
            composerImpl.V(1908612828)
            // The mark-all-read button depends only on hasUnread and calls onMarkAllRead directly.
            // Its label comes from ComposableSingletons8.markAllReadLabel, with smallPadding
            // applied through b_2.b.
            if (hasUnread) {
                androidx.compose.material3.y_2.n(onMarkAllRead, null, false, null, null, null, null, androidx.compose.foundation.layout.b_2.b(AppDimens.smallPadding, 0.0f, 2), null, ComposableSingletons8.markAllReadLabel, composerImpl, 805306368, 382)
            }
            composerImpl.r(false)
            composerImpl.V(1908631441)
            // This sentinel is compared against L() for both cached callbacks in this method: the
            // chip toggle and the empty-state show-all button.
            val empty = androidx.compose.runtime.l_2.a
            // The show-all filter chip only appears once some notification has been read
            if (notifications.any { it.isRead }) {
                composerImpl.V(1908634391)
                // A new ShowAll(showAll) is built only when L() returns the sentinel, and that
                // instance is passed to h0. When L() returns anything else, that value is cast and
                // used as the callback.
                var toggle = composerImpl.L()
                if (toggle === empty) {
                    toggle = ShowAll(showAll)
                    composerImpl.h0(toggle)
                }
                val onToggle = toggle as x8.a_2
                composerImpl.r(false)
                // The chip gets 32f through p1_2.m. Its content is a lambda keyed 1386703883
                // wrapping FilterChip1(showAll), which receives the same holder as the toggle.
                androidx.compose.material3.y_2.g(onToggle, androidx.compose.foundation.layout.p1_2.m(modifier, 32f), false, null, null, androidx.compose.runtime.internal.i_2.b(composerImpl, 1386703883, FilterChip1(showAll)), composerImpl, 196662, 28)
            }
            // These two endGroups calls and the r(false) that follows close the actions row and
            // then the header row.
            ComposeOutline.endGroups(composerImpl, false, false, true, false)
            ComposeOutline.endGroups(composerImpl, false, false, true, false)
            composerImpl.r(false)
            // The divider in AppColors.divider is drawn before the body branch, so it appears in
            // every state.
            androidx.compose.material3.y_2.f(null, 0.0f, AppColors.divider, composerImpl, 0, 3)

            // The loading view appears only when nothing has been loaded yet. For example, if
            // isLoading is true and notifications holds 3 items, this branch is skipped and a
            // later branch renders the existing data instead.
            if (isLoading && notifications.isEmpty()) {
                composerImpl.V(-363870787)
                // Full width with 32f passed through b_2.o. The column centres its children
                // horizontally.
                val loadingModifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f), 32f)
                composerImpl.V(-483455358)
                val loadingPolicy = androidx.compose.foundation.layout.b0_2.a(androidx.compose.foundation.layout.l_2.c, centerHorizontally, composerImpl)
                composerImpl.V(-1323940314)
                val loadingHash = composerImpl.P
                val loadingLocals = composerImpl.n()
                val loadingContent = androidx.compose.ui.layout.t_2.k(loadingModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, loadingPolicy, setPolicy)
                androidx.compose.runtime.s_2.P(composerImpl, loadingLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != loadingHash) {
                    ComposeOutline.updateKeyHash(loadingHash, composerImpl, loadingHash, setHash)
                }
                ComposeOutline.beginContent(composerImpl, loadingContent, composerImpl, 0, 2058660585)
                // The indicator gets 24f through p1_2.m, the value 2f and the AppColors.primary
                // colour. A 12f gap then separates it from the muted "Loading notifications..."
                // text.
                k9_2.a(2f, 0, 390, 24, AppColors.primary, 0L, composerImpl, androidx.compose.foundation.layout.p1_2.m(modifier, 24f))
                androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, 12f))
                fg.b("Loading notifications...", null, AppColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.bodySmall,
                    composerImpl, 6, 0, 65530)
                ComposeOutline.endGroups(composerImpl, false, true, false, false)
                composerImpl.r(false)
            } else if (errorMessage != null && notifications.isEmpty()) {
                composerImpl.V(-362989271)
                val errorModifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f), 24f)
                composerImpl.V(-483455358)
                val errorPolicy = androidx.compose.foundation.layout.b0_2.a(androidx.compose.foundation.layout.l_2.c, centerHorizontally, composerImpl)
                composerImpl.V(-1323940314)
                val errorHash = composerImpl.P
                val errorLocals = composerImpl.n()
                val errorContent = androidx.compose.ui.layout.t_2.k(errorModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, errorPolicy, setPolicy)
                androidx.compose.runtime.s_2.P(composerImpl, errorLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != errorHash) {
                    ComposeOutline.updateKeyHash(errorHash, composerImpl, errorHash, setHash)
                }
                // Unlike the other layouts, content starts by calling errorContent.i and then
                // V(2058660585) directly, rather than going through ComposeOutline.beginContent,
                // though it uses the same 2058660585 key.
                errorContent.i(androidx.compose.runtime.s2_2(composerImpl), composerImpl, 0)
                composerImpl.V(2058660585)
                d5.a(oa.a(), null, androidx.compose.foundation.layout.p1_2.m(modifier, 32f), AppColors.error, composerImpl, 432, 0)
                // The same 8f gap is placed above and below the message. Changing gap moves both
                // spacers.
                val gap = 8f
                androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, gap))
                // The message text is errorMessage itself, shown in AppColors.textSecondary, and
                // it passes 2 in the slot where the title passes 1.
                fg.b(errorMessage, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, Typography.bodySmall,
                    composerImpl, 0, 3072, 57338)
                androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, gap))
                // The retry button calls onRetry directly, with its label from
                // ComposableSingletons8.retryLabel. Any new state has to arrive through the
                // constructor inputs on a later pass.
                androidx.compose.material3.y_2.n(onRetry, null, false, null, null, null, null, null, null, ComposableSingletons8.retryLabel, composerImpl, 805306368, 510)
                ComposeOutline.endGroups(composerImpl, false, true, false, false)
                composerImpl.r(false)
            } else if (displayNotifications.isEmpty() && !isLoading) {
                composerImpl.V(-361791896)
                val emptySpacing = 32f
                // emptySpacing is 32f and serves both as the box padding and as the icon size at
                // the d5.a call. Changing it changes both.
                val emptyModifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f), emptySpacing)
                val center = androidx.compose.ui.b_2.S
                composerImpl.V(733328855)
                // The box centres one column holding the icon, the text and the optional show-all
                // button.
                val boxPolicy = androidx.compose.foundation.layout.r_2.c(center, false, composerImpl)
                composerImpl.V(-1323940314)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxContent = androidx.compose.ui.layout.t_2.k(emptyModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, boxPolicy, setPolicy)
                androidx.compose.runtime.s_2.P(composerImpl, boxLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != boxHash) {
                    ComposeOutline.updateKeyHash(boxHash, composerImpl, boxHash, setHash)
                }
                ComposeOutline.beginContent(composerImpl, boxContent, composerImpl, 0, 2058660585)
                composerImpl.V(-483455358)
                val emptyPolicy = androidx.compose.foundation.layout.b0_2.a(androidx.compose.foundation.layout.l_2.c, centerHorizontally, composerImpl)
                composerImpl.V(-1323940314)
                val emptyHash = composerImpl.P
                val emptyLocals = composerImpl.n()
                val emptyContent = androidx.compose.ui.layout.t_2.k(modifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, emptyPolicy, setPolicy)
                androidx.compose.runtime.s_2.P(composerImpl, emptyLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != emptyHash) {
                    ComposeOutline.updateKeyHash(emptyHash, composerImpl, emptyHash, setHash)
                }
                emptyContent.i(androidx.compose.runtime.s2_2(composerImpl), composerImpl, 0)
                composerImpl.V(2058660585)
                val muted = AppColors.textMuted
                d5.a(kb.b(), null, androidx.compose.foundation.layout.p1_2.m(modifier, emptySpacing), muted, composerImpl, 432, 0)
                androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, 8f))
                // The text is "No notifications" when kf.b(showAll) is true, and "No unread
                // notifications" otherwise.
                val emptyText = if (kf.b(showAll)) "No notifications" else "No unread notifications"
                fg.b(emptyText, null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.body,
                    composerImpl, 0, 0, 65530)
                composerImpl.V(1908757691)
                // The button appears only when kf.b(showAll) is false and the full list still has
                // items. For example, with 5 notifications and an empty displayNotifications, the
                // button is offered. With 0 notifications, it is not.
                if (!kf.b(showAll) && !notifications.isEmpty()) {
                    androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, 4f))
                    composerImpl.V(1908762323)
                    // This uses the same cache-or-create step as the chip toggle, but builds
                    // ShowAllClick rather than ShowAll, and both receive the same showAll holder.
                    var showAllClick = composerImpl.L()
                    if (showAllClick === empty) {
                        showAllClick = ShowAllClick(showAll)
                        composerImpl.h0(showAllClick)
                    }
                    val onShowAll = showAllClick as x8.a_2
                    composerImpl.r(false)
                    // The button label is a lambda keyed -147129394 that wraps
                    // ShowAllButtonLabel(notifications). It receives the full list, not the
                    // filtered one.
                    androidx.compose.material3.y_2.n(onShowAll, null, false, null, null, null, null, null, null, androidx.compose.runtime.internal.i_2.b(composerImpl, -147129394, ShowAllButtonLabel(notifications)), composerImpl, 805306374, 510)
                }
                // These steps close the empty branch's layouts in reverse order of opening: first
                // the inner column, then the box, and finally the branch group opened with
                // V(-361791896).
                ComposeOutline.endGroups(composerImpl, false, false, true, false)
                ComposeOutline.endGroups(composerImpl, false, false, true, false)
                composerImpl.r(false)
                composerImpl.r(false)
            } else {
                composerImpl.V(-360179865)
                // The list is bounded by the 0f and 400f values passed through p1_2.i.
                // NotificationsLazyList receives the shown items, the full list, onMarkRead and
                // showAll.
                androidx.compose.foundation.lazy.o_2.a(androidx.compose.foundation.layout.p1_2.i(modifier, 0.0f, 400f, 1), null, null, false, null, null, null, false, NotificationsLazyList(displayNotifications, notifications, onMarkRead, showAll), composerImpl, 6, 254)
                composerImpl.r(false)
            }
            // The view-all button sits after the branch chain, so it renders in all four body
            // states. It calls onViewAll directly, with 4f passed through b_2.q and its label from
            // ComposableSingletons8.viewAllLabel.
            androidx.compose.material3.y_2.n(onViewAll, androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f), 0.0f, 4f, 1), false, null, null, null, null, null, null, ComposableSingletons8.viewAllLabel, composerImpl, 805306416, 508)
            // Closes the outer column opened at the top of the method. Every nested layout above
            // must already be closed before this call.
            ComposeOutline.endGroups(composerImpl, false, true, false, false)
        }
        return n8.r_2.a
    }
}
