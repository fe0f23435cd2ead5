package com.caldatec.feature.dashboard

class AppClickAction(
    private val onAppClick: (String) -> Unit,
    private val app: AppModule) : () -> Unit {
    /** The click of an apps-list row, whose callback takes the module. */
    constructor(onAppClick: (AppModule) -> Unit, app: AppModule, named: Unit = Unit) : this({ _: String -> onAppClick(app) }, app)


    /**
     * Invokes the app-click callback with the module's code.
     *
     * This delegates to the captured `onAppClick` callback by passing `app.code`.
     */
    override fun invoke() {
        // Only app.code reaches the callback, and it is read at click time.
        onAppClick(app.code)
    }

}
