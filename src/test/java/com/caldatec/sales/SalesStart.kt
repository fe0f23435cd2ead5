package com.caldatec.sales

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.caldatec.feature.sales.pos.PosViewModel
import com.caldatec.shell.AppStart
import com.caldatec.snapcheck.screenViewModel
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Waits up to 30 s for [condition], letting the main looper's clock run (the view models' delays, e.g. a search's debounce). */
fun ComposeContentTestRule.waitFor(condition: () -> Boolean) =
    waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }

fun ComposeContentTestRule.waitForPosText(text: String, present: Boolean = true) =
    waitFor { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present }

/**
 * From the app's start, signed in: the update offer put off (at the start only), the drawer's "Point of Sale" opened
 * and its catalogue loaded; the view model the app's factory gave the POS.
 */
fun AppStart.openPos(atStart: Boolean = true): PosViewModel {
    if (atStart) {
        rule.waitForPosText("Later")
        rule.onNodeWithText("Later").performClick()
    }
    rule.waitFor { rule.onAllNodesWithContentDescription("Menu").fetchSemanticsNodes().isNotEmpty() }
    rule.onNodeWithContentDescription("Menu").performClick()
    val menu = hasAnyAncestor(SemanticsMatcher.expectValue(SemanticsProperties.PaneTitle, "Navigation menu"))
    rule.onNode(hasScrollToNodeAction() and menu).performScrollToIndex(0).performScrollToNode(hasText("Point of Sale"))
    rule.onNode(hasText("Point of Sale") and menu).performClick()
    rule.waitForPosText("Bar Soap 800g")
    return screenViewModel()
}

/** Search; enter adds the one match to the cart. */
fun ComposeContentTestRule.addBySearch(vm: PosViewModel, query: String) {
    val inCart = vm.cart.size
    onNodeWithText("Search items...").performTextInput(query)
    waitFor { vm.products.value.size == 1 }
    onNode(hasSetTextAction() and hasText(query)).performImeAction()
    waitFor { vm.cart.size == inCart + 1 }
}

/** In the checkout: the payment method shown as [label] (the row of methods scrolled to it). */
fun ComposeContentTestRule.choosePayment(label: String) {
    onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Cash"))).performScrollToNode(hasText(label))
    onNodeWithText(label).performClick()
}
