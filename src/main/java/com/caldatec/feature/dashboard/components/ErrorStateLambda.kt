/*
 * Re-invokes hf.a with the message, retry callback, icon, modifier and default mask captured at
 * construction, so the same call can run again for a new Composer.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.android.gms.internal.mlkit_vision_barcode.hf
import kotlin.jvm.internal.Lambda

class ErrorStateLambda(
    private val message: String,
    private val onRetry: () -> Unit,
    private val icon: ImageVector,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> { override fun invoke(p1: Composer, p2: Int) { hf.a(message, onRetry, icon, modifier, p1, updateChangedFlags(changed or 0x1), default) } }
