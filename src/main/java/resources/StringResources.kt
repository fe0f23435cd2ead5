package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/** androidx.compose.ui.res.stringResource(id), as post-compiler-form callers call it (with their composer). */
object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = composer.consume(LocalContext).resources.getString(id)
}

/** stringResource(id) under the names the dashboard's pieces import. */
fun stringResource(id: Int, composer: Composer): String = StringResources.stringResource(id, composer)
fun stringResourceCompose(id: Int, composer: Composer): String = StringResources.stringResource(id, composer)
