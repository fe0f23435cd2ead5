/*
 * Reports whether the "products" entry in the given feature map counts as enabled, using
 * isFeatureEnabled.
 */
package com.caldatec.feature.dashboard

import com.caldatec.core.network.api.BootstrapFeature

class ProductsFeatureCheck(
    private val features: Map<String, BootstrapFeature>
) : Function0<Boolean> {
    override fun invoke(): Boolean = features.isFeatureEnabled("products")
}
