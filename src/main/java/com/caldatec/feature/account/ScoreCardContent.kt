/*
 * Renders a match card in one column: a title, an optional subtitle, a score line and an inner row
 * holding two calls that receive onReview and onMerge. The column and the row go through the same
 * node setup sequence, and the row reuses the node constructor and setter values the column stored
 * in locals. Nothing is skipped unless the changed bits masked with 0xb equal 2 and the composer's
 * D() check holds; otherwise every element is emitted in the order written.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.dc
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppTextStyles
import com.caldatec.core.ui.theme.AppTypography
import outline.ComposeOutlines

/** Score card content with review/merge buttons. */
class ScoreCardContent(
    private val title: String,
    private val subtitle: String,
    private val score: Int,
    private val onReview: () -> Unit,
    private val onMerge: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // With p2 = 0 the mask gives 0, not 2, so the card is drawn without consulting D().
        if ((p2 and 0xb) == 2 && (p1 as androidx.compose.runtime.Composer).D()) {
            p1.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.o_2.c
            val columnModifier = b_2.o(p1_2.e(companion, 1.0f), AppDimens.spacingMedium)
            val composerImpl = p1 as androidx.compose.runtime.Composer

            // Column node
            composerImpl.V(-483455358)
            val columnPolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0,
                composerImpl,
            )
            composerImpl.V(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val nodeConstructor = androidx.compose.ui.node.l_2.b
            val columnMaterializer = androidx.compose.ui.layout.t_2.k(columnModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            // Held in locals because the row setup below reuses setMeasurePolicy, setLocals,
            // setKeyHash and nodeConstructor.
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposeOutlines.applyMaterializerBoxed(composerImpl, columnMaterializer, composerImpl, 0, 2058660585)

            // The title has no blank check, so an empty title still produces a text call.
            fg.b(
                title, null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, AppTypography.titleMedium, composerImpl, 196608, 0, 65502,
            )

            composerImpl.V(1336715604)
            // isBlank treats "" and "   " alike: both skip the 4f spacer and the subtitle text,
            // while the V and r(false) calls around this block run either way.
            if (!subtitle.isBlank()) {
                b_2.d(composerImpl, p1_2.g(companion, 4f))
                fg.b(
                    subtitle, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, AppTypography.bodySmall, composerImpl, 0, 0, 65530,
                )
            }
            composerImpl.r(false)

            val spacing = AppDimens.spacingSmall
            b_2.d(composerImpl, p1_2.g(companion, spacing))
            // score goes through dc.d with 0 and 100 before being joined between "Match score: "
            // and "%".
            val scoreText = "Match score: " + dc.d(score, 0, 100) + "%"
            fg.b(
                scoreText, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, AppTextStyles.labelMedium, composerImpl, 0, 0, 65530,
            )
            // The same spacing value is used above and below the score line and between the two
            // calls in the row.
            b_2.d(composerImpl, p1_2.g(companion, spacing))

            // Row node holding the buttons
            composerImpl.V(693286680)
            // The row uses l_2.a and b_2.X where the column used l_2.c and b_2.a0.
            val rowPolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                androidx.compose.ui.b_2.X,
                composerImpl,
            )
            composerImpl.V(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.n()
            // The row's materializer gets the bare companion, so the row has no modifier of its
            // own.
            val rowMaterializer = androidx.compose.ui.layout.t_2.k(companion)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            ComposeOutlines.applyMaterializerBoxed(composerImpl, rowMaterializer, composerImpl, 0, 2058660585)

            // onReview is passed straight through with headerLambda02 as content; onMerge follows
            // with y_2.a and headerLambda03.
            androidx.compose.material3.y_2.k(
                onReview, null, false, null, null, null, null, null, null,
                AccountHeaderComposables.headerLambda02, composerImpl, 805306368, 510,
            )
            // p1_2.p here takes the place of the p1_2.g used for the column spacers.
            b_2.d(composerImpl, p1_2.p(companion, spacing))
            androidx.compose.material3.y_2.a(
                onMerge, null, false, null, null, null, null, null, null,
                AccountHeaderComposables.headerLambda03, composerImpl, 805306368, 510,
            )
            // Two calls with the same flags follow the two node setups above, the row's and the
            // column's.
            ComposeOutlines.endLayoutGroups(composerImpl, false, true, false, false)
            ComposeOutlines.endLayoutGroups(composerImpl, false, true, false, false)
        }
    }
}
