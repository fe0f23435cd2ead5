package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.feature.assistant.presentation.components.LoadingDotsContent

/**
 * Project composables that R8 moved into this class: a the assistant's typing indicator, b one of its dots
 * (assistant); c..g the dashboard's navigation helpers (dashboard adds them at the end of this object).
 */
object qe {
    /** The typing indicator: three dots fading in turn. */
    @JvmStatic
    fun a(modifier: Modifier?, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) { TypingDots(if (default.isDefault(0)) Modifier else modifier ?: Modifier) }

    /** One dot of the typing indicator at [alpha]. */
    @JvmStatic
    fun b(alpha: Float, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) =
        runWith(composer!!) { b(alpha, if (default.isDefault(1)) Modifier else modifier ?: Modifier) }

    /** One dot of the typing indicator at [alpha] (source form). */
    @Composable
    @JvmName("bComposable")
    fun b(alpha: Float, modifier: Modifier = Modifier) {
        Box(modifier.size(8.dp).alpha(alpha).background(AppColors.accent, CircleShape))
    }

    @Composable
    private fun TypingDots(modifier: Modifier) {
        val transition = rememberInfiniteTransition(label = "typing")
        val dots = (0..2).map { index ->
            transition.animateFloat(
                initialValue = 0.2f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(tween(600, easing = LinearEasing), RepeatMode.Reverse, StartOffset(index * 200)),
                label = "dot$index",
            )
        }
        Box(modifier) { LoadingDotsContent(dots[0], dots[1], dots[2]).invoke(currentComposer, 1) }
    }
}
