package com.caldatec.feature.scanner.presentation

import android.content.Context
import com.caldatec.CaldatecApplication
import com.caldatec.core.network.SessionManager

/** The signed-in merchant (the session's merchant_id), which the pairing calls name in their path; null when unknown. */
internal fun sessionMerchantId(context: Context): Int? {
    val app = context.applicationContext as? CaldatecApplication ?: return null
    val session = app.graph.sessionManagerProvider.get() as SessionManager
    return session.getSessionPrefs().getInt("merchant_id", -1).takeIf { it > 0 }
}
