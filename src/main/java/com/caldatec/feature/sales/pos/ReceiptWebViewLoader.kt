package com.caldatec.feature.sales.pos

import android.webkit.WebView

// The receipt HTML is resolved against the server origin (the API URL without its "/api/" path).
internal fun ReceiptWebViewLoader(receiptHtml: String) = { webView: WebView ->
    webView.loadDataWithBaseURL(com.caldatec.core.network.BackendAddress.apiV1.substringBefore("/api/"), receiptHtml, "text/html", "utf-8", null)
}
