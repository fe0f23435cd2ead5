package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.d_2
import androidx.compose.ui.text.font.FontWeight

/** FontWeight.SemiBold, as this package's callers name it. */
internal val FontWeight.Companion.U: FontWeight get() = FontWeight.SemiBold

/**
 * LazyListScope.items(count, key, contentType, itemContent) as post-compiler-form code calls it: the key and content
 * type as untyped lambdas, the item content as a d_2 composable lambda of (LazyItemScope, index).
 */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: d_2) =
    items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?) { index -> itemContent.invoke(this, index, currentComposer, 0) }

/**
 * xd.a (the shared text field, post-compiler form) with its value callback given as a bound function reference
 * (InventoryCallbackAdapter, a one-argument (Any?) -> Any?), as the products header hands it the search callback.
 */
internal fun com.google.android.gms.internal.mlkit_vision_barcode.xd.a(
    value: String,
    onValueChange: (Any?) -> Any?,
    modifier: androidx.compose.ui.Modifier?,
    compact: Boolean,
    isLoading: Boolean,
    readOnly: Boolean,
    isError: Boolean,
    maxLength: Int?,
    placeholder: Any?,
    label: Any?,
    leadingIcon: Any?,
    trailingIcon: Any?,
    supportingText: Any?,
    singleLine: Boolean,
    minLines: Int,
    maxLines: Int,
    textStyle: androidx.compose.ui.text.TextStyle?,
    visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
    keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?,
    keyboardActions: androidx.compose.foundation.text.KeyboardActions?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) = a(
    value, { text: String -> onValueChange(text); Unit }, modifier, compact, isLoading, readOnly, isError, maxLength, placeholder,
    label, leadingIcon, trailingIcon, supportingText, singleLine, minLines, maxLines, textStyle, visualTransformation,
    keyboardOptions, keyboardActions, composer, changed, changed1, default,
)
