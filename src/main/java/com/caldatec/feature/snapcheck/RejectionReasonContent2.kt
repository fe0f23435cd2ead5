/*
 * Draws the body of the rejection step: a Column spaced by AppDimens.itemSpacing that shows a
 * fixed prompt in Typography.bodyText and then a text field showing viewModel.rejectionReason.
 * Edits in the field go back through an InventoryCallbackAdapter that names
 * onRejectionReasonChange, so the view model owns the text and each pass reads it again. The
 * Column is built with the same fixed sequence the other content classes here use: measure policy,
 * node calls, locals, key hash, materializer, children, then endNodeGroups.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import outline.ComposeOutlines

class RejectionReasonContent2(
    private val viewModel: SnapCheckViewModel
) : Function2<Composer, Int, Unit> {

    // Column { hint text; rejection reason text field }
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // When p2 masked with 11 equals 2 and composer.D() holds, only composer.P() runs and
        // nothing below is emitted; otherwise, for example with p2 of 0, the content is drawn.
        if ((p2 and 11) == 2 && (p1 as ComposerImpl).D()) {
            (p1 as ComposerImpl).P()
        } else {
            val arrangement = androidx.compose.foundation.layout.l_2.a
            val spacing = AppDimens.itemSpacing
            val columnArrangement = androidx.compose.foundation.layout.i_2(spacing)
            val composer = p1 as ComposerImpl
            composer.V(-483455358)
            // The policy is built from the itemSpacing arrangement, so changing
            // AppDimens.itemSpacing changes the gap between the prompt and the field.
            val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(
                columnArrangement,
                androidx.compose.ui.b_2.a0,
                composer
            )
            composer.V(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val modifierCompanion = Modifier.Companion
            val columnContent = androidx.compose.ui.layout.t_2.k(modifierCompanion)
            composer.Y()
            // composer.O chooses between composer.m(nodeFactory) and composer.k0(); the measure
            // policy and locals are set after this on both paths.
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, columnMeasurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composer, localMap, androidx.compose.ui.node.l_2.d)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The hash is written when composer.O is set or when the stored value differs from
            // compositeKeyHash read above; an unchanged hash skips the write.
            if (composer.O || composer.L() != compositeKeyHash) {
                ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            ComposeOutlines.invokeMaterializer(
                0,
                columnContent,
                androidx.compose.runtime.s2_2(composer),
                composer,
                2058660585
            )
            fg.b(
                "Please provide a reason for rejecting this snapcheck.",
                null,
                0L,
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
                Typography.bodyText,
                composer,
                6,
                0,
                65534
            )
            // The cast requires rejectionReason to hold a non-null String; a null or any other
            // type throws here.
            val value = viewModel.rejectionReason.value as String
            xd.a(
                value,
                InventoryCallbackAdapter(
                    1,
                    viewModel,
                    SnapCheckViewModel::class.java,
                    "onRejectionReasonChange",
                    "onRejectionReasonChange(Ljava/lang/String;)V",
                    0,
                    27
                ),
                androidx.compose.foundation.layout.p1_2.e(
                    modifierCompanion,
                    1.0f
                ),
                false,
                false,
                false,
                false,
                null,
                null,
                LoadSalesSummaryContinuation.lambda17,
                null,
                null,
                null,
                false,
                2,
                4,
                null,
                null,
                null,
                null,
                composer,
                805306752,
                221184,
                998904
            )
            // Closes what the Column setup opened, so it must stay after both children.
            ComposeOutlines.endNodeGroups(composer, false, true, false, false)
        }
    }
}
