package com.caldatec.auth

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.caldatec.stub.Seed

/** Waits up to 30 s for a condition that reads no UI, running the main looper meanwhile. */
fun ComposeContentTestRule.waitFor(condition: () -> Boolean) = waitUntil(30_000) {
    waitForIdle()
    condition()
}

/** Waits up to 30 s for a node with this text (the dashboard: the owner's initials "AW"). */
fun ComposeContentTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(30_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/**
 * Taps [item] in the lazy [list], scrolled to its start and then through to the item; looks again until the tap finds
 * it (the drawer lists a fallback until the bootstrap's navigation replaces it, the quick-action row keeps its first
 * shown action in place as the bootstrap adds others before it).
 */
fun ComposeContentTestRule.tapInList(list: SemanticsMatcher, item: SemanticsMatcher) = waitUntil(30_000) {
    runCatching {
        onNode(list).performScrollToIndex(0).performScrollToNode(item)
        onNode(item and hasAnyAncestor(list)).performClick()
    }.isSuccess
}

/** On the login screen, where the app lands signed out: the owner's e-mail and this password, then "Sign in". */
fun ComposeContentTestRule.signIn(password: String = Seed.OWNER_PASSWORD) {
    waitForText("Sign in")
    onNode(hasSetTextAction() and hasText("Email or phone number")).performScrollTo().performTextInput(Seed.OWNER_EMAIL)
    onNode(hasSetTextAction() and hasText("Enter your password")).performScrollTo().performTextInput(password)
    onNodeWithText("Sign in").performScrollTo().performClick()
}