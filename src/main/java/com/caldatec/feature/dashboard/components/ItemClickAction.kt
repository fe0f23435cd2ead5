package com.caldatec.feature.dashboard.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.NavItem
import kotlin.jvm.internal.Lambda

internal class ItemClickAction(
    private val item: NavItem,
    private val context: Context,
    private val onItemClick: OnItemClickAction
) : Lambda<Unit>(0), Function0<Unit> {
    
    // Items with a web link open in the browser, others go to the click handler
    override fun invoke() {
        val webUrl = item.webUrl
        if (webUrl != null) {
            // A non-null webUrl always takes the browser path, and onItemClick is never called for
            // that item.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
            context.startActivity(intent)
        } else {
            onItemClick(item)
        }
    }
}
