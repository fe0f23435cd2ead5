/*
 * Zero-argument callback that passes its captured model string to onUpdateModel on every call.
 */
package com.caldatec.feature.assistant.presentation.components

import kotlin.jvm.internal.Lambda

class ModelSelectHandler(private val model: String, private val onUpdateModel: (String) -> Unit) : Lambda<Unit>(0),
        () -> Unit {
    override fun invoke(): Unit {
        onUpdateModel(model)
    }
}
