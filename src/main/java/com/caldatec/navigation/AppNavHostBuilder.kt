/*
 * Builds the app's navigation graph. invoke receives a NavGraphBuilder and registers one
 * destination per route string. Each destination is paired with a route object built from the
 * constructor's callbacks, state and navController. The sign-in and MFA routes are always added.
 * All other routes are added only when isAuthenticated is true, and desktop_login and dev_tools
 * also need the bootstrap user to be staff. Routes with placeholders get a typed argument list
 * built just before registration. The graph reflects the constructor values as they stood when
 * invoke ran, so different auth or bootstrap state needs a new builder and a new invoke.
 */
package com.caldatec.navigation

import androidx.compose.runtime.internal.d_2
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.kb
import com.google.android.gms.internal.mlkit_vision_common.e6_2
import com.caldatec.AndroidUpdateState
import com.caldatec.DesktopLoginApprovalState
import com.caldatec.core.network.api.BootstrapResponse

/**
 * Every value is a read-only constructor property captured once. Many route objects receive the
 * same navController and onRefreshBootstrap instances.
 */
class AppNavHostBuilder(
    private val isAuthenticated: Boolean,
    private val bootstrapResponse: BootstrapResponse?,
    private val googleAuthCallbackUrl: String?,
    private val onConsumeGoogleAuthCallback: () -> Unit,
    private val onRefreshAuthState: () -> Unit,
    private val onRefreshBootstrap: (Boolean) -> Unit,
    private val navController: NavHostController,
    private val currentRoute: String?,
    private val onLogout: () -> Unit,
    private val androidUpdateState: AndroidUpdateState,
    private val onCheckForAndroidUpdate: () -> Unit,
    private val onDismissAndroidUpdate: () -> Unit,
    private val onInstallAndroidUpdate: (com.caldatec.core.network.api.ReleaseArtifactDto) -> Unit,
    private val fontScaleOffset: Int,
    private val onSetFontScaleOffset: (Int) -> Unit,
    private val desktopLoginApprovalState: DesktopLoginApprovalState,
    private val onApproveDesktopLoginQr: (String) -> Unit,
    private val onClearDesktopLoginApproval: () -> Unit
) : Function1<NavGraphBuilder, Unit> {
    /**
     * Every registration passes navGraph, a route string, an argument list or null, a keyed d_2
     * wrapper around the route object, and a trailing number. That number is 124 exactly when an
     * argument list is given and 126 when null is passed.
     */
    public override fun invoke(navGraph: NavGraphBuilder): Unit {
        // login and register receive the same five values, including the pending Google callback
        // URL and the callback that consumes it.
        val login = LoginComposable(googleAuthCallbackUrl, onConsumeGoogleAuthCallback, onRefreshAuthState, onRefreshBootstrap, navController)
        kb.a(navGraph, "login", null, d_2(-1646306639, login, true), 126)
        val register = ComposeTeRouteWithAuth(googleAuthCallbackUrl, onConsumeGoogleAuthCallback, onRefreshAuthState, onRefreshBootstrap, navController)
        kb.a(navGraph, "register", null, d_2(891426792, register, true), 126)
        // forgot_password needs only navController, unlike login and register above it.
        kb.a(navGraph, "forgot_password", null, d_2(515593321, ComposeRouteWithNavController(navController), true), 126)

        // Route arguments: each builder gets its type, and an unset type falls back to the string type
        val intType = androidx.navigation.b1_2.b
        val stringType = androidx.navigation.b1_2.e
        // Each argument starts from a fresh builder cast to f_2. Its c field carries the chosen
        // type, while its a and b fields are copied into g unchanged.
        val userIdBuilder = y4.g(10).c as androidx.navigation.f_2
        userIdBuilder.c = intType
        val userIdType = userIdBuilder.c as androidx.navigation.b1_2?
        val userIdArgument = androidx.navigation.e_2(
            "userId",
            androidx.navigation.g(userIdType ?: stringType, userIdBuilder.a, userIdBuilder.b)
        )
        val challengeIdBuilder = y4.g(10).c as androidx.navigation.f_2
        challengeIdBuilder.c = intType
        val challengeIdType = challengeIdBuilder.c as androidx.navigation.b1_2?
        val challengeIdArgument = androidx.navigation.e_2(
            "challengeId",
            androidx.navigation.g(challengeIdType ?: stringType, challengeIdBuilder.a, challengeIdBuilder.b)
        )
        // The list order matches the placeholder order in the route string: userId first, then
        // challengeId.
        val mfaVerificationArguments = listOf(userIdArgument, challengeIdArgument)
        val mfaVerification = ModelUpdateAction(onRefreshAuthState, onRefreshBootstrap, navController)
        // Callers must fill both path placeholders; for example, mfa_verification/42/7 supplies
        // userId 42 and challengeId 7.
        kb.a(navGraph, "mfa_verification/{userId}/{challengeId}", mfaVerificationArguments, d_2(139759850, mfaVerification, true), 124)
        val setupFunction = RefreshAuthRoute(onRefreshAuthState, onRefreshBootstrap, navController)
        // mfa_setup is registered before the isAuthenticated check, so it exists in every graph,
        // like the login and MFA routes above.
        kb.a(navGraph, "mfa_setup", null, d_2(-236073621, setupFunction, true), 126)
        // When isAuthenticated is false, the graph holds only the five routes above and none of
        // the route names registered below.
        if (isAuthenticated) {
            kb.a(navGraph, "dashboard", null, d_2(-838529524, DashboardRoute(bootstrapResponse, currentRoute, onRefreshBootstrap, onLogout, navController), true), 126)
            kb.a(navGraph, "sales", null, d_2(-1881017725, ComposeAgRoute(navController), true), 126)
            kb.a(navGraph, "receipts", null, d_2(-1352777276, ComposeScreenWithNavController(navController), true), 126)
            kb.a(navGraph, "notifications", null, d_2(-824536827, ComposeWeRoute(navController), true), 126)
            kb.a(navGraph, "profile_settings", null, d_2(-296296378, DashboardRouteContent(bootstrapResponse, androidUpdateState, onRefreshBootstrap, onCheckForAndroidUpdate, onDismissAndroidUpdate, onInstallAndroidUpdate, fontScaleOffset, onSetFontScaleOffset, navController), true), 126)
            // Staff status is passed as a Boolean. A null response, data or user yields false,
            // because null == true is false.
            kb.a(navGraph, "security_settings", null, d_2(231944071, BootstrapRefreshComposable(onRefreshBootstrap, navController, bootstrapResponse?.data?.user?.isStaff == true), true), 126)
            val user = bootstrapResponse?.data?.user
            // desktop_login is registered only for a staff user; it is absent for non-staff users
            // and while bootstrapResponse is null.
            if (user != null && user.isStaff) {
                val desktopLoginRoute = DesktopLoginComposable(desktopLoginApprovalState, onApproveDesktopLoginQr, onClearDesktopLoginApproval, navController)
                kb.a(navGraph, "desktop_login", null, d_2(-1439528025, desktopLoginRoute, true), 126)
            }
            val inviteComposable = BootstrapAuthRoute(onRefreshBootstrap, navController)
            kb.a(navGraph, "invitations", null, d_2(760184520, inviteComposable, true), 126)
            val mfaMethod = MfaMethodRoute(navController)
            kb.a(navGraph, "mfa_manage", null, d_2(1288424969, mfaMethod, true), 126)
            // methodArguments wraps a single argument with e6_2.a, whereas the MFA verification
            // list above uses listOf.
            val methodBuilder = y4.g(10).c as androidx.navigation.f_2
            methodBuilder.c = stringType
            val methodType = methodBuilder.c as androidx.navigation.b1_2?
            val methodArguments = e6_2.a(androidx.navigation.e_2("method", androidx.navigation.g(methodType ?: stringType, methodBuilder.a, methodBuilder.b)))
            val authenticatorConfig = TextLengthLimitAction(onRefreshBootstrap, navController)
            kb.a(navGraph, "mfa_method/{method}", methodArguments, d_2(1816665418, authenticatorConfig, true), 124)
            val staffUser = bootstrapResponse?.data?.user
            // dev_tools follows the same staff rule as desktop_login, read again from
            // bootstrapResponse.
            if (staffUser != null && staffUser.isStaff) {
                kb.a(navGraph, "dev_tools", null, d_2(380007774, BackButtonRoute(navController), true), 126)
            }
            kb.a(navGraph, "pos", null, d_2(-1950061429, AssistantRouteContent(navController), true), 126)
            // saleId and customerId get stringType, while productId, merchantId and snapCheckId
            // get intType. Callers must build those paths with values that fit the declared type.
            val saleIdBuilder = y4.g(10).c as androidx.navigation.f_2
            saleIdBuilder.c = stringType
            val saleIdType = saleIdBuilder.c as androidx.navigation.b1_2?
            val saleDetailArguments = e6_2.a(androidx.navigation.e_2("saleId", androidx.navigation.g(saleIdType ?: stringType, saleIdBuilder.a, saleIdBuilder.b)))
            val saleDetail = SaleDetailComposable(navController)
            kb.a(navGraph, "sale_detail/{saleId}", saleDetailArguments, d_2(1003715929, saleDetail, true), 124)
            kb.a(navGraph, "scanner", null, d_2(1531956378, ComposeRouteIg(navController), true), 126)
            kb.a(navGraph, "pairing", null, d_2(2060196827, ComposeRouteHg(navController), true), 126)
            kb.a(navGraph, "customers", null, d_2(-1706530020, CustomerDetailScreenRoute(navController), true), 126)
            val customerIdBuilder = y4.g(10).c as androidx.navigation.f_2
            customerIdBuilder.c = stringType
            val customerIdType = customerIdBuilder.c as androidx.navigation.b1_2?
            val customerDetailArguments = e6_2.a(androidx.navigation.e_2("customerId", androidx.navigation.g(customerIdType ?: stringType, customerIdBuilder.a, customerIdBuilder.b)))
            val customerDetail = ContentTypeLookup(navController)
            kb.a(navGraph, "customer_detail/{customerId}", customerDetailArguments, d_2(-1178289571, customerDetail, true), 124)
            kb.a(navGraph, "expenses", null, d_2(-650049122, ScannerUiState(navController), true), 126)
            kb.a(navGraph, "products", null, d_2(-121808673, ProductsRoute(navController), true), 126)
            kb.a(navGraph, "stock", null, d_2(406431776, ComposableRouteWithNavController(navController), true), 126)
            // product_detail and product_edit both declare productId with intType.
            // NavigateToProductDetail2 fills product_detail from an Int, for example
            // product_detail/15.
            val productDetailIdBuilder = y4.g(10).c as androidx.navigation.f_2
            productDetailIdBuilder.c = intType
            val productDetailIdType = productDetailIdBuilder.c as androidx.navigation.b1_2?
            val productDetailArguments = e6_2.a(androidx.navigation.e_2("productId", androidx.navigation.g(productDetailIdType ?: stringType, productDetailIdBuilder.a, productDetailIdBuilder.b)))
            val productDetail = ProductDetailRouteContent(navController)
            kb.a(navGraph, "product_detail/{productId}", productDetailArguments, d_2(934672225, productDetail, true), 124)
            val productEditIdBuilder = y4.g(10).c as androidx.navigation.f_2
            productEditIdBuilder.c = intType
            val productEditIdType = productEditIdBuilder.c as androidx.navigation.b1_2?
            val productEditArguments = e6_2.a(androidx.navigation.e_2("productId", androidx.navigation.g(productEditIdType ?: stringType, productEditIdBuilder.a, productEditIdBuilder.b)))
            val productEdit = ProductDetailComposable(navController)
            kb.a(navGraph, "product_edit/{productId}", productEditArguments, d_2(1462912674, productEdit, true), 124)
            kb.a(navGraph, "categories", null, d_2(199300664, ComposableRouteSf(navController), true), 126)
            kb.a(navGraph, "add_product", null, d_2(727541113, ScanPairingScreenRoute(navController), true), 126)
            // business_switcher and business_settings also receive bootstrapResponse, and
            // business_switcher additionally gets onRefreshBootstrap.
            kb.a(navGraph, "business_switcher", null, d_2(1255781562, PlaceholderItemContent(bootstrapResponse, navController, onRefreshBootstrap), true), 126)
            val merchantIdBuilder = y4.g(10).c as androidx.navigation.f_2
            merchantIdBuilder.c = intType
            val merchantIdType = merchantIdBuilder.c as androidx.navigation.b1_2?
            val businessSettingsArguments = e6_2.a(androidx.navigation.e_2("merchantId", androidx.navigation.g(merchantIdType ?: stringType, merchantIdBuilder.a, merchantIdBuilder.b)))
            val businessSettings = MerchantRoute(navController, bootstrapResponse)
            kb.a(navGraph, "business_settings/{merchantId}", businessSettingsArguments, d_2(1784022011, businessSettings, true), 124)
            // prompt is the only argument whose a and b fields are set to true; every other
            // builder keeps the a and b values it came with.
            val promptBuilder = y4.g(10).c as androidx.navigation.f_2
            promptBuilder.c = stringType
            promptBuilder.a = true
            promptBuilder.b = true
            val promptType = promptBuilder.c as androidx.navigation.b1_2?
            val promptArguments = e6_2.a(androidx.navigation.e_2("prompt", androidx.navigation.g(promptType ?: stringType, promptBuilder.a, promptBuilder.b)))
            // prompt sits in a query part rather than a path segment. ShortcutCodeHandler targets
            // plain "assistant" with no query.
            kb.a(navGraph, "assistant?prompt={prompt}", promptArguments, d_2(-1982704836, ComposeBackStackPrompt(navController), true), 124)
            kb.a(navGraph, "apps", null, d_2(-1454464387, ComposableRouteWithCallbacks(navController), true), 126)
            kb.a(navGraph, "support", null, d_2(-926223938, ComposableRouteWithBackAction(navController), true), 126)
            kb.a(navGraph, "snapchecks", null, d_2(-397983489, NavCallbacksComposable(navController), true), 126)
            kb.a(navGraph, "snapcheck_create", null, d_2(130256960, ComposableRouteJg(navController), true), 126)
            val snapCheckIdBuilder = y4.g(10).c as androidx.navigation.f_2
            snapCheckIdBuilder.c = intType
            val snapCheckIdType = snapCheckIdBuilder.c as androidx.navigation.b1_2?
            val verifyRoute = e6_2.a(androidx.navigation.e_2("snapCheckId", androidx.navigation.g(snapCheckIdType ?: stringType, snapCheckIdBuilder.a, snapCheckIdBuilder.b)))
            // snapCheckId uses intType, the same as productId and merchantId.
            kb.a(navGraph, "snapcheck_verify/{snapCheckId}", verifyRoute, d_2(658497409, ResultIcon(navController), true), 124)
        }
    }
}
