/*
 * Supplies fixed composable content for the point-of-sale screens and dialogs: icons,
 * placeholders, field labels, step number badges, a credit notice and a few price labels. Each
 * PosScreenSlots object carries an integer slot. When it is invoked with a Composer and change
 * flags, a single when block draws the content for that slot. Every branch first asks whether the
 * composer may skip, and otherwise emits its content. Three branches build a vector icon on first
 * use and keep it in a static field for reuse. The companion object creates one shared instance
 * for each slot number from 0 to 29, exposes some of them again under upper-case names, and adds
 * PosTextSlot entries that carry only a string.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.t1_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.c0_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.b2_2
import com.google.android.gms.internal.mlkit_vision_barcode.bc
import com.google.android.gms.internal.mlkit_vision_barcode.cd
import com.google.android.gms.internal.mlkit_vision_barcode.h2_2
import com.google.android.gms.internal.mlkit_vision_barcode.hc
import com.google.android.gms.internal.mlkit_vision_barcode.ib
import com.google.android.gms.internal.mlkit_vision_barcode.jd
import com.google.android.gms.internal.mlkit_vision_barcode.l2_2
import com.google.android.gms.internal.mlkit_vision_barcode.rc
import com.google.android.gms.internal.mlkit_vision_barcode.y1
import com.google.android.gms.internal.mlkit_vision_barcode.yb
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppDimens3
import com.caldatec.core.ui.theme.Typography
import formatters.BusinessLabelFormatter
import icons.NavigationIcons
import kotlin.jvm.internal.Lambda

/**
 * Composable content slots used by the point-of-sale feature.
 * Each instance renders the content selected by [slot].
 */
class PosScreenSlots(arity: Int, @JvmField val slot: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {

    /**
     * Draws the content chosen by slot. The when below picks one branch, that branch either skips
     * or emits, and the composed block is then left, so at most one piece of content is produced
     * per call. The changed argument is read only by the skip test at the top of each branch.
     */
    override operator fun invoke(composer: Composer, changed: Int): Unit = composed(composer) {
        // Modifier here is the empty modifier companion. Branches that size or pad their content
        // start their chain from it, so no modifier from the caller reaches any slot, because
        // invoke takes none.
        val modifier = Modifier
        // Values 0 to 28 each have their own branch. Any other value falls to else and shows the
        // unit price label, including 29 (used by unitPriceLabel) and any negative number.
        when (slot) {
            0 -> {
                // 0xB is binary 1011, so the test keeps bits 0, 1 and 3 of changed. For changed =
                // 6 (0110) the result is 2, and if composer.skipping is true nothing is emitted.
                // For changed = 1 or 3 the result is 1 or 3, and the content is emitted again. The
                // same test opens every branch below.
                if ((changed and 0xB) == 2 && composer.skipping) {
                    // Keeps the content this group emitted on its previous run instead of emitting
                    // it again.
                    composer.skipToGroupEnd()
                } else {
                    // Slot 0 and slots 2, 19, 22 and 25 all pass the value of b2_2.a() to Icon.
                    // They differ only in content description, size modifier and tint.
                    Icon(
                        b2_2.a(),
                        contentDescription = "Close",
                        tint = AppColors.onAccent
                    )
                }
                // Ends the lambda after this branch. Every branch ends the same way, so nothing
                // runs after the chosen slot's content.
                return@composed
            }
            1 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The content description given here is what accessibility services read for
                    // this icon, as with every non-null description in this file.
                    Icon(
                        l2_2.e(),
                        contentDescription = "Enter barcode manually",
                        tint = AppColors.onAccent
                    )
                }
                return@composed
            }
            2 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike slot 0, this icon gets AppDimens3.clearIconSize applied through
                    // p1_2.m on the bare modifier, and it uses the muted tint with the description
                    // Clear.
                    Icon(
                        b2_2.a(),
                        contentDescription = "Clear",
                        modifier = p1_2.m(modifier, AppDimens3.clearIconSize),
                        tint = AppColors.contentMuted
                    )
                }
                return@composed
            }
            3 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows the fixed text #NEW in the accent colour and smallLabel style. The two
                    // AppDimens padding values go to b_2.p together with the bare modifier.
                    Text(
                        text = "#NEW",
                        modifier = androidx.compose.foundation.layout.b_2.p(
                            modifier,
                            AppDimens.horizontalPadding,
                            AppDimens.badgeVerticalPadding
                        ),
                        color = AppColors.accent,
                        fontWeight = FontWeight.V,
                        style = Typography.smallLabel
                    )
                }
                return@composed
            }
            4 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null content description marks the icon as decorative, so accessibility
                    // services do not announce it. Slots 4, 5, 8, 13, 16, 18 and 21 all do this.
                    Icon(
                        yb.d(),
                        contentDescription = null,
                        tint = AppColors.contentSecondary
                    )
                }
                return@composed
            }
            5 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon is built once and cached for later calls.
                    var icon = h2_2.a
                    // The field is read first so the path below runs only while it is still null.
                    // Once the built vector has been stored, every later composition of slot 5
                    // goes straight to the Icon call.
                    if (icon == null) {
                        val builder = e_2("Filled.DeleteOutline", false)
                        val defaultFillType = c0_2.a
                        val fill = SolidColor(androidx.compose.ui.graphics.t_2.b)
                        // This icon's path object comes from BusinessLabelFormatter.pathAt with
                        // 6.0f and 19.0f, whereas slots 13 and 16 create theirs with t1_2(1). The
                        // calls that follow are applied to that object in the order written.
                        val path = BusinessLabelFormatter.pathAt(6.0f, 19.0f)
                        path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.h(8.0f)
                        path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.i(18.0f, 7.0f)
                        path.i(6.0f, 7.0f)
                        path.p(12.0f)
                        path.d()
                        path.k(8.0f, 9.0f)
                        path.h(8.0f)
                        path.p(10.0f)
                        path.i(8.0f, 19.0f)
                        path.i(8.0f, 9.0f)
                        path.d()
                        path.k(15.5f, 4.0f)
                        path.j(-1.0f, -1.0f)
                        path.h(-5.0f)
                        path.j(-1.0f, 1.0f)
                        path.i(5.0f, 4.0f)
                        path.p(2.0f)
                        path.h(14.0f)
                        path.i(19.0f, 4.0f)
                        path.d()
                        // Hands the collected path data, read from path.b, to the builder together
                        // with the solid fill made above. This happens before builder.b() so that
                        // the built vector includes it.
                        e_2.a(builder, path.b, 0, fill)
                        icon = builder.b()
                        // Writing back to h2_2.a is what makes the null check above fail on the
                        // next call. Without it the vector would be rebuilt on every composition
                        // of slot 5.
                        h2_2.a = icon
                    }
                    // Draws whichever vector is now in icon, whether it was just built or read
                    // from the field. From this point on both are the same value.
                    Icon(
                        icon,
                        contentDescription = null,
                        tint = AppColors.contentSecondary
                    )
                }
                return@composed
            }
            6 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Wraps the one-digit step text in a Box whose content alignment comes from
                    // b_2.S. Slot 9 repeats this layout with the text 2.
                    Box(contentAlignment = androidx.compose.ui.b_2.S) {
                        Text(
                            text = "1",
                            color = AppColors.onAccent,
                            fontWeight = FontWeight.V,
                            style = Typography.smallLabel
                        )
                    }
                }
                return@composed
            }
            7 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the text and colour are set. No style argument is passed, so Text falls
                    // back to its default style.
                    Text(
                        text = "Search customer by name or phone...",
                        color = AppColors.contentMuted
                    )
                }
                return@composed
            }
            8 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Decorative muted icon from hc.b(), with no size modifier, so it takes Icon's
                    // default size.
                    Icon(
                        hc.b(),
                        contentDescription = null,
                        tint = AppColors.contentMuted
                    )
                }
                return@composed
            }
            9 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Identical to slot 6 except that the digit is 2.
                    Box(contentAlignment = androidx.compose.ui.b_2.S) {
                        Text(
                            text = "2",
                            color = AppColors.onAccent,
                            fontWeight = FontWeight.V,
                            style = Typography.smallLabel
                        )
                    }
                }
                return@composed
            }
            10 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Slot 10 is the only slot that tints with contentPrimary, and its vector
                    // comes from NavigationIcons.back().
                    Icon(
                        NavigationIcons.back(),
                        contentDescription = "Back",
                        tint = AppColors.contentPrimary
                    )
                }
                return@composed
            }
            11 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Example text for the reference field. It is muted like the other placeholder
                    // texts in slots 7 and 14.
                    Text(
                        text = "e.g. QWE3R5T6Y7",
                        color = AppColors.contentMuted
                    )
                }
                return@composed
            }
            12 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label slots 12, 15, 20 and 26 to 29 pass only their text, which leaves
                    // colour and style to Text's defaults.
                    Text(text = "Transaction Reference / Code")
                }
                return@composed
            }
            13 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon is built once and cached for later calls.
                    var icon = cd.a
                    // Same build-once pattern as slot 5, but keyed on cd.a, with the vector named
                    // Filled.Tag.
                    if (icon == null) {
                        val builder = e_2("Filled.Tag", false)
                        val defaultFillType = c0_2.a
                        val fill = SolidColor(androidx.compose.ui.graphics.t_2.b)
                        // Unlike slot 5, the path object is created with t1_2(1), and its first
                        // point is set by the k call below.
                        val path = t1_2(1)
                        path.k(20.0f, 10.0f)
                        path.i(20.0f, 8.0f)
                        path.h(-4.0f)
                        path.i(16.0f, 4.0f)
                        path.h(-2.0f)
                        path.p(4.0f)
                        path.h(-4.0f)
                        path.i(10.0f, 4.0f)
                        path.i(8.0f, 4.0f)
                        path.p(4.0f)
                        path.i(4.0f, 8.0f)
                        path.p(2.0f)
                        path.h(4.0f)
                        path.p(4.0f)
                        path.i(4.0f, 14.0f)
                        path.p(2.0f)
                        path.h(4.0f)
                        path.p(4.0f)
                        path.h(2.0f)
                        path.p(-4.0f)
                        path.h(4.0f)
                        path.p(4.0f)
                        path.h(2.0f)
                        path.p(-4.0f)
                        path.h(4.0f)
                        path.p(-2.0f)
                        path.h(-4.0f)
                        path.p(-4.0f)
                        path.h(4.0f)
                        path.d()
                        path.k(14.0f, 14.0f)
                        path.h(-4.0f)
                        path.p(-4.0f)
                        path.h(4.0f)
                        path.p(4.0f)
                        path.d()
                        // As in slot 5, the path data is attached with the solid fill before
                        // builder.b() produces the vector.
                        e_2.a(builder, path.b, 0, fill)
                        icon = builder.b()
                        // Storing into cd.a lets every later call of this slot reuse the vector,
                        // because the field is read before any build.
                        cd.a = icon
                    }
                    Icon(
                        icon,
                        contentDescription = null,
                        tint = AppColors.contentMuted
                    )
                }
                return@composed
            }
            14 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Placeholder for the optional notes field, in the same muted colour as the
                    // other placeholders.
                    Text(
                        text = "e.g. Sent from John's account",
                        color = AppColors.contentMuted
                    )
                }
                return@composed
            }
            15 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Field label with Text defaults, paired with the placeholder of slot 14 and
                    // the icon of slot 16.
                    Text(text = "Additional Notes (optional)")
                }
                return@composed
            }
            16 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon is built once and cached for later calls.
                    var icon = ib.a
                    // The third cached vector, stored in ib.a and named Filled.Notes. Its path
                    // calls fall into three groups, each ended by a d call.
                    if (icon == null) {
                        val builder = e_2("Filled.Notes", false)
                        val defaultFillType = c0_2.a
                        val fill = SolidColor(androidx.compose.ui.graphics.t_2.b)
                        val path = t1_2(1)
                        path.k(3.0f, 18.0f)
                        path.h(12.0f)
                        path.p(-2.0f)
                        path.i(3.0f, 16.0f)
                        path.p(2.0f)
                        path.d()
                        path.k(3.0f, 6.0f)
                        path.p(2.0f)
                        path.h(18.0f)
                        path.i(21.0f, 6.0f)
                        path.i(3.0f, 6.0f)
                        path.d()
                        path.k(3.0f, 13.0f)
                        path.h(18.0f)
                        path.p(-2.0f)
                        path.i(3.0f, 11.0f)
                        path.p(2.0f)
                        path.d()
                        e_2.a(builder, path.b, 0, fill)
                        icon = builder.b()
                        // Write-back that turns later calls of slot 16 into a plain read of ib.a.
                        ib.a = icon
                    }
                    Icon(
                        icon,
                        contentDescription = null,
                        tint = AppColors.contentMuted
                    )
                }
                return@composed
            }
            17 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Accent tint, which among the icons only this slot and slot 24 use.
                    Icon(
                        bc.b(),
                        contentDescription = "Scan barcode",
                        tint = AppColors.accent
                    )
                }
                return@composed
            }
            18 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Places the notice icon, a spacer and the message side by side in that order.
                    // Row padding comes from AppDimens through b_2.p, and the arrangement and
                    // vertical alignment come from l_2.a and b_2.Y.
                    Row(
                        modifier = androidx.compose.foundation.layout.b_2.p(
                            modifier,
                            AppDimens.horizontalPadding,
                            AppDimens.bannerVerticalPadding
                        ),
                        horizontalArrangement = androidx.compose.foundation.layout.l_2.a,
                        verticalAlignment = androidx.compose.ui.b_2.Y
                    ) {
                        // The icon passes a fixed 16.dp to p1_2.m rather than an AppDimens value.
                        // Slot 19 passes the same figure.
                        Icon(
                            jd.a(),
                            contentDescription = null,
                            modifier = p1_2.m(modifier, 16.dp),
                            tint = AppColors.noticeIcon
                        )
                        // The Spacer between icon and text gets its modifier from p1_2.p with
                        // AppDimens.smallGap.
                        Spacer(p1_2.p(modifier, AppDimens.smallGap))
                        // The message uses the smallLabel style and the secondary colour, and it
                        // is the only text in this row.
                        Text(
                            text = "Credit is not enabled for this customer.",
                            color = AppColors.contentSecondary,
                            style = Typography.smallLabel
                        )
                    }
                }
                return@composed
            }
            19 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same vector as slot 0, but with the 16.dp modifier, the dismissIcon tint and
                    // the description Dismiss.
                    Icon(
                        b2_2.a(),
                        contentDescription = "Dismiss",
                        modifier = p1_2.m(modifier, 16.dp),
                        tint = AppColors.dismissIcon
                    )
                }
                return@composed
            }
            20 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Plain label for the cash field, using Text defaults.
                    Text(text = "Cash amount")
                }
                return@composed
            }
            21 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same Box and alignment as slots 6 and 9, but it holds an icon from y1.c()
                    // with 14.dp passed to p1_2.m instead of a digit.
                    Box(contentAlignment = androidx.compose.ui.b_2.S) {
                        Icon(
                            y1.c(),
                            contentDescription = null,
                            modifier = p1_2.m(modifier, 14.dp),
                            tint = AppColors.onAccent
                        )
                    }
                }
                return@composed
            }
            22 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // No tint is passed, so Icon applies its default tint. Slot 25 draws exactly
                    // the same content.
                    Icon(
                        b2_2.a(),
                        contentDescription = "Close"
                    )
                }
                return@composed
            }
            23 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Fixed instruction text, padded with AppDimens.horizontalPadding and
                    // AppDimens.smallGap through b_2.p and shown in the smallLabel style.
                    Text(
                        text = "Share receipt via available apps below.",
                        modifier = androidx.compose.foundation.layout.b_2.p(
                            modifier,
                            AppDimens.horizontalPadding,
                            AppDimens.smallGap
                        ),
                        color = AppColors.contentMuted,
                        style = Typography.smallLabel
                    )
                }
                return@composed
            }
            24 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Accent-tinted icon from rc.a(), described as Ask assistant.
                    Icon(
                        rc.a(),
                        contentDescription = "Ask assistant",
                        tint = AppColors.accent
                    )
                }
                return@composed
            }
            25 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same Icon call as slot 22, but reached through the separate slot number 25.
                    Icon(
                        b2_2.a(),
                        contentDescription = "Close"
                    )
                }
                return@composed
            }
            26 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Slots 26, 27 and 28 each show one fixed word with Text defaults.
                    Text(text = "Original")
                }
                return@composed
            }
            27 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text = "Floor")
                }
                return@composed
            }
            28 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text = "Current")
                }
                return@composed
            }
            else -> {
                // Reached for slot 29 and for any slot number without a branch above. It uses the
                // same skip test as every other branch.
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(text = "Unit price")
                }
                return@composed
            }
        }
    }

    /**
     * Each field is created once, when the companion is initialised, and is then shared. For
     * example, every caller composing clearIcon receives the same object with slot 2.
     */
    companion object {
        /**
         * The arity 2 passed to Lambda matches the two parameters of invoke, Composer and changed,
         * and every instance here uses it.
         */
        @JvmField val closeIconButton = PosScreenSlots(2, 0)
        @JvmField val manualEntryButton = PosScreenSlots(2, 1)
        @JvmField val clearIcon = PosScreenSlots(2, 2)
        @JvmField val newBadgeText = PosScreenSlots(2, 3)
        @JvmField val leadingIcon = PosScreenSlots(2, 4)
        @JvmField val deleteIcon = PosScreenSlots(2, 5)
        @JvmField val stepOneLabel = PosScreenSlots(2, 6)
        @JvmField val searchPlaceholder = PosScreenSlots(2, 7)
        @JvmField val searchIcon = PosScreenSlots(2, 8)
        @JvmField val stepTwoLabel = PosScreenSlots(2, 9)
        @JvmField val backIcon = PosScreenSlots(2, 10)
        @JvmField val referenceHintPlaceholder = PosScreenSlots(2, 11)
        @JvmField val referenceLabel = PosScreenSlots(2, 12)
        @JvmField val tagIcon = PosScreenSlots(2, 13)
        @JvmField val senderPlaceholder = PosScreenSlots(2, 14)
        @JvmField val notesLabel = PosScreenSlots(2, 15)
        @JvmField val notesIcon = PosScreenSlots(2, 16)
        @JvmField val scanBarcodeButton = PosScreenSlots(2, 17)
        @JvmField val creditDisabledMessage = PosScreenSlots(2, 18)
        @JvmField val dismissButton = PosScreenSlots(2, 19)
        @JvmField val cashAmountLabel = PosScreenSlots(2, 20)
        @JvmField val cashIcon = PosScreenSlots(2, 21)
        @JvmField val closeLabelButton = PosScreenSlots(2, 22)
        @JvmField val shareReceiptText = PosScreenSlots(2, 23)
        @JvmField val assistantButton = PosScreenSlots(2, 24)
        @JvmField val closeActionButton = PosScreenSlots(2, 25)
        @JvmField val originalLabel = PosScreenSlots(2, 26)
        @JvmField val floorLabel = PosScreenSlots(2, 27)
        @JvmField val currentLabel = PosScreenSlots(2, 28)
        /**
         * Slot 29 has no branch of its own and is drawn by else.
         */
        @JvmField val unitPriceLabel = PosScreenSlots(2, 29)

        // The slots under the names PosDialogComposables and PosScreenComposables (Java) use; the labels with no
        // slot of their own are plain texts.
        @JvmField val BACK_ICON = backIcon
        /**
         * Each upper-case name is another reference to the lower-case instance of the matching
         * name, not a new object, so identity comparisons between the two names hold.
         */
        @JvmField val CASH_AMOUNT_LABEL = cashAmountLabel
        @JvmField val CASH_ICON = cashIcon
        @JvmField val CLOSE_ACTION_BUTTON = closeActionButton
        @JvmField val CURRENT_LABEL = currentLabel
        @JvmField val DELETE_ICON = deleteIcon
        @JvmField val DISMISS_BUTTON = dismissButton
        @JvmField val FLOOR_LABEL = floorLabel
        @JvmField val LEADING_ICON = leadingIcon
        @JvmField val NEW_BADGE_TEXT = newBadgeText
        @JvmField val ORIGINAL_LABEL = originalLabel
        @JvmField val REFERENCE_LABEL = referenceLabel
        @JvmField val SEARCH_ICON = searchIcon
        @JvmField val SEARCH_PLACEHOLDER = searchPlaceholder
        @JvmField val STEP_ONE_LABEL = stepOneLabel
        @JvmField val STEP_TWO_LABEL = stepTwoLabel
        @JvmField val TAG_ICON = tagIcon
        /**
         * These entries are built directly from a string and are not PosScreenSlots instances, so
         * the when in invoke never draws them.
         */
        @JvmField val HEADER = PosTextSlot("Point of sale")
        @JvmField val CART = PosTextSlot("Cart")
        @JvmField val DIALOG_TITLE = PosTextSlot("Confirm")
        @JvmField val DIALOG_BODY = PosTextSlot("")
        @JvmField val DIALOG_CONFIRM = PosTextSlot("OK")
        @JvmField val DIALOG_CANCEL = PosTextSlot("Cancel")
        @JvmField val BALANCE_LABEL = PosTextSlot("Balance")
        @JvmField val CHANGE_DUE_LABEL = PosTextSlot("Change due")
        @JvmField val CUSTOMER_LABEL = PosTextSlot("Customer")
        @JvmField val DISCOUNT_LABEL = PosTextSlot("Discount")
        @JvmField val PHONE_LABEL = PosTextSlot("Phone number")
        @JvmField val PRICE_LABEL = PosTextSlot("Price")
        @JvmField val QUANTITY_LABEL = PosTextSlot("Quantity")
    }
}
