/*
 * Supplies sixteen fixed pieces of composable content. Each is a shared companion instance whose
 * index picks one branch of a single when in invoke. Callers pass the Composer as the second
 * argument and the change flags as the third; the first argument is never read. Most branches pass
 * a fixed label such as "Delete" or "Save" to fg.b, and two of them also pass a color from
 * AppColors. Index 4 calls qe.a instead, and index 7 emits nothing.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.qe
import com.caldatec.core.ui.theme.AppColors
import kotlin.jvm.internal.Lambda
import x8.ThreeArgAction

/**
 * Holds only the arity given to Lambda and the branch index, so each companion instance behaves
 * the same on every call.
 */
class AssistantButtonContent(
    arity: Int,
    @JvmField val index: Int,
) : Lambda<Any>(arity),
    ThreeArgAction {
    /**
     * Returns Unit on every path. The skip check runs first, so a skipped call reaches none of the
     * branches.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val composer = p2 as Composer
        // The flags arrive boxed as the third argument and are unboxed through Number before
        // masking.
        val changed = (p3 as Number).toInt()
        // Nothing changed since the last composition: keep the previous content.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (index) {
            // Delete here and Clear at index 1 pass AppColors.destructiveActionColor in the third
            // slot, where the plain branches pass 0L.
            0 ->
                fg.b("Delete", null, AppColors.destructiveActionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
            1 ->
                fg.b("Clear", null, AppColors.destructiveActionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
            // Indexes 2, 3, 9, 11 and 13 make the same Cancel call as the else branch, so the
            // several cancel instances are interchangeable.
            2 ->
                fg.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            3 ->
                fg.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            // This is the only branch that calls qe.a rather than fg.b, and it passes no label.
            4 ->
                qe.a(null, composer, 0, 1)
            5 ->
                fg.b("Dismiss", null, AppColors.dismissActionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
            6 ->
                fg.b("New chat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            // Index 7 emits nothing, but it still falls through to the Unit return below.
            7 ->
                Unit
            8 ->
                fg.b("Proceed", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            9 ->
                fg.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            10 ->
                fg.b("Submit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            11 ->
                fg.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            12 ->
                fg.b("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            13 ->
                fg.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            14 ->
                fg.b("Export", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            else ->
                fg.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        }
        // Any index without its own branch, such as 15 or a negative value, has already made the
        // Cancel call in else.
        return Unit
    }

    companion object {
        /**
         * Every instance is built with arity 3 to match ThreeArgAction. The second number selects
         * the branch; for example, saveButtonContent with 12 makes the Save call.
         */
        @JvmField val deleteButtonContent = AssistantButtonContent(3, 0)
        @JvmField val clearButtonContent = AssistantButtonContent(3, 1)
        @JvmField val cancelButtonContent = AssistantButtonContent(3, 2)
        @JvmField val cancelButtonContentAlt = AssistantButtonContent(3, 3)
        /**
         * Index 4 selects the qe.a branch, not a labelled call.
         */
        @JvmField val lazyItemContent = AssistantButtonContent(3, 4)
        @JvmField val dismissButtonContent = AssistantButtonContent(3, 5)
        @JvmField val newChatButtonContent = AssistantButtonContent(3, 6)
        /**
         * Index 7 selects the empty branch.
         */
        @JvmField val swipeToDismissContent = AssistantButtonContent(3, 7)
        @JvmField val proceedButtonContent = AssistantButtonContent(3, 8)
        @JvmField val cancelButtonContentThird = AssistantButtonContent(3, 9)
        @JvmField val submitButtonContent = AssistantButtonContent(3, 10)
        @JvmField val cancelButtonContentFourth = AssistantButtonContent(3, 11)
        @JvmField val saveButtonContent = AssistantButtonContent(3, 12)
        @JvmField val cancelButtonContentFifth = AssistantButtonContent(3, 13)
        @JvmField val exportButtonContent = AssistantButtonContent(3, 14)
        /**
         * Index 15 has no branch of its own, so it reaches else and makes the Cancel call.
         */
        @JvmField val cancelButtonContentDefault = AssistantButtonContent(3, 15)
    }
}
