package com.caldatec.core.data.repository

import com.caldatec.core.network.SessionManager

/** SessionManager.saveUser under the parameter names this package's repositories use (displayName, email). */
internal fun SessionManager.saveUser(displayName: String?, email: String?) = saveUser(userName = displayName, userEmail = email)
