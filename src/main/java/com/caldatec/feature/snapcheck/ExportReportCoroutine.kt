/*
 * Exports a snapcheck report to an xlsx file in the app cache directory, setting the exporting
 * flag around the repository call and then reporting the file name or an error.
 */
package com.caldatec.feature.snapcheck

import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Success
import java.io.File

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun SnapCheckViewModel.exportReportCoroutine(snapCheckId: Int) {
    isExporting = true
    setError(null)
    // For id 7 the target is cacheDir/snapcheck_7.xlsx.
    val outputFile = File(context.cacheDir, "snapcheck_$snapCheckId.xlsx")
    when (val result = repository.exportSnapCheckReport(snapCheckId, outputFile)) {
        is Success<File> -> {
            selectedStore = result.value
            message = "Report exported to ${outputFile.name}"
        }
        is ErrorResult -> {
            setError(result.exception.message ?: "Failed to export report")
        }
        else -> Unit
    }
    isExporting = false
}
