package com.caldatec.feature.snapcheck

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.google.android.gms.internal.mlkit_vision_barcode.jg

/**
 * Content lambda that renders a text cell of the given width.
 *
 * @param text The main text
 * @param width The cell width
 * @param supportingText Optional secondary text
 */
fun SnapCheckTextFieldContent(text: String, width: Dp, supportingText: String?): @Composable () -> Unit = {
    jg.c(text, width, supportingText)
}
