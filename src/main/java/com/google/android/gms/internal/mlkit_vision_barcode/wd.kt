package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The project's shared sign-in layout pieces (core/ui/components), moved by R8 into this class: the
 * header with logo, title and subtitle, the centred scrolling screen wrapper, and the field label.
 */
object wd {
    /** The header, as post-compiler-form callers call it. */
    @JvmStatic
    fun a(title: String, subtitle: String, logo: Any, composer: Composer, changed: Int) {
        runWith(composer) { Header(title, subtitle, slot(logo)!!) }
    }

    /** The header, as source-form callers call it (logo as trailing lambda). */
    @Composable
    @JvmName("aComposable")
    fun a(title: String, subtitle: String, logo: @Composable () -> Unit) = Header(title, subtitle, logo)

    /** Logo, then the title and the subtitle, centred. */
    @Composable
    private fun Header(title: String, subtitle: String, logo: @Composable () -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            logo()
            Spacer(Modifier.height(16.dp))
            Text(
                text = title,
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
        }
    }

    /** The screen wrapper, as post-compiler-form callers call it. */
    @JvmStatic
    fun b(content: Any, composer: Composer, changed: Int) {
        runWith(composer) { Screen(slot(content)!!) }
    }

    /** The screen wrapper, as source-form callers call it. */
    @Composable
    @JvmName("bComposable")
    fun b(content: @Composable () -> Unit) = Screen(content)

    /** A full-screen background with a centred, width-limited, scrolling column. */
    @Composable
    private fun Screen(content: @Composable () -> Unit) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .systemBarsPadding()
                .imePadding(),
            contentAlignment = Alignment.TopCenter,
        ) {
            Column(
                modifier = Modifier
                    .widthIn(max = 480.dp)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) { content() }
        }
    }

    /** The field label, as post-compiler-form callers call it. */
    @JvmStatic
    fun c(text: String, composer: Composer, changed: Int) {
        runWith(composer) { Label(text) }
    }

    /** The field label, as source-form callers call it. */
    @Composable
    @JvmName("cComposable")
    fun c(text: String) = Label(text)

    /** A small label above a field. */
    @Composable
    private fun Label(text: String) {
        Text(
            text = text,
            modifier = Modifier.padding(bottom = 4.dp),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}
