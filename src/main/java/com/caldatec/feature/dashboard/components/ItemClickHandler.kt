package com.caldatec.feature.dashboard.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlin.jvm.internal.Lambda
import app.navigation.NavItem

class ItemClickHandler(
    private val item: NavItem,
    private val context: Context,
    private val onItemClick: (NavItem) -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Items with a non-null webUrl never reach onItemClick.
     */
    override fun invoke() {
        val currentItem = item
        // Items with a web address open in a browser; the rest go to the click callback
        if (currentItem.webUrl != null) {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // parsed URI; nothing here catches it.
            val intent = Intent("android.intent.action.VIEW", Uri.parse(item.webUrl))
            context.startActivity(intent)
        } else {
            onItemClick.invoke(currentItem)
        }
    }
}
