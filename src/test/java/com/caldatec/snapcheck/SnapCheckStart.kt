package com.caldatec.snapcheck

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.caldatec.auth.waitFor
import com.caldatec.shell.AppStart
import com.caldatec.stub.Seed
import com.caldatec.stub.SnapChecks
import com.caldatec.stub.Store
import java.math.BigDecimal

/** Waits up to 30 s until [text] shows (or, with present = false, is gone). */
fun AppStart.waitForText(text: String, present: Boolean = true) =
    rule.waitUntil(30_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present }

/** On the dashboard the app lands on, with its bootstrap (the session's business and store) loaded and the update offer put off. */
fun AppStart.landed() {
    rule.waitFor { rule.activity.getUpdateViewModel().bootstrap.value != null }
    waitForText("Later")
    rule.onNodeWithText("Later").performClick()
}

/** From the dashboard the app lands on: the drawer's [item] opened. */
fun AppStart.openFromDrawer(item: String) {
    landed()
    rule.onNodeWithContentDescription("Menu").performClick()
    waitForText(item)
    rule.onNodeWithText(item).performClick()
}

/** The app's NavController (it observes the activity's lifecycle, which its NavHost hands it). */
fun AppStart.navController(): NavController {
    val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(rule.activity.lifecycle)
    return (observers as Iterable<*>).firstNotNullOf { entry ->
        val observer = (entry as Map.Entry<*, *>).key!!
        observer.javaClass.declaredFields.firstOrNull { NavController::class.java.isAssignableFrom(it.type) }?.apply { isAccessible = true }?.get(observer) as NavController?
    }
}

/** The view model the app's factory gave the screen on top. */
inline fun <reified T : ViewModel> AppStart.screenViewModel(): T = ViewModelProvider(navController().currentBackStackEntry!!)[T::class.java]

/** A snapcheck of the owner's first store with one row per seeded product SKU (counted 1 less than in stock). */
fun Store.seedSnapCheck(status: String, vararg skus: String): SnapChecks.SnapCheck {
    val owner = userByIdentifier(Seed.OWNER_EMAIL)
    val merchant = merchants.first { it.ownerUserId == owner.id }
    val storeId = storesOf(merchant.id)[0].id
    val check = SnapChecks.SnapCheck()
    check.merchantId = merchant.id
    check.storeId = storeId
    check.requestedBy = owner.id
    check.status = status
    check.createdAt = now()
    check.updatedAt = check.createdAt
    SnapChecks.data(this).snapChecks.insert(check)
    for (sku in skus) {
        val product = products.first { it.sku == sku }
        val item = SnapChecks.Item()
        item.snapCheckId = check.id
        item.productId = product.id
        item.productSku = sku
        item.productName = product.name
        item.currentQuantity = product.stockIn(storeId)
        item.reportedQuantity = product.stockIn(storeId).subtract(BigDecimal.ONE)
        SnapChecks.data(this).items.insert(item)
        check.items.add(item)
    }
    return check
}
