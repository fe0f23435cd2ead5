/*
 * Takes the uris returned by an image picker and filters them by MIME type and size. It copies up
 * to eight of them into the app cache directory and reports the resulting list of (uri, cached
 * path) pairs through onImagesSelected. The new images are either appended to the current list or
 * replace it, depending on replaceExisting, which is reset after every pick.
 */
package com.caldatec.feature.sales.inventory

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import java.io.File
import kotlin.math.absoluteValue

class ImagePickResultHandler(
    private val imageUris: List<Uri>,
    private val imageLocalPaths: List<String>,
    private val onImagesSelected: (List<Pair<Uri, String>>) -> Unit,
    private val context: Context,
    private val replaceExisting: MutableState<Boolean>,
) : (List<Uri>) -> Unit {
    override fun invoke(
        uris: List<Uri>,
    ) {
        // Only these exact MIME types pass; a uri whose type the resolver cannot report is not in
        // the list and is rejected with the same toast.
        val imageTypes = listOf("image/jpeg", "image/png", "image/webp")
        val validUris =
            uris.filter { uri ->
                val type = context.contentResolver.getType(uri)
                if (type !in imageTypes) {
                    Toast
                        .makeText(
                            context,
                            "Unsupported file type. Use JPG, PNG, or WebP.",
                            Toast.LENGTH_SHORT,
                        ).show()
                    return@filter false
                }
                // The size is counted by reading the stream, stopping once past the limit; a null
                // stream or a read failure counts as 0 and passes the size check.
                val fileSize =
                    try {
                        context.contentResolver
                            .openInputStream(uri)
                            ?.use {
                                var total = 0L
                                val buffer = ByteArray(8192)
                                // The loop stops once total passes 15 × 1024 × 1024 = 15,728,640
                                // bytes, so at most one 8192-byte buffer past the limit is read,
                                // not the whole file.
                                while (total <= 15 * 1024 * 1024) {
                                    val read = it.read(buffer)
                                    if (read < 0) break
                                    total += read
                                }
                                total
                            } ?: 0L
                    } catch (
                        e: Exception,
                    ) {
                        0L
                    }
                // The check is strictly greater, so a file of exactly 15,728,640 bytes is
                // accepted.
                if (fileSize > 15 * 1024 * 1024) {
                    Toast
                        .makeText(
                            context,
                            "Image exceeds 15MB limit. Please use a smaller file.",
                            Toast.LENGTH_SHORT,
                        ).show()
                    return@filter false
                }
                true
            }
        val importedImages =
            validUris.take(8).mapNotNull { uri ->
                try {
                    // The cache name is built from the current millisecond and the uri hash; it
                    // always ends in .jpg, whatever the source type.
                    val file =
                        File(
                            context.cacheDir,
                            "caldatec-product-${System.currentTimeMillis()}-${uri.hashCode()
                                .absoluteValue
                            }.jpg",
                        )
                    // An unreadable uri yields no entry
                    context.contentResolver.openInputStream(uri)?.use { input ->
                        file.outputStream().use { output ->
                            input.copyTo(output)
                        }
                        uri to file.absolutePath
                    }
                } catch (
                    e: Exception,
                ) {
                    null
                }
            }
        // When nothing was imported, onImagesSelected is not called and the caller's list stays as
        // it was.
        if (importedImages.isNotEmpty()) {
            val existingImages =
                if (replaceExisting.value) {
                    emptyList()
                } else {
                    // zip pairs uris with paths by position and stops at the shorter list.
                    imageUris.zip(imageLocalPaths)
                }
            onImagesSelected(
                (existingImages + importedImages).distinctBy {
                    it.second
                }.take(
                    8,
                ),
            )
        }
        // The flag is cleared on every call, even when nothing was imported, so replace mode lasts
        // for one pick only.
        replaceExisting.value = false
    }
}
