package com.caldatec

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.caldatec.core.network.api.ReleaseArtifactDto
import com.caldatec.core.ui.theme.CaldatecAppTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** MainThemeContent's theme, as MainActivity's setContent names it: the app theme with the saved font-size offset. */
@Composable
internal fun CaldatecTheme(content: @Composable () -> Unit) {
    val activity = LocalContext.current as MainActivity
    val fontScaleOffset = activity.getUpdateViewModel().settings.fontScaleOffset.collectAsState(0)
    CaldatecAppTheme(fontScaleOffset = fontScaleOffset.value, content = content)
}

/**
 * MainScreenContent (the root screen ng.a, then the update dialog sd.a), as MainActivity's
 * setContent names it. The deep link and the install call come from the activity itself
 * (pendingDeepLink, ClearStateAction, installAndroidUpdate), which are the values passed here.
 */
@Composable
internal fun CaldatecApp(
    updateViewModel: UpdateViewModel,
    initialDataString: String?,
    onDataConsumed: () -> Unit,
    onInstallUpdate: (ReleaseArtifactDto) -> Unit,
) {
    val activity = LocalContext.current as MainActivity
    val fontScaleOffset = updateViewModel.settings.fontScaleOffset.collectAsState(0)
    val scope = rememberCoroutineScope()
    (MainScreenContent(activity, fontScaleOffset, scope) as (Composer, Int) -> Unit)(currentComposer, 0)
}

/** Downloads and verifies the update file on the IO dispatcher (DownloadUpdateCoroutine), as InstallUpdateContinuation calls it. */
internal suspend fun downloadUpdate(activity: MainActivity, artifact: ReleaseArtifactDto?): Uri =
    withContext(Dispatchers.IO) { DownloadUpdateCoroutine(activity, artifact!!).run()!! }
