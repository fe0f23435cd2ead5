/*
 * Gives the core network module's dashboard Retrofit interfaces short names in this package; each
 * alias is the identical type, needing no conversion.
 */
package api

// The dashboard's Retrofit interfaces, as DependencyFactory names them.

typealias BannerApi = com.caldatec.core.network.api.BannerApi
typealias SearchApi = com.caldatec.core.network.api.SearchApi
typealias ExpenseApi = com.caldatec.core.network.api.ExpenseApi
typealias CardApi = com.caldatec.core.network.api.CardApi
typealias ReportApi = com.caldatec.core.network.api.ReportApi
typealias FaqApi = com.caldatec.core.network.api.FaqApi
