/*
 * Provides four shared composable callables selected by index: a Close icon, previous and next
 * arrow icons, and a "⊕" text label. Each call casts p1 to Composer and p2 to its int flags. It
 * then draws its piece, or calls P() instead when the flags masked with 0xb equal 2 and D()
 * returns true.
 */
package com.caldatec.core.ui.components

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.t_2
import androidx.compose.ui.o_2
import com.google.android.gms.internal.mlkit_common.u_2
import com.google.android.gms.internal.mlkit_vision_barcode.b2_2
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.IconSizes
import com.caldatec.core.ui.theme.Typography
import icons.ViewerIcons

class ViewerControlsLambda(
    index: Int
) : (Any?, Any?) -> Any? {

    /**
     * Chooses the branch in invoke: 0, 1 and 2 pick the icons, and any other value picks the text
     * label.
     */
    private val index: Int

    /**
     * These are the instances built in this file; their index values match the when branches in
     * invoke.
     */
    companion object {
        @JvmField
        val CLOSE_ICON: ViewerControlsLambda = ViewerControlsLambda(
            index = 0
        )

        @JvmField
        val PREVIOUS_ICON: ViewerControlsLambda = ViewerControlsLambda(
            index = 1
        )

        @JvmField
        val NEXT_ICON: ViewerControlsLambda = ViewerControlsLambda(
            index = 2
        )

        /**
         * Index 3 falls into the else branch, so any index above 2 would render this same label.
         */
        @JvmField
        val PLUS_LABEL: ViewerControlsLambda = ViewerControlsLambda(
            index = 3
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        when (this.index) {
            0 -> {
                // Every branch uses this same skip test, so a change to the skip condition must be
                // made in all four.
                if (changed and 0x0000000b != 0x00000002 || !(composer as Composer).D())
                    d5.a(
                        b2_2.a(),
                        "Close",
                        p1_2.m(o_2.c, IconSizes.Standard),
                        AppColors.OverlayContent,
                        composer,
                        3504,
                        0
                    )
                else
                    (composer as Composer).P()
            }

            1 -> {
                if (changed and 0x0000000b != 0x00000002 || !(composer as Composer).D())
                    // The previous and next icons share a fixed 32f size and a colour from t_2.b
                    // with 0.8f. Close instead uses IconSizes.Standard and the plain overlay
                    // colour.
                    d5.a(
                        ViewerIcons.previous(),
                        "Previous image",
                        p1_2.m(o_2.c, 32f),
                        t_2.b(0.8f, AppColors.OverlayContent),
                        composer,
                        3504,
                        0
                    )
                else
                    (composer as Composer).P()
            }

            2 -> {
                if (changed and 0x0000000b != 0x00000002 || !(composer as Composer).D())
                    d5.a(
                        u_2.b(),
                        "Next image",
                        p1_2.m(o_2.c, 32f),
                        t_2.b(0.8f, AppColors.OverlayContent),
                        composer,
                        3504,
                        0
                    )
                else
                    (composer as Composer).P()
            }

            else -> {
                if (changed and 0x0000000b != 0x00000002 || !(composer as Composer).D())
                    // Drawn with fg.b as in the page counter, but with its own 6f by 2f padding.
                    fg.b(
                        "⊕",
                        b_2.p(o_2.c, 6f, 2f),
                        AppColors.OverlayContent,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Typography.labelSmall,
                        composer,
                        438,
                        1572864,
                        65528
                    )
                else
                    (composer as Composer).P()
            }
        }
        return Unit
    }

    /**
     * Copies the constructor argument into the field that invoke reads.
     */
    init {
        this.index = index
    }
}
