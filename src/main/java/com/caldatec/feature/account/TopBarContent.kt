/*
 * Calls k1_2.b with TopBarTitleComposables.detailLambda01 as its first argument and, as its third,
 * the result of i_2.b with -2128501201 and AccountTopBarContent3(onBack). onBack is only passed
 * through and is not called here. The same 0xb mask check as in SnackbarHostContent decides
 * whether only P() runs.
 */
package com.caldatec.feature.account

import kotlin.jvm.internal.Lambda

class TopBarContent(
    private val onBack: () -> Unit,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        @Suppress("NAME_SHADOWING") val composer = composer as androidx.compose.runtime.Composer
        @Suppress("NAME_SHADOWING") val changed = (changed as Number).toInt()
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            androidx.compose.material3.k1_2.b(
                TopBarTitleComposables.detailLambda01,
                null,
                androidx.compose.runtime.internal.i_2.b(composer, -2128501201, AccountTopBarContent3(onBack)),
                null,
                null,
                null,
                composer,
                390,
                122,
            )
        }
        return Unit
    }
}
