package androidx.navigation

/** androidx.navigation NavController members as post-compiler-form callers call them. */
object y_2 {
    /** NavController.navigate(route, navOptions, navigatorExtras) with its `$default` mask. */
    @JvmStatic
    fun j(navController: NavController, route: String, navOptions: NavOptions?, default: Int) {
        navController.navigate(route, if (default and 0x2 != 0) null else navOptions)
    }
}
