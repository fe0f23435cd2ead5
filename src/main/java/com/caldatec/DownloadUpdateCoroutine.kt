/*
 * Downloads a release artifact into cache/updates and hashes it with SHA-256 while writing. It
 * compares that hash with the artifact's expected value and returns a FileProvider URI for the
 * installer. The view model's UI state moves through DOWNLOADING with per-chunk progress, then
 * VERIFYING, then INSTALL_READY. Any failed check throws and leaves the UI state at the last stage
 * that was set.
 */
package com.caldatec

import androidx.core.content.FileProvider
import com.caldatec.core.network.api.ReleaseArtifactDto
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Locale

internal class DownloadUpdateCoroutine (private val activity: MainActivity, private val artifact: ReleaseArtifactDto) {
    suspend fun run(): android.net.Uri? {
        val downloadUrl = artifact.downloadUrl
        // require throws IllegalArgumentException before any folder, file or connection is
        // created.
        require(downloadUrl.startsWith("https://")) { "Updates must be delivered over HTTPS." }

        val updatesDirectory = File(activity.cacheDir, "updates").apply { mkdirs() }

        // Characters other than letters, digits, dot, underscore and hyphen become underscores.
        // For example, "app v2/1.apk" becomes "app_v2_1.apk".
        val safeFileName = artifact.fileName.replace(Regex("[^A-Za-z0-9._-]"), "_")
        val updateFile = File(updatesDirectory, safeFileName)

        val digest = MessageDigest.getInstance("SHA-256")
        val connection = URL(artifact.downloadUrl).openConnection() as HttpURLConnection
        try {
            connection.instanceFollowRedirects = true
            connection.connectTimeout = 20_000
            connection.readTimeout = 60_000
            // Reading responseCode opens the connection and follows redirects. The next check
            // therefore sees the final URL, not the requested one.
            val responseCode = connection.responseCode
            require (responseCode in 200..299) { "Update download failed with status ${connection.responseCode}." }
            require (connection.url.toString().startsWith("https://")) { "Update redirects must remain on HTTPS." }

            val contentLength = connection.contentLengthLong
            // contentLengthLong is -1 when the server sends no length, and then the artifact's
            // declared size is used.
            val expectedBytes = if (contentLength > 0L) contentLength else artifact.fileSizeBytes
            with(activity.updateViewModel) {
                setUiState(
                    uiState.value.copy(
                        isUpdating = true,
                        errorMessage = null,
                        previewStatus = "Downloading update...",
                        previewDownloadProgress = 0,
                        previewDownloadedBytes = 0L,
                        previewTotalBytes = expectedBytes,
                        previewDownloadStage = AppUpdateStage.DOWNLOADING
                    )
                )
            }
            var totalBytesRead = 0L
            // use closes both streams even when a read throws. Each chunk is hashed and written in
            // the same order, so the digest covers exactly the bytes saved.
            connection.inputStream.use { input ->
                updateFile.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    while (true) {
                        val bytesRead = input.read(buffer)
                        if (bytesRead == -1) break
                        digest.update(buffer, 0, bytesRead)
                        output.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead
                        // Progress is reported after every 8 KiB chunk with the running total.
                        activity.updateViewModel.onDownloadProgress(totalBytesRead, expectedBytes)
                    }
                }
            }
        } finally {
            // disconnect runs even when a require or a read fails.
            connection.disconnect()
        }

        with(activity.updateViewModel) {
            setUiState(
                uiState.value.copy(
                    isUpdating = true,
                    previewStatus = "Verifying download integrity...",
                    previewDownloadProgress = 100,
                    previewDownloadedBytes = uiState.value.previewTotalBytes ?: uiState.value.previewDownloadedBytes,
                    previewDownloadStage = AppUpdateStage.VERIFYING
                )
            )
        }
        val hashHex = digest.digest().joinToString("") { HexByteFormatter.hexFormatter((it)) }
        // The computed hex is lowercase and the comparison ignores case. On a mismatch the file is
        // deleted before throwing, so no unverified file remains.
        if (!hashHex.equals(artifact.sha256.lowercase(Locale.US), ignoreCase = true)) {
            updateFile.delete()
            throw IllegalArgumentException("Update checksum verification failed.")
        }
        with(activity.updateViewModel) {
            setUiState(
                uiState.value.copy(
                    isUpdating = true,
                    previewStatus = "Update verified. Launching installer...",
                    previewDownloadProgress = 100,
                    previewDownloadedBytes = uiState.value.previewTotalBytes ?: uiState.value.previewDownloadedBytes,
                    previewDownloadStage = AppUpdateStage.INSTALL_READY,
                )
            )
        }

        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        return FileProvider.getUriForFile(activity, "com.caldatec.fileprovider", updateFile)
    }

}
