/*
 * Builds the support screen's lazy list in a fixed order: a quick-actions header, three contact
 * rows, an FAQ header, seven FAQ rows, an app-info header, an app-info row and a bottom spacer.
 * The class is used as a LazyListScope receiver function. Each multi-row section passes one list
 * to its key mapper, its content-type mapper and its row content. That keeps index n pointing at
 * the same entry in all three. The single items use fixed string keys, and keys must be unique
 * within one lazy list.
 */
package com.caldatec.feature.dashboard

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.google.android.gms.internal.mlkit_vision_barcode.d1_2
import com.google.android.gms.internal.mlkit_vision_barcode.la_2
import com.google.android.gms.internal.mlkit_vision_barcode.wb
import com.caldatec.core.ui.theme.AppColors

/**
 * Content of the support list: contact actions, FAQ and app info.
 */
internal class DashboardLazyListBuilder(
    private val context: Context,
    private val appVersion: String,
) : (LazyListScope) -> Unit {

    /**
     * The action and FAQ lists are rebuilt on every call, so the rows always show the text and
     * colours below.
     */
    override operator fun invoke(scope: LazyListScope) {
        // Header of the contact section; it is always the first item.
        scope.item(key = "quick_actions_header", content = itemSlot(DashboardLambdaSet5.quickActionsHeader))

        // The order of this list is the on-screen order. Each action receives the Context so it
        // can start its intent or show a toast, as OpenWhatsAppAction does when no app can open
        // the link.
        val actions = listOf(
            SupportAction(
                title = "Call Support",
                subtitle = "Speak to our team directly",
                icon = wb.a(),
                tint = AppColors.accent,
                action = DialSupportAction(context),
            ),
            SupportAction(
                title = "Email Us",
                subtitle = "Send us a detailed message",
                icon = la_2.b(),
                tint = AppColors.primary,
                action = SupportEmailAction(context),
            ),
            SupportAction(
                title = "WhatsApp Chat",
                subtitle = "Chat with us on WhatsApp",
                icon = d1_2.a(),
                tint = AppColors.accent,
                action = OpenWhatsAppAction(context),
            ),
        )
        // The count 3 makes Compose call the key, type and content lambdas for indices 0 to 2. For
        // example, index 1 resolves to "Email Us" in all three.
        scope.items(
            count = actions.size,
            key = ItemKeyFunction(actions),
            contentType = IndexedContentTypeLambda(actions),
            itemContent = indexedItemSlot(composableLambdaInstance(-632812321, true, DashboardListItemContent(actions))),
        )

        // Separates the contact rows from the FAQ rows.
        scope.item(key = "faq_header", content = itemSlot(DashboardLambdaSet5.faqHeader))

        // Seven static question and answer pairs, shown in this order.
        val faqItems = listOf(
            FaqItem(
                question = "How do I process a sale?",
                answer = "Tap 'New Sale' from the dashboard or sidebar. Search for products, add them to cart, select a payment method, and tap Charge.",
            ),
            FaqItem(
                question = "How do I add a new product?",
                answer = "Go to Inventory \u2192 Add Product, or use the Quick Actions menu on the dashboard. Fill in the product details and save.",
            ),
            FaqItem(
                question = "How do refunds work?",
                answer = "Open the sale from Sales History, tap the sale you want to refund, and use the refund option. Refunds follow your merchant policy.",
            ),
            FaqItem(
                question = "How is tax calculated?",
                answer = "Tax is configured per merchant. Prices shown include tax (tax-inclusive pricing). The tax breakdown is visible in the cart before checkout.",
            ),
            FaqItem(
                question = "How do I view my receipts?",
                answer = "Go to Receipts from the sidebar or Sales History. You can search, filter by date, and download PDFs for any completed sale.",
            ),
            FaqItem(
                question = "How do I switch between stores?",
                answer = "Tap the store name in the top bar on the dashboard. You can switch between your assigned stores from the store picker.",
            ),
            FaqItem(
                question = "Can I accept multiple payment methods?",
                answer = "Yes! Enable Split Payment in the cart checkout. You can split the total across Cash, M-Pesa, Bank Transfer, Card, and Credit.",
            ),
        )
        scope.items(
            count = faqItems.size,
            key = LazyItemKeyMapper(faqItems),
            contentType = IndexedContentTypeSelector(faqItems),
            itemContent = indexedItemSlot(composableLambdaInstance(-632812321, true, DashboardItemContent(faqItems))),
        )

        // Header placed directly above the single app-info row.
        scope.item(key = "app_info_header", content = itemSlot(DashboardLambdaSet5.appInfoHeader))
        // The version string given at construction is passed into the row, so a new version needs
        // a new builder.
        scope.item(
            key = "app_info",
            content = itemSlot(composableLambdaInstance(1900228539, true, AboutItemLambda(appVersion))),
        )
        // Always the last item, so it adds space below the app-info row.
        scope.item(key = "bottom_spacer", content = itemSlot(DashboardLambdaSet5.bottomSpacer))
    }
}
