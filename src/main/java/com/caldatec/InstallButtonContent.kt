/*
 * Builds the install button. Its action installs the stored artifact, and its label comes from
 * InstallButtonLabel, both reading the same update state.
 */
package com.caldatec

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.i_2
import com.caldatec.core.network.api.ReleaseArtifactDto

class InstallButtonContent(
    private val state: AndroidUpdateState,
    private val onInstall: Function1<ReleaseArtifactDto, Unit>,
    private val artifact: ReleaseArtifactDto,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the flags show no change and the composer can skip, skipToGroupEnd leaves the
        // earlier output in place.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The third argument is true only when a latest release exists, canInstall is set and
            // no install is running. For example, a present release with canInstall true but
            // isInstalling true gives false.
            y_2.a(
                InstallArtifactAction(onInstall, artifact),
                null,
                !((state.latestRelease == null) || (!state.canInstall)) && !state.isInstalling,
                null,
                null,
                null,
                null,
                null,
                null,
                i_2.b(composer, -7099569, InstallButtonLabel(state)),
                composer,
                0x30000000,
                0x1fa
            )
        }
    }
}
