/*
 * Forwards the id of the captured SnapCheckResponse to onSnapCheckClick. Here sc is non-null,
 * unlike the nullable sc held by the detail-screen actions.
 */
package com.caldatec.feature.snapcheck

import com.caldatec.core.network.api.SnapCheckResponse
import kotlin.jvm.internal.Lambda

class SnapCheckClickAction(
    private val onSnapCheckClick: (Int) -> Unit,
    private val sc: SnapCheckResponse
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onSnapCheckClick(sc.id)
    }
}
