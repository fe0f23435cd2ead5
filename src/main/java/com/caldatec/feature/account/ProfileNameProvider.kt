/*
 * Initial-value factory producing a MutableState seeded with the profile's name, with z0_2.S
 * passed as the mutation policy. A null profile or a null name seeds an empty string instead.
 */
package com.caldatec.feature.account

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.caldatec.core.network.api.MeProfile
import kotlin.jvm.internal.Lambda

class ProfileNameProvider(
    private val profile: MeProfile?
) : Lambda<MutableState<String>>(0), Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> {
        @Suppress("UNCHECKED_CAST")
        return mutableStateOf(profile?.name ?: (""), androidx.compose.runtime.z0_2.S) as MutableState<String>
    }
}
