package com.caldatec.feature.assistant.presentation

import androidx.activity.compose.ManagedActivityResultLauncher

class DismissDropdownAction(
    private val imagePicker: ManagedActivityResultLauncher<String, *>,
) : () -> Unit {
    override fun invoke() = imagePicker.launch("image/*")
}
