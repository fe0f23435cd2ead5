/*
 * Holds the app shell's observable state for updates, session, bootstrap data and desktop-login
 * approval as Compose mutable states that screens read and write. An update check starts at
 * creation and can repeat every four hours, and each result from the release repository is folded
 * into one AndroidUpdateState by copying it. Whether a session cookie is stored decides whether
 * the bootstrap is fetched, and logout resets all of it. A second init block starts a flow
 * collector, and several calls run through helper coroutine objects launched on viewModelScope.
 */
package com.caldatec

import android.net.Uri
import androidx.compose.foundation.text.t2_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Loading
import com.caldatec.core.common.Success
import com.caldatec.core.data.preferences.PreferenceStore
import com.caldatec.core.data.repository.AppReleaseRepository
import com.caldatec.core.data.repository.BiometricLoginRepository
import com.caldatec.core.data.repository.BootstrapRepository
import com.caldatec.core.data.repository.checkLatestAndroidUpdate
import com.caldatec.core.network.SessionExpiredHandler
import com.caldatec.core.network.SessionExpiryInterceptor
import com.caldatec.core.network.SessionManager
import com.caldatec.core.network.api.BootstrapResponse
import dns.DnsResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.r_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import security.SecurityGate

/**
 * Several dependencies are public so that the extension functions in this package (bootstrap
 * refresh, font scale, install) can reach them.
 */
class UpdateViewModel(
    val sessionManager: SessionManager,
    val authRepository: BiometricLoginRepository,
    val bootstrapRefresher: SecurityGate,
    private val cacheResolver: r_2,
    bootstrapRepository: BootstrapRepository,
    private val releaseRepository: AppReleaseRepository,
    val sessionExpiredHandler: SessionExpiredHandler,
    private val settingsStore: DnsResolver,
    private val sessionExpiredInterceptor: SessionExpiryInterceptor,
    val fontScalePreferences: PreferenceStore,
) : ViewModel() {
    /**
     * Holds the periodic check loop so that starting it again cancels the previous one.
     */
    var updateJob: Job? = null
    val bootstrapState = mutableStateOf<BootstrapResponse?>(null)
    val uiState = mutableStateOf(
        AndroidUpdateState(),
    )
    val progressState = mutableStateOf(DesktopLoginApprovalState())
    /**
     * Starts true when a session cookie is already stored; isAuthenticated exposes this same
     * state.
     */
    val refreshing = mutableStateOf(sessionManager.hasSessionCookie())
    /**
     * Read by refreshBootstrapAfterContextSwitch to decide whether a failed forced refresh shows a
     * retry message.
     */
    val retryAllowedState = mutableStateOf(false)
    val errorMessageState = mutableStateOf<String?>(null)

    /**
     * Runs a first update check as soon as the view model is created, without waiting for
     * startPeriodicUpdateCheck.
     */
    init {
        viewModelScope.launch {
            checkForUpdates()
        }
    }

    /**
     * Marks the state CHECKING and clears the last error before the call, so screens show progress
     * while it is pending.
     */
    suspend fun checkForUpdates() {
        uiState.value =
            uiState.value.copy(
                isLoading = true,
                errorMessage = null,
                statusMessage = "Checking for updates...",
                state = UpdateState.CHECKING,
            )

        when (
            val result =
                releaseRepository.checkLatestAndroidUpdate(
                    currentVersion = "1.0.8",
                    channel = "stable",
                )
        ) {
            is Loading -> {
                // A Loading result only keeps the loading flag on, and the CHECKING status stays.
                uiState.value = uiState.value.copy(
                    isLoading = true,
                )
            }
            is Success -> {
                val manifest = result.value
                // Only published artifacts with a full SHA-256 digest are offered.
                val artifact = manifest.latest?.takeIf { it.isPublished && it.sha256.length == 64 }
                // An available update without an acceptable artifact counts as a metadata failure,
                // not an update: available=true with a 63-character digest gives
                // updateAvailable=false plus the incomplete-metadata error.
                val updateAvailable = manifest.available && artifact != null
                val metadataFailure =
                    if (manifest.available && artifact == null) {
                        "Update metadata is incomplete. Please contact support."
                    } else {
                        null
                    }
                uiState.value = uiState.value.copy(
                    isLoading = false,
                    artifact = artifact,
                    updateAvailable = updateAvailable,
                    errorMessage = metadataFailure,
                    statusMessage = when {
                        // Branches are checked in order, so the invalid-package case wins over the
                        // mandatory, plain-available and up-to-date messages.
                        manifest.available && artifact == null -> "The server reported an update, but the package details were invalid."
                        updateAvailable && artifact != null && artifact.isMandatory -> "A required update is ready to install."
                        updateAvailable -> "Update available to download."
                        // Reaching this branch means no update is available but a valid artifact
                        // exists.
                        artifact != null -> "You're on the latest version."
                        else -> "No published Android release is available yet."
                    },
                    totalBytes = artifact?.fileSizeBytes,
                    downloadedBytes = 0,
                    progressPercent = null,
                    state = when {
                        // The state mirrors the message, but the invalid-metadata case lands on
                        // IDLE because it has no artifact.
                        updateAvailable -> UpdateState.AVAILABLE
                        artifact != null -> UpdateState.UP_TO_DATE
                        else -> UpdateState.IDLE
                    },
                )
            }
            is ErrorResult -> {
                // Keeps the previous artifact and byte counts; only the loading flag, the messages
                // and the state change.
                uiState.value = uiState.value.copy(
                    isLoading = false,
                    errorMessage = result.message ?: "Unable to check for updates",
                    statusMessage = "We couldn't reach the update service.",
                    state = UpdateState.FAILED,
                )
            }
        }
    }

    fun parseDesktopLoginQr(rawText: String): DesktopLoginRequest {
        val normalized = rawText.trim()
        val payload = if (normalized.startsWith("caldatec://desktop-login")) {
            Uri.parse(normalized).getQueryParameter("payload")
                ?: throw IllegalArgumentException("Desktop login QR code is missing its payload.")
        } else {
            normalized
        }
        // JSONObject throws on malformed JSON and getString throws when code_challenge, state or
        // redirect_uri is missing, so callers get an exception rather than a partial request.
        val json = JSONObject(payload)
        // optString yields an empty string for a missing type, so a payload without one is
        // rejected below.
        val type = json.optString("type")
        if (type != "caldatec.desktop_login_request") {
            throw IllegalArgumentException("This QR code is not an caldatec desktop login request.")
        }
        // A blank device label, not only a missing one, falls back to the default.
        return DesktopLoginRequest(
            codeChallenge = json.getString("code_challenge"),
            codeChallengeMethod = json.optString("code_challenge_method", "S256"),
            state = json.getString("state"),
            redirectUri = json.getString("redirect_uri"),
            deviceLabel = json.optString("device_label", "Windows desktop").ifBlank { "Windows desktop" },
        )
    }

    fun dismissUpdateReminder() {
        // With no artifact the dismissed version becomes null and the message says "current".
        val version = uiState.value.artifact?.version
        // When requiresUpdate is set the reminder stays and nothing changes.
        if (uiState.value.requiresUpdate) return
        uiState.value =
            uiState.value.copy(
                dismissedVersion = version,
                statusMessage = "Update reminder dismissed for version ${version ?: "current"}.",
            )
    }

    fun onDownloadProgress(downloadedBytes: Long, totalBytes: Long?) {
        // Percent is null when the total is unknown or zero; otherwise 512 of 2048 bytes gives 25,
        // clamped to 0..100 if downloaded exceeds total.
        val percent =
            totalBytes
                ?.takeIf { it > 0L }
                ?.let { ((downloadedBytes * 100) / it).toInt().coerceIn(0, 100) }
        uiState.value = uiState.value.copy(
            isDownloading = true,
            downloadedBytes = downloadedBytes,
            totalBytes = totalBytes,
            progressPercent = percent,
            state = UpdateState.DOWNLOADING,
            statusMessage = if (percent != null) {
                "Downloading update... $percent%"
            } else {
                "Downloading update..."
            },
        )
    }

    // The states and calls under the names the activity, the main screen and the theme use.
    private val bootstrapCache = bootstrapRepository
    /**
     * These getters return the same MutableState objects, so writes through either name are seen
     * by both.
     */
    val isAuthenticated: MutableState<Boolean> get() = refreshing
    val bootstrap: MutableState<BootstrapResponse?> get() = bootstrapState
    val desktopLoginApproval: MutableState<DesktopLoginApprovalState> get() = progressState
    /**
     * Returns a snapshot of the current value, not the state holder, so it cannot be used to
     * write.
     */
    val androidUpdateState: AndroidUpdateState get() = uiState.value
    val settings: PreferenceStore get() = fontScalePreferences

    /**
     * Kotlin runs initializers in declaration order, so this block runs after the properties
     * above; the collector lives as long as viewModelScope.
     */
    init {
        // A 401 from the backend (SessionExpiryInterceptor) ends the session; u3_2 signs the shell out.
        viewModelScope.launch { FlowCollectionCoroutine(this@UpdateViewModel).run() }
    }

    fun setUiState(state: AndroidUpdateState) {
        uiState.value = state
    }

    fun setProgressState(state: DesktopLoginApprovalState) {
        progressState.value = state
    }

    /** Loads the bootstrap at start when a session is stored. */
    fun refreshBootstrap() {
        // Skips the fetch when no session is stored; the fetch is not forced.
        if (refreshing.value) fetchBootstrap(false)
    }

    fun fetchBootstrap(forceRefresh: Boolean) {
        t2_2(1, this, UpdateViewModel::class.java, "fetchBootstrap", "fetchBootstrap(Z)V", 0, 3).invoke(forceRefresh)
    }

    /** Re-reads the stored session (after a sign-in) and loads the bootstrap for it. */
    fun refreshAuthState() {
        // Re-reads the cookie each time, so a sign-in made since the last check is picked up
        // before the forced fetch.
        refreshing.value = sessionManager.hasSessionCookie()
        if (refreshing.value) {
            sessionExpiredHandler.clear()
            fetchBootstrap(true)
        } else {
            // Without a session the bootstrap is dropped so that none outlives the session.
            bootstrapState.value = null
        }
    }

    /** Signs out on this device: the stored session, its cookies and the cached bootstrap go. */
    fun logout() {
        sessionManager.clearSession()
        bootstrapCache.clearCache()
        bootstrapState.value = null
        // Resets desktop-login approval too, so none carries over after sign-out.
        progressState.value = DesktopLoginApprovalState()
        refreshing.value = false
    }

    /** Checks for an update now and then every four hours while the view model lives. */
    fun startPeriodicUpdateCheck() {
        // Cancelling the previous job first keeps at most one loop running; the new loop checks at
        // once, then waits four hours.
        updateJob?.cancel()
        updateJob = viewModelScope.launch { runPeriodicUpdateCheck(this) }
    }

    fun checkForAndroidUpdate() {
        // Not tracked in updateJob, so cancelling the periodic loop leaves this run going.
        viewModelScope.launch { ReloadSessionCoroutine(this@UpdateViewModel).run() }
    }

    /**
     * Same rules as dismissUpdateReminder, including doing nothing when requiresUpdate is set.
     */
    fun dismissAndroidUpdate() = dismissUpdateReminder()

    /** Approves the desktop sign-in a scanned QR code asks for; a malformed code shows its error (t2_2's branch 5). */
    fun approveDesktopLoginQr(rawText: String) {
        t2_2(1, this, UpdateViewModel::class.java, "approveDesktopLoginQr", "approveDesktopLoginQr(Ljava/lang/String;)V", 0, 5).invoke(rawText)
    }

    fun clearDesktopLoginApproval() {
        // Resets to a fresh default state rather than clearing it, since the state type does not
        // allow null.
        progressState.value = DesktopLoginApprovalState()
    }

    companion object {
        /** checkForUpdates as UpdateContinuation calls it (static, with the view model first). */
        @JvmStatic
        suspend fun checkForUpdates(viewModel: UpdateViewModel) = viewModel.checkForUpdates()
    }
}
