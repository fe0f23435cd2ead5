/*
 * Creates the initial string state for a profile's last name, or an empty string when the profile
 * or its last name is null.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import com.caldatec.core.network.api.MeProfile

class ProfileDisplayNameState2(private val profile: MeProfile?) : () -> MutableState<String> {
    /**
     * neverEqualPolicy makes every write count as a change, even when the same string is written
     * again.
     */
    override fun invoke(): MutableState<String> = mutableStateOf(profile?.lastName ?: "", neverEqualPolicy<String>())
}
