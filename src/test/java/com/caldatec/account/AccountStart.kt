package com.caldatec.account

import androidx.test.core.app.ApplicationProvider
import com.caldatec.CaldatecApplication
import com.caldatec.core.network.SessionManager
import com.caldatec.stub.Seed
import com.caldatec.stub.Store

/** The app as the owner left it: signed in, his business and its store the stored context (a seed for AppStart). */
fun inOwnBusiness(store: Store) {
    val merchant = store.merchants.first { it.ownerUserId == store.userByIdentifier(Seed.OWNER_EMAIL).id }
    val app = ApplicationProvider.getApplicationContext<CaldatecApplication>()
    (app.graph.sessionManagerProvider.get() as SessionManager).saveStoreIds(merchant.id, store.storesOf(merchant.id)[0].id)
}
