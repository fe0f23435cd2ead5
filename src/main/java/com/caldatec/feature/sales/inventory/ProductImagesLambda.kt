/*
 * Fills the product photo area and switches on whether imageUris is empty. With no images the
 * whole area becomes a tappable prompt; with images, the first URI is loaded as a cropped cover.
 * It owns no UI state of its own and writes into two MutableState holders passed in by the caller:
 * showSourcePicker is set to true to ask for a photo source, and previewUri is set to the cover
 * URI to ask for a preview. Only the first URI in the list is drawn here.
 */
package com.caldatec.feature.sales.inventory

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddAPhoto
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import com.google.android.gms.internal.mlkit_vision_barcode.runWith
import kotlin.jvm.internal.Lambda

/**
 * List order matters, because index 0 is treated as the cover. context is used only to build the
 * Coil image request.
 */
internal class ProductImagesLambda(
    private val imageUris: List<Uri>,
    private val showSourcePicker: MutableState<Boolean>,
    private val context: Context,
    private val previewUri: MutableState<Uri?>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) = runWith(composer) {
        // An empty list selects the prompt layout. Any non-empty list, even one with a single URI,
        // selects the cover layout.
        if (imageUris.isEmpty()) {
            val sourcePicker = showSourcePicker
            // The clickable is on the full-size Column with Role.Button. A tap anywhere in the
            // area opens the source picker, and accessibility services announce the area as a
            // button.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(role = Role.Button, onClick = { sourcePicker.value = true }),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Surface(
                    modifier = Modifier.size(56.dp),
                    shape = RoundedCornerShape(18.dp),
                    color = AppColors.iconTint,
                ) {
                    Icon(
                        imageVector = Icons.Default.AddAPhoto,
                        contentDescription = null,
                    )
                }
                Spacer(Modifier.height(AppDimens.verticalSpacing))
                Text(
                    text = "Add product photos",
                    color = AppColors.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                    style = Typography.labelLarge,
                )
                Spacer(Modifier.height(4.dp))
                // Centre alignment keeps this hint tidy when it wraps onto several lines.
                Text(
                    text = "Use multiple angles so staff can identify items quickly",
                    color = AppColors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = Typography.labelSmall,
                )
            }
        } else {
            Column(modifier = Modifier.fillMaxSize()) {
                // The cover is always element 0. The other URIs are not displayed in this layout.
                val image = imageUris.first()
                // These local aliases hold the same references as the constructor values. The
                // request builder and the click lambda below capture them.
                val context = context
                val previewState = previewUri
                // weight(1f) gives this Box all the height the Column has, since it is the only
                // child. The badge and button are stacked over the image inside it.
                Box(modifier = Modifier.weight(1f)) {
                    // Crossfade is enabled on the request, and ContentScale.Crop fills the box and
                    // trims overflow instead of letterboxing. A tap sets previewUri to the first
                    // URI, the same one being shown.
                    AsyncImage(
                        model = ImageRequest.Builder(context).data(image).crossfade(true).build(),
                        contentDescription = "Cover product image",
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(onClick = { previewState.value = imageUris.first() }),
                        contentScale = ContentScale.Crop,
                    )
                    // Badge marking the first image as the cover
                    Surface(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(10.dp),
                        shape = RoundedCornerShape(50),
                        color = AppColors.scrim,
                    ) {
                        // The badge text is fixed because this branch only ever draws index 0.
                        Text(text = "Cover")
                    }
                    // This button sets the same showSourcePicker flag as the empty-state tap, so
                    // adding more photos goes through the same picker path. It sits at TopEnd,
                    // opposite the Cover badge at TopStart.
                    Button(
                        onClick = { showSourcePicker.value = true },
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(6.dp)
                            .background(AppColors.scrim, RoundedCornerShape(50)),
                    ) {
                        Icon(imageVector = Icons.Default.AddAPhoto, contentDescription = null)
                    }
                }
            }
        }
    }
}
