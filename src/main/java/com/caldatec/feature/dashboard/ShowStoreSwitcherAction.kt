/*
 * No-argument action that makes showStoreSwitcher visible through setDialogVisible every time it
 * is invoked.
 */
package com.caldatec.feature.dashboard

import androidx.compose.runtime.g1_2
import kotlin.jvm.internal.Lambda

class ShowStoreSwitcherAction(
    private val showStoreSwitcher: g1_2<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        setDialogVisible(showStoreSwitcher, true)
    }
}
