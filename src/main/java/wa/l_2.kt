package wa

import androidx.compose.runtime.Composer

/** androidx.compose.ui.res.stringResource(id), as R8 named it (a(id, composer)). */
object l_2 {
    @JvmStatic
    fun a(id: Int, composer: Composer): String = resources.StringResources.stringResource(id, composer)
}
