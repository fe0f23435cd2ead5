package com.caldatec.feature.dashboard

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.xe

// The support screen's pieces under the names its rows use.

/** The icon box of a support action row. */
class ActionIconContent(private val action: SupportAction) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer) { ActionIconLambda(action) }
}

/** One label and value line of the app info card (xe.b). */
internal fun AboutInfoRow(label: String, value: String, composer: Composer, `$changed`: Int) = xe.b(label, value, composer, `$changed`)
