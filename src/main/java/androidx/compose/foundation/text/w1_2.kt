@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** androidx.compose.foundation.text KeyboardOptions(keyboardType, imeAction); bit 2 of [mask] leaves the type, bit 3 the action unspecified. */
fun w1_2(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardTypeOf(keyboardType),
    imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeActionOf(imeAction),
)

// The value classes' constructors are private (no access$constructor-impl to call): the constant with that value.
private fun keyboardTypeOf(value: Int): KeyboardType = listOf(
    KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email,
    KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
).firstOrNull { it.hashCode() == value } ?: KeyboardType.Unspecified

private fun imeActionOf(value: Int): ImeAction = listOf(
    ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next,
    ImeAction.Done,
).firstOrNull { it.hashCode() == value } ?: ImeAction.Unspecified

/** androidx.compose.foundation.text KeyboardActions(onDone, onSearch, onSend); bit 0 leaves onDone, bit 4 onSearch, bit 5 onSend unset. */
fun v1_2(
    onDone: (KeyboardActionScope.() -> Unit)?,
    onSearch: (KeyboardActionScope.() -> Unit)?,
    onSend: (KeyboardActionScope.() -> Unit)?,
    mask: Int,
): KeyboardActions = KeyboardActions(
    onDone = if (mask and 1 != 0) null else onDone,
    onSearch = if (mask and 16 != 0) null else onSearch,
    onSend = if (mask and 32 != 0) null else onSend,
)

