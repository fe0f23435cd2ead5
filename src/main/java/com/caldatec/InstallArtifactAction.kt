/*
 * Binds one artifact to the install callback, so it can be used where a no-argument action is
 * expected.
 */
package com.caldatec

import com.caldatec.core.network.api.ReleaseArtifactDto

class InstallArtifactAction(
    private val onInstall: Function1<ReleaseArtifactDto, Unit>,
    private val artifact: ReleaseArtifactDto,
) : Function0<Unit> {
    override fun invoke() {
        onInstall.invoke(artifact)
    }
}
