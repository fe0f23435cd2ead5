/*
 * Supplies a fresh Compose MutableState<Boolean>, starting at false, on every call.
 */
package com.caldatec

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object BooleanStateInitializer : () -> MutableState<Boolean> {
    override operator fun invoke() = mutableStateOf(false)
}
