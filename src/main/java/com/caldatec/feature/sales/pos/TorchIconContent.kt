/*
 * Composable lambda that draws the torch icon for the current isTorchOn state and passes it to
 * d5.a with the composer. When the torch is on, it uses a filled vector stored in ua_2.a, the
 * description "Turn off flash" and the tint AppColors.warning. When it is off, it uses the vector
 * from ta_2.a(), the description "Turn on flash" and the tint AppColors.iconInactive. isTorchOn is
 * read for the icon, the label and the tint alike, so these three always agree within one run.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_barcode.ta_2
import com.google.android.gms.internal.mlkit_vision_barcode.ua_2
import com.caldatec.core.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

class TorchIconContent(
    private val isTorchOn: MutableState<Boolean>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, count: Int) {
        if ((count and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val icon: androidx.compose.ui.graphics.vector.ImageVector
            if (isTorchOn.value) {
                // An off state never builds this vector. It is built on the first run with
                // isTorchOn true and read back from ua_2.a after that.
                var cached = ua_2.a
                if (cached == null) {
                    // Builds the "Filled.FlashOn" vector once and caches it
                    val vector = androidx.compose.ui.graphics.vector.e_2("Filled.FlashOn", false)
                    val defaultFillType = androidx.compose.ui.graphics.vector.c0_2.a
                    val fill = androidx.compose.ui.graphics.s0(androidx.compose.ui.graphics.t_2.b)
                    val pathData = ArrayList<Any>(32)
                    // The path starts at (7, 2) and moves in relative steps: down 11 to (7, 13),
                    // right 3 to (10, 13), down 9 to (10, 22), a line to (17, 10), left 4 to (13,
                    // 10) and a line to (17, 2). i_2.b is appended last.
                    pathData.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(7.0f, 2.0f))
                    pathData.add(androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(11.0f))
                    pathData.add(androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(3.0f))
                    pathData.add(androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(9.0f))
                    pathData.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(7.0f, -12.0f))
                    pathData.add(androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(-4.0f))
                    pathData.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(4.0f, -8.0f))
                    pathData.add(androidx.compose.ui.graphics.vector.i_2.b)
                    androidx.compose.ui.graphics.vector.e_2.a(vector, pathData, 0, fill)
                    cached = vector.b()
                    ua_2.a = cached
                }
                icon = cached
            } else {
                icon = ta_2.a()
            }
            androidx.compose.material3.d5.a(
                icon,
                if (isTorchOn.value) "Turn off flash" else "Turn on flash",
                null,
                if (isTorchOn.value) {
                    AppColors.warning
                } else {
                    AppColors.iconInactive
                }, composer, 0, 4)
        }
    }
}
