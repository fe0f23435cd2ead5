/*
 * Emits k1_2.b with two composable content lambdas under fixed keys. The first is a title from
 * ModulesTitleContent over appModules, and the second is a back button from ModulesBackButton
 * holding onBack.
 */
package com.caldatec.feature.dashboard

class DashboardModulesContent(
    private val appModules: List<AppModule>,
    private val onBack: () -> Unit,
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        val arg1 = p2 as Number
        val changed: Int = arg1.toInt()
        // The content is emitted unless changed and 11 equals 2 and D() returns true. For example,
        // changed 6 gives 2, so D() decides.
        if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).D()) {
            androidx.compose.material3.k1_2.b(
                androidx.compose.runtime.internal.i_2.b(composer, -1599379794, ModulesTitleContent(appModules)),
                null,
                androidx.compose.runtime.internal.i_2.b(composer, 1192489196, ModulesBackButton(onBack)),
                null,
                null,
                null,
                composer,
                390,
                122,
            )
        } else {
            (composer as androidx.compose.runtime.Composer).P()
        }
        return Unit
    }
}
