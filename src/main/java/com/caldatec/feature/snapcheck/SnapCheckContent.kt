/*
 * Renders a snap check's details from the captured snapCheck, totalItems and verifiedCount. The
 * layout is an outer column that holds a header row, where kg.b receives the status and
 * statusLabel next to a counts column, followed by optional submitter, discrepancy and summary
 * sections. Every value is read from the captured fields and the theme objects on each pass
 * through the body. Every layout node is built by one fixed sequence of composer calls, and each
 * optional section is bracketed so the same calls run whether it shows or not.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.material3.d5
import androidx.compose.material3.fg
import com.google.android.gms.internal.mlkit_vision_barcode.jd
import com.google.android.gms.internal.mlkit_vision_barcode.kg
import com.caldatec.core.network.api.SnapCheckResponse
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppTypography
import com.caldatec.core.ui.theme.Spacing
import kotlin.jvm.internal.Lambda
import outlines.ComposeOutlines

class SnapCheckContent(
    private val snapCheck: SnapCheckResponse,
    private val totalItems: Int,
    private val verifiedCount: Int,
) : Lambda<Any?>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val `$composer`: androidx.compose.runtime.Composer = p1 as androidx.compose.runtime.Composer
        val `$changed`: Int = (p2 as Number).toInt()
        var `$dirty`: Int = `$changed`
        // The body is emitted unless $dirty and 0b1011 equals 0b0010 and composer.D() is true.
        // With $changed = 2 and D() true, only P() is called; with $changed = 3 the masked value
        // is 3, so the content is always emitted.
        if ((`$dirty` and 0b1011) != 0b0010 || !(`$composer` as androidx.compose.runtime.Composer).D()) {
            val modifier = androidx.compose.ui.o_2.c
            // columnModifier and rowModifier apply p1_2.e with 1.0f to the bare modifier, while
            // the nested counts, submitter and warning blocks use the bare modifier itself.
            val columnModifier = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
            val composer = `$composer` as androidx.compose.runtime.Composer

            // Outer column
            composer.V(-483455358)
            val verticalArrangement = androidx.compose.foundation.layout.l_2.c
            val columnPolicy = androidx.compose.foundation.layout.b0_2.a(
                verticalArrangement,
                androidx.compose.ui.b_2.a0,
                composer,
            )
            // Every layout node below repeats this sequence: V(-1323940314), read P as the hash
            // and n() as the locals, call Y(), then m(nodeConstructor) when O is true or k0()
            // otherwise, set the policy and locals through s_2.P, and refresh the key hash when O
            // is true or L() differs from the hash. Keep each copy in exactly this order when
            // editing.
            composer.V(-1323940314)
            val columnHash: Int = composer.P
            val columnLocals = composer.n()
            // nodeConstructor, setMeasurePolicy, setLocals and setCompositeKeyHash are read once
            // here and reused by the header row, counts column, submitter row and warning row.
            val nodeConstructor = androidx.compose.ui.node.l_2.b
            val columnContent = androidx.compose.ui.layout.t_2.k(columnModifier)
            composer.Y()
            if (composer.O) {
                composer.m(nodeConstructor)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composer, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composer, columnLocals, setLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            if (composer.O || composer.L() != columnHash) {
                ComposeOutlines.updateCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash)
            }
            // invokeContent receives the key 2058660585. The counts column and warning row instead
            // call i on their content and then pass the same key to V directly.
            ComposeOutlines.invokeContent(composer, columnContent, composer, 0, 2058660585)

            // Header row: status badge and item counts
            val rowModifier = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
            val horizontalArrangement = androidx.compose.foundation.layout.l_2.g
            val verticalAlignment = androidx.compose.ui.b_2.Y
            // 693286680 is given to V before the header row policy is built; the submitter and
            // warning rows pass the same value into n_2.d and n_2.f when building theirs.
            composer.V(693286680)
            val rowPolicy = androidx.compose.foundation.layout.m1_2.a(horizontalArrangement, verticalAlignment, composer)
            composer.V(-1323940314)
            val rowHash: Int = composer.P
            val rowLocals = composer.n()
            val rowContent = androidx.compose.ui.layout.t_2.k(rowModifier)
            composer.Y()
            if (composer.O) {
                composer.m(nodeConstructor)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composer, rowLocals, setLocals)
            if (composer.O || composer.L() != rowHash) {
                ComposeOutlines.updateCompositeKeyHash(rowHash, composer, rowHash, setCompositeKeyHash)
            }
            ComposeOutlines.invokeContent(composer, rowContent, composer, 0, 2058660585)
            // Both values are read once here, and discrepancyCount decides further down whether
            // the warning row appears.
            val status: String = snapCheck.status
            val discrepancyCount: Int = snapCheck.discrepancyCount
            kg.b(status, snapCheck.statusLabel, composer, 0)

            // Counts column
            val countsAlignment = androidx.compose.ui.b_2.c0
            composer.V(-483455358)
            val countsPolicy = androidx.compose.foundation.layout.b0_2.a(verticalArrangement, countsAlignment, composer)
            composer.V(-1323940314)
            val countsHash: Int = composer.P
            val countsLocals = composer.n()
            val countsContent = androidx.compose.ui.layout.t_2.k(modifier)
            composer.Y()
            if (composer.O) {
                composer.m(nodeConstructor)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, countsPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composer, countsLocals, setLocals)
            if (composer.O || composer.L() != countsHash) {
                ComposeOutlines.updateCompositeKeyHash(countsHash, composer, countsHash, setCompositeKeyHash)
            }
            countsContent.i(androidx.compose.runtime.s2_2(composer), composer, 0)
            composer.V(2058660585)
            // The item count always shows; for totalItems = 0 the column holds just "0 items" with
            // no verified line.
            val itemsText = "$totalItems items"
            val captionStyle = AppTypography.caption
            val secondaryColor = AppColors.textSecondary
            fg.b(itemsText, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530)
            composer.V(-124379571)
            // The verified line needs a positive total, so totalItems = 5 with verifiedCount = 2
            // shows "5 items" and "2 verified".
            if (totalItems > 0) {
                fg.b("$verifiedCount verified", null, AppColors.success, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530)
            }
            // Two identical endGroups calls and r(false) sit between the counts texts and b_2.d
            // with Spacing.medium; adding or removing nested blocks above means revisiting this
            // sequence.
            ComposeOutlines.endGroups(composer, false, false, true, false)
            ComposeOutlines.endGroups(composer, false, false, true, false)
            composer.r(false)
            androidx.compose.foundation.layout.b_2.d(
                composer,
                androidx.compose.foundation.layout.p1_2.g(modifier, Spacing.medium),
            )

            // Submitter row
            composer.V(-559296211)
            // isBlank treats whitespace-only names as absent, so a name of three spaces hides the
            // row.
            if (!snapCheck.submittedBy.isBlank()) {
                val submitterPolicy = androidx.compose.foundation.layout.m1_2.a(
                    androidx.compose.runtime.n_2.d(4, composer, 693286680),
                    androidx.compose.ui.b_2.X,
                    composer,
                )
                composer.V(-1323940314)
                val submitterHash: Int = composer.P
                val submitterLocals = composer.n()
                val submitterContent = androidx.compose.ui.layout.t_2.k(modifier)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeConstructor)
                } else {
                    composer.k0()
                }
                androidx.compose.runtime.s_2.P(composer, submitterPolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composer, submitterLocals, setLocals)
                if (composer.O || composer.L() != submitterHash) {
                    ComposeOutlines.updateCompositeKeyHash(submitterHash, composer, submitterHash, setCompositeKeyHash)
                }
                ComposeOutlines.invokeContent(composer, submitterContent, composer, 0, 2058660585)
                // "Submitted by:" uses AppColors.textMuted; the name after it passes v.U, 0L as
                // the color and different numeric arguments.
                fg.b("Submitted by:", null, AppColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65530)
                fg.b(snapCheck.submittedBy, null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 196608, 0, 65502)
                // This row and the warning row finish with endGroups(composer, false, true, false,
                // false), unlike the counts column.
                ComposeOutlines.endGroups(composer, false, true, false, false)
            }
            composer.r(false)

            // Discrepancy warning row
            composer.V(-559283706)
            // The row appears only for a positive count: 3 gives the jd.a() icon and "3
            // discrepancies found", while 0 or a negative value hides it.
            if (discrepancyCount > 0) {
                val warningPolicy = androidx.compose.runtime.n_2.f(4, composer, 693286680, verticalAlignment, composer)
                composer.V(-1323940314)
                val warningHash: Int = composer.P
                val warningLocals = composer.n()
                val warningContent = androidx.compose.ui.layout.t_2.k(modifier)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeConstructor)
                } else {
                    composer.k0()
                }
                androidx.compose.runtime.s_2.P(composer, warningPolicy, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(composer, warningLocals, setLocals)
                if (composer.O || composer.L() != warningHash) {
                    ComposeOutlines.updateCompositeKeyHash(warningHash, composer, warningHash, setCompositeKeyHash)
                }
                warningContent.i(androidx.compose.runtime.s2_2(composer), composer, 0)
                composer.V(2058660585)
                val warningIcon = jd.a()
                val warningColor = AppColors.warning
                // The icon and the text share AppColors.warning, and the icon gets a modifier from
                // p1_2.m with 14.
                d5.a(warningIcon, null, androidx.compose.foundation.layout.p1_2.m(modifier, 14), warningColor, composer, 432, 0)
                fg.b("$discrepancyCount discrepancies found", null, warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530)
                ComposeOutlines.endGroups(composer, false, true, false, false)
            }
            composer.r(false)

            // Summary
            composer.V(-559263890)
            // A blank summary adds nothing; otherwise b_2.d with Spacing.small comes before the
            // text, which uses AppTypography.body and textSecondary.
            if (!snapCheck.summary.isBlank()) {
                androidx.compose.foundation.layout.b_2.d(
                    composer,
                    androidx.compose.foundation.layout.p1_2.g(modifier, Spacing.small),
                )
                fg.b(snapCheck.summary, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.body, composer, 0, 0, 65530)
            }
            // These final calls run whether or not the summary shows.
            ComposeOutlines.endGroups(composer, false, false, true, false)
            composer.r(false)
        } else {
            (`$composer` as androidx.compose.runtime.Composer).P()
        }
        return Unit
    }
}
