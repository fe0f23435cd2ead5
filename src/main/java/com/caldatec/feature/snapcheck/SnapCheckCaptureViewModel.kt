package com.caldatec.feature.snapcheck

import android.content.Context
import com.caldatec.core.data.repository.SnapCheckRepository

/** The create screen's view model as DI builds it (its state and calls are SnapCheckViewModel2's). */
class SnapCheckCaptureViewModel(repository: SnapCheckRepository, context: Context) : SnapCheckViewModel2(repository, context)

/** The create screen's view model, as its draft pieces name it. */
typealias SnapCheckDraftViewModel = SnapCheckViewModel2

/** The create screen's view model, as its form pieces name it. */
typealias SnapCheckFormViewModel = SnapCheckViewModel2

/** The create screen's view model, as its submit pieces name it. */
typealias SnapCheckSubmitViewModel = SnapCheckViewModel2

/** The create screen's view model, as its edit pieces name it. */
typealias SnapCheckEditViewModel = SnapCheckViewModel2

/** A draft row of the create screen. */
typealias DraftItem = SnapCheckDraftItem
