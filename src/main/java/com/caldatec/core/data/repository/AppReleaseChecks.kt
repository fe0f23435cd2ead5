package com.caldatec.core.data.repository

import com.caldatec.core.common.Result
import com.caldatec.core.network.api.AndroidUpdateManifestResponse

/** The update check UpdateViewModel runs: CheckAppUpdate over this repository. */
suspend fun AppReleaseRepository.checkLatestAndroidUpdate(
    currentVersion: String,
    channel: String,
): Result<AndroidUpdateManifestResponse> = CheckAppUpdate(this, currentVersion, channel)()
