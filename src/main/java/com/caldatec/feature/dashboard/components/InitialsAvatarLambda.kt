/*
 * Holds the arguments of one pf.a call so it can be repeated later with a new Composer; the arity
 * 2 given to Lambda matches Function2.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.pf
import kotlin.jvm.internal.Lambda

class InitialsAvatarLambda(
    private val name: String,
    private val size: Int,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> { override fun invoke(p1: Composer, p2: Int) { pf.a(name, size, modifier, p1, updateChangedFlags(changed or 0x1), default) } }
