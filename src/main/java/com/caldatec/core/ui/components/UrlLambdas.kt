package com.caldatec.core.ui.components

/** The lambdas UrlUtils is built with: the server origin that relative image paths are resolved against. */
object UrlLambdas {
    @JvmField
    val baseUrlInitializer: () -> String = ApiBaseUrlProvider
}
