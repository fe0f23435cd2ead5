/*
 * One Function1 class serves as many small callbacks, and each instance's index chooses its
 * behavior. The behaviors are casting and ignoring a value, setting accessibility semantics,
 * returning null, creating a WebView, or formatting a split-payment allocation. The companion
 * builds one shared instance per index.
 */
package com.caldatec.feature.sales.pos

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import kotlin.jvm.internal.Lambda

/**
 * Every instance passes arity 1 to Lambda. Because the constructor is private, the companion's
 * instances are the only ones that exist.
 */
internal class PosSemanticsLambda private constructor(arity: Int, private val index: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (index) {
            // Cases that only cast their argument do nothing else and return Unit. A wrong type
            // still throws ClassCastException, for example passing true where a String is
            // expected.
            0 -> { val s = p0 as String }
            1 -> { val s = p0 as String }
            2 -> { val s = p0 as String }
            3 -> { val b = p0 as Boolean }
            4 -> { val b = p0 as Boolean }
            // These cases set a contentDescription that accessibility services read. Only index 8
            // also sets a Button role.
            5 -> { val semantics = p0 as SemanticsPropertyReceiver; semantics.contentDescription = "Share receipt" }
            6 -> { val semantics = p0 as SemanticsPropertyReceiver; semantics.contentDescription = "Clear cart" }
            7 -> { val semantics = p0 as SemanticsPropertyReceiver; semantics.contentDescription = "Edit unit price" }
            8 -> { val semantics = p0 as SemanticsPropertyReceiver; semantics.contentDescription = "Increase quantity"; semantics.role = Role.Button }
            // Indices 9, 17, 20 and 21 ignore their argument and return null.
            9 -> return null
            10 -> { val b = p0 as Boolean }
            11 -> { val s = p0 as String }
            12 -> { val s = p0 as String }
            13 -> { val s = p0 as String }
            14 -> { val s = p0 as String }
            15 -> { val b = p0 as Boolean }
            16 -> { val s = p0 as String }
            17 -> return null
            18 -> { val b = p0 as Boolean }
            19 -> { val context = p0 as Context
                // Returns a new WebView for the given context with JavaScript disabled. Its
                // default WebViewClient makes page loads stay inside the view instead of being
                // handed to another app.
                return WebView(context).apply { settings.javaScriptEnabled = false; webViewClient = WebViewClient() } }
            20 -> return null
            21 -> return null
            else -> { val allocation = p0 as SplitPaymentAllocation; return "${allocation.label} ${allocation.amount}" }
        }
        // Only the cast-only and semantics cases reach this line, because the null, WebView and
        // label cases return earlier.
        return Unit
    }

    /**
     * Indices run from 0 to 22, one instance each. Index 22 has no case of its own and falls to
     * the else branch. That branch formats an allocation as its label, a space and its amount, for
     * example Cash 500.
     */
    companion object {
        val IgnoreStringAction = PosSemanticsLambda(1, 0)
        val ValidateItemName = PosSemanticsLambda(1, 1)
        val IgnoreStringActionB = PosSemanticsLambda(1, 2)
        val IgnoreBooleanA = PosSemanticsLambda(1, 3)
        val IgnoreBooleanB = PosSemanticsLambda(1, 4)
        val ShareReceiptSemantics = PosSemanticsLambda(1, 5)
        val ClearCartSemantics = PosSemanticsLambda(1, 6)
        val EditUnitPriceSemantics = PosSemanticsLambda(1, 7)
        val IncreaseQuantitySemantics = PosSemanticsLambda(1, 8)
        val NullProviderA = PosSemanticsLambda(1, 9)
        val IgnoreBooleanC = PosSemanticsLambda(1, 10)
        val ValidateItemTextA = PosSemanticsLambda(1, 11)
        val ValidateItemTextB = PosSemanticsLambda(1, 12)
        val ValidateItemTextC = PosSemanticsLambda(1, 13)
        val ValidateItemTextD = PosSemanticsLambda(1, 14)
        val IgnoreBooleanD = PosSemanticsLambda(1, 15)
        val ValidateItemTextE = PosSemanticsLambda(1, 16)
        val NullProviderB = PosSemanticsLambda(1, 17)
        val IgnoreBooleanE = PosSemanticsLambda(1, 18)
        val CreateWebView = PosSemanticsLambda(1, 19)
        val NullProviderC = PosSemanticsLambda(1, 20)
        val NullProviderD = PosSemanticsLambda(1, 21)
        val MapToLabelText = PosSemanticsLambda(1, 22)
    }
}
