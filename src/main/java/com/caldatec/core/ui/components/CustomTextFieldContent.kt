/*
 * Captures every argument of a text field call so it can be replayed later as a two-argument
 * composable lambda. invoke forwards the stored value, callbacks, slot lambdas, flags and keyboard
 * settings to xd.a in the order they were captured, then appends the composer and three int flags.
 * The changed argument of invoke is ignored, so the flags come only from the stored fields.
 */
package com.caldatec.core.ui.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import kotlin.jvm.internal.Lambda

/**
 * The nullable slot lambdas and maxLength are passed on exactly as stored, null included, with no
 * check made here.
 */
class CustomTextFieldContent(
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val modifier: Modifier,
    private val compact: Boolean,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val isError: Boolean,
    private val maxLength: Int?,
    private val placeholder: ((Composer, Int) -> Unit)?,
    private val label: ((Composer, Int) -> Unit)?,
    private val leadingIcon: ((Composer, Int) -> Unit)?,
    private val trailingIcon: ((Composer, Int) -> Unit)?,
    private val supportingText: ((Composer, Int) -> Unit)?,
    private val singleLine: Boolean,
    private val minLines: Int,
    private val maxLines: Int,
    private val textStyle: TextStyle,
    private val visualTransformation: VisualTransformation,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * changedFlags is ORed with 1 before going through s_2.R, changedFlags1 goes through s_2.R as
     * is, and defaultFlags passes directly. For changedFlags 6 the value given to s_2.R is 7, and
     * 7 stays 7, so bit 0 is always set on that input.
     */
    override fun invoke(composer: Composer, changed: Int) {
        xd.a(
            value,
            onValueChange,
            modifier,
            compact,
            enabled,
            readOnly,
            isError,
            maxLength,
            placeholder,
            label,
            leadingIcon,
            trailingIcon,
            supportingText,
            singleLine,
            minLines,
            maxLines,
            textStyle,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            composer,
            s_2.R(changedFlags or 1),
            s_2.R(changedFlags1),
            defaultFlags
        )
    }
}
