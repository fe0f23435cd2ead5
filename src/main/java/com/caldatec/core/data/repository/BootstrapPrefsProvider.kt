package com.caldatec.core.data.repository

import android.content.Context
import android.content.SharedPreferences

/**
 * Each call opens the private "caldatec_bootstrap" preferences from the repository's context.
 */
class BootstrapPrefsProvider(
    private val repository: BootstrapRepository,
) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return repository.context.getSharedPreferences("caldatec_bootstrap", Context.MODE_PRIVATE)
    }
}
