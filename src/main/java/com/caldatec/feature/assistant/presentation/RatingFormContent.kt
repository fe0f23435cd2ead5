/*
 * Draws a rating form from three mutable states: a column holding a row of five star elements, a
 * comment text field, and a row with a flag control and its label. Each star gets a
 * StarRatingToggle and a StarIcon built from its own value and the shared rating state, so the row
 * reads and writes that single rating state. The comment field and the flag control read their
 * current values from their states on each draw and get CommentChangeHandler or FlaggedSetter,
 * which write back to the same states. All three callbacks are stored in the composer through L()
 * and h0 and reused on later passes, rather than rebuilt on every draw.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.material3.fg
import androidx.compose.material3.v8_2
import com.caldatec.core.ui.theme.AppTypography
import com.caldatec.core.ui.theme.Dimens
import composeHelpers.ComposeHelper

/**
 * Rating Form Section with star rating, comment, and flagging.
 *
 * @param ratingDelegate Mutable state for the rating value
 * @param commentDelegate Mutable state for the comment text
 * @param flaggedDelegate Mutable state for the flagged checkbox
 */
class RatingFormContent(
    private val ratingDelegate: androidx.compose.runtime.g1_2<Int>,
    private val commentDelegate: androidx.compose.runtime.g1_2<String>,
    private val flaggedDelegate: androidx.compose.runtime.g1_2<Any?>,
) : kotlin.jvm.internal.m_2(2), x8.n_2 {
    /**
     * Builds three layout nodes in order, the outer column, the star row and the flag row, with
     * the text field placed directly in the column between the two rows.
     */
    override fun k(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        val `$changed` = (p2 as Number).toInt()
        // Worked case: $changed of 2 with composer.D() true runs only composer.P(); $changed of 6
        // gives 6 and 0xb = 2 as well, while 3 gives 3 and always draws.
        if (
            (`$changed` and 0xb) == 0x2 &&
            (composer as androidx.compose.runtime.Composer).D()
        ) {
            composer.P()
        } else {
            // The column's arrangement argument comes from Dimens.spacingMedium through
            // layout.i_2, so changing that dimension changes what the column is given.
            val spacing = Dimens.spacingMedium
            val arrangement = androidx.compose.foundation.layout.i_2(spacing)
            val ratingState = ratingDelegate
            val commentState = commentDelegate
            val `$flaggedState` = flaggedDelegate
            val `$composer` = composer as androidx.compose.runtime.Composer
            // The node sequence that follows, Y(), then m(factory) when composer.O is true or k0()
            // otherwise, then the two s_2.P setters and the key-hash check, repeats once for each
            // of the three layout nodes in this method.
            `$composer`.V(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
                arrangement,
                androidx.compose.ui.b_2.a0,
                `$composer`,
            )
            `$composer`.V(-1323940314)
            val compositeKeyHash = `$composer`.P
            val compositionLocalMap = `$composer`.n()
            val factory = androidx.compose.ui.node.l_2.b
            val cellsColumn = androidx.compose.ui.o_2.c
            val modifier2 = androidx.compose.ui.layout.t_2.k(cellsColumn)
            
            `$composer`.Y()
            
            // composer.O picks between m(factory) and k0(); both branches are followed by the same
            // measure-policy and local-map setters, so only the branch differs between passes.
            if (`$composer`.O) {
                `$composer`.m(factory)
            } else {
                `$composer`.k0()
            }
            
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(`$composer`, columnMeasurePolicy, setMeasurePolicy)
            val setCompositionLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(`$composer`, compositionLocalMap, setCompositionLocalMap)
            
            val composeUiNode2 = androidx.compose.ui.node.l_2.f
            // The key hash is written through ComposeHelper when composer.O is true or when L()
            // returns a value other than the P read above.
            if (`$composer`.O || `$composer`.L() != compositeKeyHash) {
                ComposeHelper.setCompositeKeyHash(compositeKeyHash, `$composer`, compositeKeyHash, composeUiNode2)
            }
            
            ComposeHelper.materializeModifier(`$composer`, modifier2, `$composer`, 0, 2058660585)
            // The star row takes its arrangement from n_2.d(4, ...) and b_2.X for alignment; the
            // flag row further down uses l_2.a and b_2.Y instead.
            val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.runtime.n_2.d(4, `$composer`, 693286680),
                androidx.compose.ui.b_2.X,
                `$composer`,
            )
            `$composer`.V(-1323940314)
            val compositeKeyHash2 = `$composer`.P
            val compositionLocalMap2 = `$composer`.n()
            val modifier3 = androidx.compose.ui.layout.t_2.k(cellsColumn)
            
            `$composer`.Y()
            
            if (`$composer`.O) {
                `$composer`.m(factory)
            } else {
                `$composer`.k0()
            }
            
            androidx.compose.runtime.s_2.P(`$composer`, rowMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(`$composer`, compositionLocalMap2, setCompositionLocalMap)
            
            if (`$composer`.O || `$composer`.L() != compositeKeyHash2) {
                ComposeHelper.setCompositeKeyHash(compositeKeyHash2, `$composer`, compositeKeyHash2, composeUiNode2)
            }
            
            ComposeHelper.materializeModifier(`$composer`, modifier3, `$composer`, 0, 2058660585)
            
            // One star button per rating value from 1 to 5
            `$composer`.V(-476554718)
            val intRange = c9.e_2(1, 5, 1)
            val iterator = intRange.iterator()
            val emptyValue = androidx.compose.runtime.l_2.a
            while (true) {
                if (!iterator.Q) break
                // Each pass builds the click callback and the icon from this starValue and the one
                // ratingState, so every star carries its own value into the shared rating.
                val starValue = iterator.nextInt()
                
                `$composer`.V(-1250073404)
                // A new StarRatingToggle is built and stored with h0 when composer.d(starValue) is
                // true or when L() returns the l_2.a value read before the loop; otherwise the
                // stored one from L() is reused.
                val starChanged = `$composer`.d(starValue)
                var rememberedToggle = `$composer`.L()
                if (starChanged || rememberedToggle == emptyValue) {
                    rememberedToggle = StarRatingToggle(starValue, ratingState)
                    `$composer`.h0(rememberedToggle)
                }
                val onStarClick = rememberedToggle as () -> Unit
                `$composer`.r(false)
                // Each star gets a modifier from p1_2.m(cellsColumn, 36) and StarIcon(starValue,
                // ratingState) wrapped through i_2.b under key 478564782.
                androidx.compose.material3.y_2.g(
                    onStarClick,
                    androidx.compose.foundation.layout.p1_2.m(cellsColumn, 36),
                    false,
                    null,
                    null,
                    androidx.compose.runtime.internal.i_2.b(`$composer`, 478564782, StarIcon(starValue, ratingState)),
                    `$composer`,
                    0x30030,
                    28,
                )
            }
            
            ComposeHelper.endNodeGroups(`$composer`, false, false, true, false)
            `$composer`.r(false)
            
            // The field shows whatever commentState holds on this pass; the cast throws if the
            // state holds a non-String value.
            val stringValue = commentState.getValue() as String
            val fillMaxWidth = androidx.compose.foundation.layout.p1_2.e(cellsColumn, 1.0f)
            
            `$composer`.V(2008554090)
            // Unlike the star toggles there is no per-value check here: CommentChangeHandler is
            // built only when the slot returns l_2.a, and later passes reuse it.
            var rememberedCommentHandler = `$composer`.L()
            if (rememberedCommentHandler == emptyValue) {
                rememberedCommentHandler = CommentChangeHandler(commentState)
                `$composer`.h0(rememberedCommentHandler)
            }
            val onCommentChange = rememberedCommentHandler as (String) -> Unit
            `$composer`.r(false)
            
            // v8_2.a receives the current comment text, the stored change handler, the modifier
            // from p1_2.e(cellsColumn, 1.0f) and AssistantComposables.composableLambda37 among its
            // arguments.
            v8_2.a(
                stringValue,
                onCommentChange,
                fillMaxWidth,
                false,
                false,
                null,
                AssistantComposables.composableLambda37,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                4,
                2,
                null,
                null,
                null,
                `$composer`,
                1573296,
                905969664,
                0,
                7602104,
            )
            
            val verticalAlignment = androidx.compose.ui.b_2.Y
            `$composer`.V(693286680)
            val rowMeasurePolicy2 = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                verticalAlignment,
                `$composer`,
            )
            `$composer`.V(-1323940314)
            val compositeKeyHash3 = `$composer`.P
            val compositionLocalMap3 = `$composer`.n()
            val factory2 = androidx.compose.ui.node.l_2.b
            val modifier4 = androidx.compose.ui.layout.t_2.k(cellsColumn)
            `$composer`.Y()
            if (`$composer`.O) {
                `$composer`.m(factory2)
            } else {
                `$composer`.k0()
            }
            androidx.compose.runtime.s_2.P(`$composer`, rowMeasurePolicy2, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(`$composer`, compositionLocalMap3, androidx.compose.ui.node.l_2.d)
            val composeUiNode3 = androidx.compose.ui.node.l_2.f
            if (`$composer`.O || `$composer`.L() != compositeKeyHash3) {
                ComposeHelper.setCompositeKeyHash(compositeKeyHash3, `$composer`, compositeKeyHash3, composeUiNode3)
            }
            ComposeHelper.materializeModifier(`$composer`, modifier4, `$composer`, 0, 2058660585)
            // The flagged state is read as Boolean, so it must hold a Boolean before the first
            // draw; null or another type throws here.
            val isFlagged = `$flaggedState`.getValue() as Boolean
            `$composer`.V(-476521623)
            // FlaggedSetter follows the same pattern as the comment handler: built once when L()
            // returns l_2.a, stored with h0, and reused on later passes.
            var rememberedFlaggedSetter = `$composer`.L()
            if (rememberedFlaggedSetter == emptyValue) {
                rememberedFlaggedSetter = FlaggedSetter(`$flaggedState`)
                `$composer`.h0(rememberedFlaggedSetter)
            }
            val onFlaggedChange = rememberedFlaggedSetter as x8.k_2
            `$composer`.r(false)
            // t2_2.a receives the current flag value and the FlaggedSetter, which writes a new
            // Boolean back into the same state read just above.
            androidx.compose.material3.t2_2.a(
                isFlagged,
                onFlaggedChange,
                null,
                false,
                null,
                null,
                `$composer`,
                0x30,
                60,
            )
            // A fixed label in AppTypography.labelSmall follows the flag control in the same row.
            fg.b(
                "Flag as inappropriate", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTypography.labelSmall, `$composer`, 6, 0, 65534,
            )
            // The method ends with two identical endNodeGroups calls after the flag row's label;
            // nothing else is drawn after them.
            ComposeHelper.endNodeGroups(`$composer`, false, true, false, false)
            ComposeHelper.endNodeGroups(`$composer`, false, true, false, false)
        }
        return Unit
    }
}
