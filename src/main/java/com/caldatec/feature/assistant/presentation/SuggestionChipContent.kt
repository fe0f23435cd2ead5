/*
 * Content lambda that, unless its skip test passes, passes model.displayName() to fg.b together
 * with the composer and otherwise fixed arguments.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.material3.fg
import kotlin.jvm.internal.Lambda
import assistant.ModelOption

class SuggestionChipContent(
    private val model: ModelOption,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        // Changed values 2 and 6 both mask with 0xb to 2, which allows the skip when D() is true.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            fg.b(model.displayName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878)
        }
        return Unit
    }
}
