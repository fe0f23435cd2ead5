/*
 * Handles the camera permission result. On grant, it stores a fresh Uri from me.j in
 * pendingCameraUri and launches takePicture with it. On denial, it passes the current input text
 * back to the view model unchanged.
 */
package com.caldatec.feature.assistant.presentation

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

import com.google.android.gms.internal.mlkit_vision_barcode.me

class CameraPermissionResultAction(
    private val context: Context,
    private val takePicture: ManagedActivityResultLauncher<Uri, *>,
    private val viewModel: AssistantViewModel,
    private val state: AssistantUiState,
    private val pendingCameraUri: MutableState<Uri?>,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            // Prepare the target Uri for the captured photo
            pendingCameraUri.value = me.j(context)
            // let skips the launch when me.j yields null, so takePicture is never launched without
            // a target.
            pendingCameraUri.value?.let(takePicture::launch)
        } else {
            // A denial leaves pendingCameraUri as it was.
            viewModel.updateInputText(state.inputText)
        }
    }
}
