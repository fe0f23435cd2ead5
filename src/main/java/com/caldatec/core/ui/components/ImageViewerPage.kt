/*
 * Draws a full-screen viewer for one image out of a list, with pinch zoom and pan, loading and
 * error states, a retry action, a close button, a page counter and arrows for moving between
 * images. The current index, scale, offset and both load flags live in state objects passed in, so
 * every change made here is visible to whoever owns them; only the retry counter is remembered
 * locally. The arrows call resetTransform first, then move the index, then call the matching
 * navigation callback, and the Reset text calls resetTransform alone.
 */
package com.caldatec.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppCorners
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography

/**
 * Composes the ImageViewer page.
 */
@Composable
internal fun ImageViewerPage(
    images: List<ViewerImage>,
    currentIndex: MutableIntState,
    scale: MutableFloatState,
    offset: MutableState<Offset>,
    isLoading: MutableState<Boolean>,
    hasError: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onNavigatePrevious: () -> Unit,
    onNavigateNext: () -> Unit,
    resetTransform: () -> Unit
) {
    // Box draws its children in the order they are composed, so the spinner, error text, top bar,
    // arrows and label all draw over the image.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.OverlayBackground)
    ) {
        // Main image
        val currentImage = images[currentIndex.intValue]
        // The line above throws if currentIndex is outside 0 until images.size, which includes
        // every index when the list is empty. The context is read out here because the remember
        // calculation below cannot read composition locals.
        val context = LocalContext.current
        // It is remembered without keys, so it keeps counting across navigation between images. It
        // starts at 0, and only the retry text increments it.
        val retryCount = remember { mutableIntStateOf(0) }
        // Keyed on the URL and the retry count, so the request is rebuilt only when the shown image
        // changes or a retry is asked for, not when zoom, pan or the flags change.
        val request = remember(currentImage.url, retryCount.intValue) {
            // The retry count is a request parameter with a null memory cache key, so it does not
            // change the memory cache key. Each retry still builds a new request, for example
            // retry 1 after retry 0, and that new request is handed to AsyncImage. Memory, disk
            // and network caching are all enabled.
            ImageRequest.Builder(context)
                .data(currentImage.url)
                .setParameter("retry", retryCount.intValue, memoryCacheKey = null)
                .crossfade(true)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .networkCachePolicy(CachePolicy.ENABLED)
                .build()
        }
        // The callbacks write the passed-in flags. Loading sets isLoading and clears hasError,
        // success clears both, and error clears isLoading and sets hasError, so after any callback
        // the spinner and the error text are never both shown. graphicsLayer applies scale and
        // translation at draw time, so layout keeps the Fit size.
        AsyncImage(
            model = request,
            contentDescription = currentImage.contentDescription,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(
                    scaleX = scale.floatValue,
                    scaleY = scale.floatValue,
                    translationX = offset.value.x,
                    translationY = offset.value.y
                )
                .pointerInput(currentImage.url) {
                    // The gesture handler is keyed on the URL, so it restarts when the shown image
                    // changes. Scale and offset live in the passed-in state, so that restart
                    // leaves them as they were; the arrows reset them through resetTransform.
                    detectTransformGestures { _, pan, zoom, _ ->
                        scale.floatValue *= zoom
                        // Zoom factors multiply and pans add as given. Two pinches of 2.0 and 1.5
                        // take scale from 1.0 to 3.0, and each pan is added without adjusting for
                        // the current scale.
                        offset.value += pan
                    }
                },
            onLoading = {
                isLoading.value = true
                hasError.value = false
            },
            onSuccess = {
                isLoading.value = false
                hasError.value = false
            },
            onError = {
                isLoading.value = false
                hasError.value = true
            }
        )

        // Loading indicator
        if (isLoading.value) {
            // It shows only while isLoading is true and is centred over the image.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = AppColors.Accent,
                strokeWidth = 2.dp
            )
        }

        // Error state
        if (hasError.value) {
            // It shows only while hasError is true. Only onError and the retry click change that
            // flag.
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Unable to load image",
                    color = AppColors.ErrorText,
                    textAlign = TextAlign.Center,
                    style = Typography.Message
                )
                Spacer(modifier = Modifier.height(AppDimens.ContentSpacing))
                Text(
                    text = "Tap to retry",
                    color = AppColors.ActionText,
                    style = Typography.Action,
                    modifier = Modifier
                        .clickable {
                            // The flags change before the count, so the error text hides and the
                            // spinner shows right away. Bumping retryCount changes a key of the
                            // request remember, which builds the new request.
                            hasError.value = false
                            isLoading.value = true
                            retryCount.intValue += 1
                        }
                )
            }
        }

        // Top bar: close button, page indicator and reset
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(horizontal = AppDimens.ContentSpacing, vertical = AppDimens.EdgeSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // onDismiss is passed straight through, and closing resets neither the transform nor
            // the index here.
            IconButton(onClick = onDismiss) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
            // The weighted spacer takes all free width, which pushes the counter and the Reset
            // text to the end of the row.
            Spacer(modifier = Modifier.weight(1f))

            // Page indicator (for multiple images)
            if (images.size > 1) {
                Surface(
                    color = AppColors.OverlayBackground,
                    shape = RoundedCornerShape(AppCorners.Indicator)
                ) {
                    // Shows a 1-based position, so index 0 of 3 images reads 1 / 3.
                    Text(
                        text = "${currentIndex.intValue + 1} / ${images.size}",
                        style = Typography.Chip,
                        modifier = Modifier.padding(
                            horizontal = AppDimens.ChipHorizontalPadding,
                            vertical = AppDimens.ChipVerticalPadding
                        )
                    )
                }
            }
            // This fixed gap stays even when the counter or the Reset text is missing.
            Spacer(modifier = Modifier.width(AppDimens.ContentSpacing))

            // Reset button while zoomed
            if (scale.floatValue != 1f) {
                // It shows whenever scale is not exactly 1f. Because background and clickable come
                // before padding, the padded area is both filled and clickable.
                Text(
                    text = "Reset",
                    color = AppColors.Accent,
                    style = Typography.Chip,
                    modifier = Modifier
                        .clip(RoundedCornerShape(AppCorners.Chip))
                        .background(AppColors.OverlayBackground)
                        .clickable { resetTransform() }
                        .padding(
                            horizontal = AppDimens.ChipHorizontalPadding,
                            vertical = AppDimens.ChipVerticalPadding
                        )
                )
            }
        }

        // Navigation arrows (for multiple images)
        if (images.size > 1) {
            // Each arrow shows only when a move is possible, so the index never leaves the list.
            // With 3 images at index 2, only the left arrow shows.
            if (currentIndex.intValue > 0) {
                // The index is changed here, after the transform is reset, and then the callback
                // runs. The callback gets no index and has to read currentIndex if it needs it.
                IconButton(
                    onClick = {
                        resetTransform()
                        currentIndex.intValue -= 1
                        onNavigatePrevious()
                    },
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = AppDimens.EdgeSpacing)
                ) {
                    Icon(imageVector = Icons.Default.KeyboardArrowLeft, contentDescription = null)
                }
            }
            if (currentIndex.intValue < images.size - 1) {
                // This mirrors the left arrow: reset, then increment, then notify.
                IconButton(
                    onClick = {
                        resetTransform()
                        currentIndex.intValue += 1
                        onNavigateNext()
                    },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = AppDimens.EdgeSpacing)
                ) {
                    Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null)
                }
            }
        }

        // Image label, falling back to the content description
        val label = currentImage.label ?: currentImage.contentDescription
        // The fallback applies only when label is null. A label that is empty or blank is not
        // null, so it hides the chip instead of falling back to contentDescription.
        if (!label.isNullOrBlank()) {
            Surface(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = AppDimens.LabelBottomPadding),
                color = AppColors.OverlayBackground,
                shape = RoundedCornerShape(AppCorners.Label)
            ) {
                Text(
                    text = label,
                    color = AppColors.Accent,
                    style = Typography.Label,
                    modifier = Modifier.padding(AppDimens.ContentSpacing)
                )
            }
        }
    }
}
