/*
 * Holds the entry, active flag, click action, store flag and both masks so that of.b can be called
 * again later with a fresh composer.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.of
import com.caldatec.feature.dashboard.StoreEntry
import kotlin.jvm.internal.Lambda

internal class EntryCardContent(
    private val entry: StoreEntry,
    private val isActive: Boolean,
    private val onClick: NoArgAction,
    private val isStore: Boolean,
    private val changed: Int,
    private val defaultMask: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, unused: Int) {
        // The int parameter is ignored; the captured changed mask gets its lowest bit set and goes
        // through updateChangedFlags, while defaultMask is passed on as captured.
        of.b(
            entry,
            isActive,
            onClick,
            isStore,
            composer,
            updateChangedFlags(changed or 1),
            defaultMask
        )
    }
}
