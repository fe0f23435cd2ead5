package com.caldatec.feature.snapcheck

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.kg

// Restart block: re-invokes the snapcheck list screen with the captured arguments.
fun SnapCheckScreenContent(
    onBack: () -> Unit,
    onCreateSnapCheck: () -> Unit,
    onSnapCheckClick: (Int) -> Unit,
    viewModel: SnapCheckListViewModel,
    changed: Int,
    defaultFlags: Int,
): (Composer, Int) -> Unit = { composer: Composer, _: Int ->
    kg.a(
        onBack,
        onCreateSnapCheck,
        onSnapCheckClick,
        viewModel,
        composer,
        updateChangedFlags(changed or 1),
        defaultFlags,
    )
}
