package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

// androidx.compose.foundation.layout's Box and Column measure policies and Spacer, as post-compiler-form callers call
// them by their own names (with composer and `$changed`).

/** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): MeasurePolicy =
    r_2.c(alignment, propagateMinConstraints, composer)

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    b0_2.a(verticalArrangement, horizontalAlignment, composer)

/** Spacer(modifier). */
fun Spacer(modifier: Modifier, composer: Composer) = b_2.d(composer, modifier)
