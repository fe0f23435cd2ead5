/*
 * Starts speech recognition with a recognize-speech intent. The intent uses the free-form language
 * model, the default locale as a language tag and a fixed prompt. It is launched through
 * voiceLauncher when some activity can handle it; otherwise the voice input settings screen is
 * tried instead.
 */
package com.caldatec.feature.assistant.presentation

import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.compose.ManagedActivityResultLauncher

import java.util.Locale

class VoiceInputAction(
    private val context: Context,
    private val voiceLauncher: ManagedActivityResultLauncher<Intent, *>,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // toLanguageTag gives a BCP 47 tag; for example, a US English default locale gives
            // en-US.
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Ask Nimbus Assistant")
        }
        // resolveActivity returns null when no installed activity matches the intent.
        if (intent.resolveActivity(context.packageManager) != null) {
            voiceLauncher.launch(intent)
        } else {
            // No speech recognizer available: open the voice input settings instead
            val fallback = Intent("android.settings.VOICE_INPUT_SETTINGS")
            // runCatching swallows any failure to open the settings, such as
            // ActivityNotFoundException, so the action then does nothing.
            runCatching { context.startActivity(fallback) }
        }
    }
}
