/*
 * Returns a callback that writes each new reference into the state.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.runtime.MutableState

private fun SetP2pReference(p2pReference: MutableState<String>) = { it: String -> p2pReference.value = it }
