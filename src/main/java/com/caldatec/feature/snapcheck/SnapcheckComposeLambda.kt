/*
 * Holds twenty-two shared pieces of snapcheck screen content, each a SnapcheckComposeLambda whose
 * index picks one branch of the single invoke method. Callers take an instance from the companion,
 * under its camelCase name or its Lambda-suffixed alias, and invoke it with a Composer and a
 * Number of change flags. Every branch first runs the same guard on those flags and composer.D(),
 * then either calls composer.P() alone or emits its content. Most branches pass one fixed string
 * to fg.b or one fixed value to d5.a. Slots 7, 10, 16, 20 and 21 first open a node on the composer
 * through a fixed sequence of calls, repeated almost unchanged in each of them. No instance keeps
 * state beyond its index, so one object can serve every caller.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s2_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.b_2
import androidx.compose.ui.layout.t_2
import androidx.compose.ui.node.l_2
import androidx.compose.ui.o_2
import androidx.compose.ui.text.font.v
import com.google.android.gms.internal.mlkit_vision_barcode.ab_2
import com.google.android.gms.internal.mlkit_vision_barcode.b2_2
import com.google.android.gms.internal.mlkit_vision_barcode.k2_2
import com.google.android.gms.internal.mlkit_vision_barcode.rc
import com.google.android.gms.internal.mlkit_vision_barcode.v1_2
import com.google.android.gms.internal.mlkit_vision_barcode.x1_2
import com.google.android.gms.internal.mlkit_vision_barcode.ya_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import functions.TwoArgAction
import icons.NavigationIcons
import kotlin.jvm.internal.Lambda
import values.UnitValue

/**
 * Composable content slots of the snapcheck screens; [index] selects which slot is drawn.
 * Each slot skips its body when the composer reports nothing changed.
 */
class SnapcheckComposeLambda(
    arity: Int,
    @JvmField val index: Int,
) : Lambda<Any>(arity), TwoArgAction {
    /**
     * Twenty-two instances are built once, when the companion is initialised. Each has arity 2 to
     * match the two-argument invoke, and the indexes run 0 through 21 in declaration order.
     */
    companion object {
        @JvmField val notesField = SnapcheckComposeLambda(2, 0)
        @JvmField val countedLabel = SnapcheckComposeLambda(2, 1)
        /**
         * Index 2 passes "Notes", which is a different string from the "Notes (optional)" of index
         * 0.
         */
        @JvmField val notesLabel = SnapcheckComposeLambda(2, 2)
        @JvmField val removeItemIcon = SnapcheckComposeLambda(2, 3)
        @JvmField val buttonIcon = SnapcheckComposeLambda(2, 4)
        /**
         * Indexes 5 and 6 carry the discard title and its warning body; both pass plain strings
         * with no styling arguments.
         */
        @JvmField val discardDraftTitle = SnapcheckComposeLambda(2, 5)
        @JvmField val discardWarningText = SnapcheckComposeLambda(2, 6)
        @JvmField val newSnapcheckHeader = SnapcheckComposeLambda(2, 7)
        /**
         * Indexes 8, 11 and 13 run identical code, so editing the back icon or its "Back"
         * description in one branch leaves the other two unchanged.
         */
        @JvmField val backButton = SnapcheckComposeLambda(2, 8)
        @JvmField val exampleHint = SnapcheckComposeLambda(2, 9)
        @JvmField val snapchecksHeader = SnapcheckComposeLambda(2, 10)
        @JvmField val backIconButton = SnapcheckComposeLambda(2, 11)
        @JvmField val horizontalDivider = SnapcheckComposeLambda(2, 12)
        @JvmField val backIconSlot = SnapcheckComposeLambda(2, 13)
        @JvmField val rejectTitle = SnapcheckComposeLambda(2, 14)
        @JvmField val reasonLabel = SnapcheckComposeLambda(2, 15)
        @JvmField val dividerWithAlpha = SnapcheckComposeLambda(2, 16)
        @JvmField val qtyLabel = SnapcheckComposeLambda(2, 17)
        @JvmField val askAssistantButton = SnapcheckComposeLambda(2, 18)
        @JvmField val exportButton = SnapcheckComposeLambda(2, 19)
        @JvmField val approvedMessage = SnapcheckComposeLambda(2, 20)
        /**
         * Index 21 has no case of its own and falls through to the else branch, as does any index
         * that cases 0 to 20 do not match.
         */
        @JvmField val rejectedMessage = SnapcheckComposeLambda(2, 21)

        // The same entries under the names the Java holders (SnapCheckComposables, SnapCheckScreenComposables,
        // SnapCheckDialogComposables) use.
        @JvmField val NotesFieldLambda = notesField
        @JvmField val CountedLabelLambda = countedLabel
        /**
         * ItemRowLambda is the index 2 instance, the same object as notesLabel, so it passes
         * "Notes". No alias creates a new instance, so === between an alias and its camelCase
         * field holds.
         */
        @JvmField val ItemRowLambda = notesLabel
        @JvmField val RemoveItemIconLambda = removeItemIcon
        @JvmField val ButtonIconLambda = buttonIcon
        @JvmField val DiscardDraftTitleLambda = discardDraftTitle
        @JvmField val DiscardWarningTextLambda = discardWarningText
        @JvmField val NewSnapcheckHeaderLambda = newSnapcheckHeader
        @JvmField val BackButtonLambda = backButton
        @JvmField val ExampleHintLambda = exampleHint
        @JvmField val SnapchecksHeaderLambda = snapchecksHeader
        @JvmField val BackIconButtonLambda = backIconButton
        @JvmField val HorizontalDividerLambda = horizontalDivider
        @JvmField val BackIconSlotLambda = backIconSlot
        @JvmField val RejectTitleLambda = rejectTitle
        @JvmField val ReasonLabelLambda = reasonLabel
        @JvmField val DividerWithAlphaLambda = dividerWithAlpha
        @JvmField val QtyLabelLambda = qtyLabel
        @JvmField val AskAssistantButtonLambda = askAssistantButton
        @JvmField val ExportButtonLambda = exportButton
        @JvmField val ApprovedMessageLambda = approvedMessage
        @JvmField val RejectedMessageLambda = rejectedMessage
    }

    /**
     * arg1 must be an Composer and arg2 a Number. Any other type, or null for either one, fails the
     * cast before anything is drawn. Every branch returns UnitValue.INSTANCE, whether it draws or
     * not.
     */
    override fun invoke(
        arg1: Any?,
        arg2: Any?,
    ): Any =
        when (index) {
            // Slot 0 passes "Notes (optional)" to fg.b with null or zero for every other styling
            // argument. Slots 1, 2, 5, 6, 9, 14 and 15 repeat this call, changing only the string.
            0 -> {
                // arg1 is cast before arg2 is read, so a bad composer fails first even when arg2
                // is also bad.
                val composer = arg1 as Composer
                // toInt() truncates other Number types, so 6L and 6.9 both become 6 before the
                // mask is applied.
                val changed = (arg2 as Number).toInt()
                // changed and 11 keeps bits 0, 1 and 3 of changed. For changed = 2 or 6 the result
                // is 2, and composer.D() decides the branch. For changed = 3 the result is 3, and
                // for 10 it is 10, so the else branch runs without D() being called. Because &&
                // short-circuits, D() is consulted only when the masked value is exactly 2.
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    // When the guard holds, P() is the only call made, and the string never
                    // reaches fg.b.
                    composer.P()
                } else {
                    // Every plain text slot passes the composer followed by 6, 0 and 131070. Slots
                    // that also pass a Typography use other trailing ints, so the trailing ints
                    // change together with the styling arguments.
                    fg.b(
                        "Notes (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070,
                    )
                }
                UnitValue.INSTANCE
            }

            // Slot 1 is the plain text call with "Counted".
            1 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    fg.b(
                        "Counted", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070,
                    )
                }
                UnitValue.INSTANCE
            }

            // Slot 2 is the plain text call with "Notes".
            2 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    fg.b(
                        "Notes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070,
                    )
                }
                UnitValue.INSTANCE
            }

            // Slot 3 passes b2_2.a(), the description "Remove item", o_2.c run through p1_2.m with
            // 16, and AppColors.errorColor. Calls to d5.a that pass a modifier end with 432 and 0.
            // Those passing null and 0L in its place end with 48 and 12.
            3 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    d5.a(
                        b2_2.a(),
                        "Remove item",
                        p1_2.m(o_2.c, 16),
                        AppColors.errorColor,
                        composer,
                        432,
                        0,
                    )
                }
                UnitValue.INSTANCE
            }

            4 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    // The fully qualified layout b_2 is a different class from the imported
                    // androidx.compose.ui b_2 that supplies alignments, so the short name here
                    // would resolve to the wrong one. This slot passes ya_2.a(), a null
                    // description, and AppColors.outlineColor, with 10 given to b_2.o.
                    d5.a(
                        ya_2.a(),
                        null,
                        androidx.compose.foundation.layout.b_2.o(o_2.c, 10),
                        AppColors.outlineColor,
                        composer,
                        432,
                        0,
                    )
                }
                UnitValue.INSTANCE
            }

            // Slot 5 is the plain text call with "Discard Draft?".
            5 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    fg.b(
                        "Discard Draft?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070,
                    )
                }
                UnitValue.INSTANCE
            }

            // Slot 6 is the plain text call with the discard warning sentence. Only the line
            // wrapping differs from the other plain slots.
            6 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    fg.b(
                        "You have unsaved items in your draft. Discarding will lose all entered data.", null, 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070,
                    )
                }
                UnitValue.INSTANCE
            }

            // Slot 7 opens a node built from a measure policy and then emits two texts inside it.
            // Slot 10 runs the same sequence with different strings.
            7 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    val composerImpl = composer as Composer
                    // V(-483455358) is called before the policy is built from the layout l_2.c and
                    // b_2.a0. Slot 10 uses the same key and the same inputs.
                    composerImpl.V(-483455358)
                    val arrangement = androidx.compose.foundation.layout.l_2.c
                    val alignment = b_2.a0
                    val measurePolicy = b0_2.a(arrangement, alignment, composerImpl)
                    // The second V call, with -1323940314, comes after the slot's own key and
                    // policy in every node-opening slot.
                    composerImpl.V(-1323940314)
                    // keyHash is read from the property composerImpl.P before n() and Y() run, and
                    // is compared against L() further down.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = l_2.b
                    // content is t_2.k applied to the unchanged o_2.c. It is computed before Y()
                    // and consumed after the key hash step.
                    val content = t_2.k(o_2.c)
                    composerImpl.Y()
                    // O selects the branch: when true, m receives the l_2.b factory; when false,
                    // k0() runs. The same O also forces the key hash update below.
                    if (composerImpl.O) composerImpl.m(factory) else composerImpl.k0()
                    // measurePolicy is set under l_2.e before localMap under l_2.d, and every
                    // node-opening slot keeps this order.
                    s_2.P(composerImpl, measurePolicy, l_2.e)
                    s_2.P(composerImpl, localMap, l_2.d)
                    val setHash = l_2.f
                    // updateCompositeKeyHash runs when O is true or when L() differs from keyHash,
                    // and is skipped only when O is false and the two match. keyHash is passed in
                    // two argument positions.
                    if (composerImpl.O || composerImpl.L() != keyHash) ComposeHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setHash)
                    // Slots 7 and 10 hand content, a fresh s2_2 wrapper and 2058660585 to this
                    // single helper. Slots 16, 20 and 21 instead call content.i and then
                    // V(2058660585) themselves.
                    ComposeHelper.materializeAndStartGroup(0, content, s2_2(composerImpl), composerImpl, 2058660585)
                    // The first text gets v.U and Typography.titleLarge, with 196614 in place of
                    // the 6 used by plain slots, and 65502 as the last int.
                    fg.b(
                        "New Snapcheck", null, 0L, 0L, null, v.U, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, Typography.titleLarge, composerImpl, 196614, 0, 65502,
                    )
                    // The second text gets AppColors.secondaryTextColor as its third argument and
                    // Typography.bodySmall, ending with 6, 0 and 65530. The message texts of slots
                    // 20 and 21 use the same combination.
                    fg.b(
                        "Submit an inventory count for verification", null, AppColors.secondaryTextColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, Typography.bodySmall, composerImpl, 6, 0, 65530,
                    )
                    // Every node-opening slot finishes with this call and the same flags false,
                    // true, false, false, placed after all of its content calls.
                    ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)
                }
                UnitValue.INSTANCE
            }

            // Slot 8 passes NavigationIcons.back() with "Back", a null modifier and 0L, ending
            // with 48 and 12.
            8 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    d5.a(NavigationIcons.back(), "Back", null, 0L, composer, 48, 12)
                }
                UnitValue.INSTANCE
            }

            // Slot 9 is the plain text call with the example hint string.
            9 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    fg.b(
                        "e.g. End-of-day count, aisle 3 items", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131070,
                    )
                }
                UnitValue.INSTANCE
            }

            // Slot 10 matches slot 7 call for call. Only the strings "Snapchecks" and "Inventory
            // verification requests" differ.
            10 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.V(-483455358)
                    val arrangement = androidx.compose.foundation.layout.l_2.c
                    val alignment = b_2.a0
                    val measurePolicy = b0_2.a(arrangement, alignment, composerImpl)
                    composerImpl.V(-1323940314)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = l_2.b
                    val content = t_2.k(o_2.c)
                    composerImpl.Y()
                    if (composerImpl.O) composerImpl.m(factory) else composerImpl.k0()
                    s_2.P(composerImpl, measurePolicy, l_2.e)
                    s_2.P(composerImpl, localMap, l_2.d)
                    val setHash = l_2.f
                    if (composerImpl.O || composerImpl.L() != keyHash) ComposeHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setHash)
                    ComposeHelper.materializeAndStartGroup(0, content, s2_2(composerImpl), composerImpl, 2058660585)
                    fg.b(
                        "Snapchecks", null, 0L, 0L, null, v.U, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, Typography.titleLarge, composerImpl, 196614, 0, 65502,
                    )
                    fg.b(
                        "Inventory verification requests", null, AppColors.secondaryTextColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, Typography.bodySmall, composerImpl, 6, 0, 65530,
                    )
                    ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)
                }
                UnitValue.INSTANCE
            }

            // Slot 11 is the same back call as slot 8.
            11 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    d5.a(NavigationIcons.back(), "Back", null, 0L, composer, 48, 12)
                }
                UnitValue.INSTANCE
            }

            // Slot 12 is the only caller of y_2.f. It passes null, 0.0f and
            // AppColors.dividerColor, with trailing 0 and 3, and opens no node of its own, unlike
            // dividerWithAlpha at index 16.
            12 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    androidx.compose.material3.y_2.f(
                        null,
                        0.0f,
                        AppColors.dividerColor,
                        composer,
                        0,
                        3,
                    )
                }
                UnitValue.INSTANCE
            }

            // Slot 13 is the same back call as slots 8 and 11.
            13 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    d5.a(NavigationIcons.back(), "Back", null, 0L, composer, 48, 12)
                }
                UnitValue.INSTANCE
            }

            // Slot 14 is the plain text call with "Reject Snapcheck".
            14 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    fg.b(
                        "Reject Snapcheck", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070,
                    )
                }
                UnitValue.INSTANCE
            }

            // Slot 15 is the plain text call with "Reason".
            15 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    fg.b(
                        "Reason", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070,
                    )
                }
                UnitValue.INSTANCE
            }

            // Slot 16 opens a node whose policy comes from the layout r_2.c instead of a row or
            // column builder, and places a single d5.a call inside it.
            16 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    val modifier = o_2.c
                    // This slot uses b_2.S and the Composer.c builder with V(733328855), where slots 20
                    // and 21 use b_2.Y with m1_2.a and V(693286680). Copying from one slot to the
                    // other needs all three changed together.
                    val alignment = b_2.S
                    val composerImpl = composer as Composer
                    composerImpl.V(733328855)
                    // The policy is built from b_2.S and false, and is set under l_2.e exactly as
                    // measurePolicy is in the other node-opening slots.
                    val box = androidx.compose.foundation.layout.r_2.c(alignment, false, composerImpl)
                    composerImpl.V(-1323940314)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = l_2.b
                    val content = t_2.k(modifier)
                    composerImpl.Y()
                    if (composerImpl.O) composerImpl.m(factory) else composerImpl.k0()
                    s_2.P(composerImpl, box, l_2.e)
                    s_2.P(composerImpl, localMap, l_2.d)
                    val setHash = l_2.f
                    if (composerImpl.O || composerImpl.L() != keyHash) ComposeHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setHash)
                    // content.i runs after the key hash step and before V(2058660585). Slots 7 and
                    // 10 pass these same two steps to materializeAndStartGroup as one call.
                    content.i(s2_2(composerImpl), composerImpl, 0)
                    composerImpl.V(2058660585)
                    // The graphics t_2 used here is a different class from the layout t_2 that
                    // builds content. It combines 0.5f with AppColors.outlineColor, and the result
                    // is passed as the fourth argument of d5.a.
                    val tint = androidx.compose.ui.graphics.t_2.b(0.5f, AppColors.outlineColor)
                    // ab_2.a() gets no description, and o_2.c goes through p1_2.m with 24, ending
                    // with 432 and 0 like the other modifier-passing calls.
                    d5.a(
                        ab_2.a(),
                        null,
                        p1_2.m(modifier, 24),
                        tint,
                        composerImpl,
                        432,
                        0,
                    )
                    ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)
                }
                UnitValue.INSTANCE
            }

            // Slot 17 differs from the plain text slots only in passing Typography.bodySmall and
            // 65534 where they pass null and 131070.
            17 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    fg.b(
                        "Qty", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, Typography.bodySmall, composer, 6, 0, 65534,
                    )
                }
                UnitValue.INSTANCE
            }

            // Slots 18 and 19 differ only in the first two arguments: rc.a() with "Ask assistant"
            // here, and k2_2.b() with "Export to Excel" in slot 19.
            18 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    d5.a(
                        rc.a(),
                        "Ask assistant",
                        null,
                        0L,
                        composer,
                        48,
                        12,
                    )
                }
                UnitValue.INSTANCE
            }

            // Slot 19 uses the null modifier and 0L form, so it ends with 48 and 12.
            19 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    d5.a(
                        k2_2.b(),
                        "Export to Excel",
                        null,
                        0L,
                        composer,
                        48,
                        12,
                    )
                }
                UnitValue.INSTANCE
            }

            // Slot 20 builds a node from m1_2.a with the layout l_2.a and b_2.Y. Inside it come a
            // d5.a call, a layout b_2.d call and a message text. The else branch repeats this with
            // different values.
            20 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    val modifier = o_2.c
                    val composerImpl = composer as Composer
                    composerImpl.V(693286680)
                    val measurePolicy = androidx.compose.foundation.layout.m1_2.a(
                        androidx.compose.foundation.layout.l_2.a,
                        b_2.Y,
                        composerImpl,
                    )
                    composerImpl.V(-1323940314)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = l_2.b
                    val content = t_2.k(modifier)
                    composerImpl.Y()
                    if (composerImpl.O) composerImpl.m(factory) else composerImpl.k0()
                    s_2.P(composerImpl, measurePolicy, l_2.e)
                    s_2.P(composerImpl, localMap, l_2.d)
                    val setHash = l_2.f
                    if (composerImpl.O || composerImpl.L() != keyHash) ComposeHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setHash)
                    content.i(s2_2(composerImpl), composerImpl, 0)
                    composerImpl.V(2058660585)
                    // x1_2.a() is paired with AppColors.successColor, and o_2.c goes through
                    // p1_2.m with 18.
                    d5.a(
                        x1_2.a(),
                        null,
                        p1_2.m(modifier, 18),
                        AppColors.successColor,
                        composerImpl,
                        432,
                        0,
                    )
                    // Between the two content calls, the layout b_2.d receives o_2.c run through
                    // p1_2.p with 8. The numbers 18 above and 8 here go through different
                    // functions.
                    androidx.compose.foundation.layout.b_2.d(composerImpl, p1_2.p(modifier, 8))
                    // The approval text uses the same secondaryTextColor, bodySmall and 65530
                    // combination as the second text of slots 7 and 10.
                    fg.b(
                        "Approved. Inventory has been updated.", null, AppColors.secondaryTextColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, Typography.bodySmall, composerImpl, 6, 0, 65530,
                    )
                    ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)
                }
                UnitValue.INSTANCE
            }

            else -> {
                // Among the companion instances, only index 21 (rejectedMessage) reaches this
                // branch. It mirrors slot 20 with v1_2.b(), AppColors.errorColor and the rejection
                // text.
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).D()) {
                    composer.P()
                } else {
                    val modifier = o_2.c
                    // b_2.Y is the same alignment that slot 20 passes inline. Keeping the two
                    // equal keeps approved and rejected messages on the same layout.
                    val alignment = b_2.Y
                    val composerImpl = composer as Composer
                    composerImpl.V(693286680)
                    val measurePolicy = androidx.compose.foundation.layout.m1_2.a(androidx.compose.foundation.layout.l_2.a, alignment, composerImpl)
                    composerImpl.V(-1323940314)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = l_2.b
                    val content = t_2.k(modifier)
                    composerImpl.Y()
                    if (composerImpl.O) composerImpl.m(factory) else composerImpl.k0()
                    s_2.P(composerImpl, measurePolicy, l_2.e)
                    s_2.P(composerImpl, localMap, l_2.d)
                    val setHash = l_2.f
                    // Same condition as in the other node-opening slots: the update is skipped
                    // only when O is false and L() equals keyHash.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        ComposeHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setHash)
                    }
                    content.i(s2_2(composerImpl), composerImpl, 0)
                    composerImpl.V(2058660585)
                    // v1_2.b() is paired with AppColors.errorColor and the same 18 through p1_2.m
                    // that slot 20 uses.
                    d5.a(
                        v1_2.b(),
                        null,
                        p1_2.m(modifier, 18),
                        AppColors.errorColor,
                        composerImpl,
                        432,
                        0,
                    )
                    androidx.compose.foundation.layout.b_2.d(composerImpl, p1_2.p(modifier, 8))
                    // The rejection text ends with 6, 0 and 65530, exactly matching the approval
                    // text, so both messages share styling.
                    fg.b(
                        "This snapcheck has been rejected.", null, AppColors.secondaryTextColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, Typography.bodySmall, composerImpl, 6, 0, 65530,
                    )
                    ComposeHelper.endNodeGroups(composerImpl, false, true, false, false)
                }
                UnitValue.INSTANCE
            }
        }
}
