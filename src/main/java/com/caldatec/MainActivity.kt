package com.caldatec

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.t2_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.caldatec.core.network.api.ReleaseArtifactDto
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MainActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * viewModels() keeps the same UpdateViewModel across configuration changes such as rotation.
     */
    internal val updateViewModel: UpdateViewModel by viewModels()
    /**
     * Held in Compose state so a new deep link recomposes CaldatecApp; null means no link is
     * pending.
     */
    private val dataStringState = mutableStateOf<String?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Prevent screenshots and recent apps preview (hide content in app switcher)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Capture the deep link the activity was started with
        dataStringState.value = intent?.dataString

        updateViewModel.refreshBootstrap()
        updateViewModel.startPeriodicUpdateCheck()

        setContent {
            CaldatecTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // Setting the link back to null after use keeps the same link from being
                    // handed in again.
                    CaldatecApp(
                        updateViewModel = updateViewModel,
                        initialDataString = dataStringState.value,
                        onDataConsumed = { dataStringState.value = null },
                        onInstallUpdate = { artifact -> startUpdateInstall(artifact) }
                    )
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return this one rather than the launch intent.
        setIntent(intent)
        // Deep link delivered while the activity is already running
        dataStringState.value = intent.dataString
    }

    /**
     * Runs on the IO dispatcher so the download does not block the main thread.
     */
    private suspend fun downloadUpdate(artifact: ReleaseArtifactDto): Uri =
        withContext(Dispatchers.IO) {
            downloadUpdate(this@MainActivity, artifact)
        }

    /**
     * From API 26 the user must allow this app to install packages. Without that grant the user is
     * sent to settings and the state is marked FAILED so they can retry.
     */
    private fun startUpdateInstall(artifact: ReleaseArtifactDto) {
        // Installing an APK needs the user's permission first
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !packageManager.canRequestPackageInstalls()) {
            // The package: URI opens the setting for this app only.
            startActivity(
                Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName"))
            )
            val viewModel = updateViewModel
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isInstalling = false,
                errorMessage = "Allow caldatec to install updates, then try again.",
                statusMessage = "Allow caldatec to install updates, then try again.",
                phase = UpdateState.FAILED
            )
            // Returning here keeps the download from starting before the grant exists.
            return
        }
        val viewModel = updateViewModel
        // Progress restarts at zero. totalBytes takes the latest release size, which stays null
        // when latest is null.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            isInstalling = true,
            errorMessage = null,
            statusMessage = "Preparing update download...",
            downloadProgressPercent = 0,
            downloadedBytes = 0L,
            totalBytes = viewModel.uiState.value.latest?.sizeBytes,
            phase = UpdateState.DOWNLOADING
        )
        // lifecycleScope cancels the download if the activity is destroyed.
        lifecycleScope.launch {
            // Download, SHA-256 check and the installer hand-off, with failures shown in the
            // dialog (InstallUpdateContinuation).
            installUpdateArtifact(artifact)
        }
    }

    // The members the main screen, the initializer and the download name.
    /** The deep link waiting for the sign-in screen (also named seated by ClearStateAction). */
    val pendingDeepLink get() = dataStringState
    val seated get() = dataStringState

    /** Set once the activity's component was asked for (MainActivityInitializer). */
    @JvmField
    var initialized = false

    fun getUpdateViewModel(): UpdateViewModel = updateViewModel

    /** The activity component (Hilt's, as FeatureFlagProvider): the app graph and this activity's retained component. */
    private val activityComponent: FeatureFlagProvider by lazy {
        val graph = (application as CaldatecApplication).graph
        FeatureFlagProvider(graph, SubComponent(graph))
    }

    fun getComponent(): Any = activityComponent

    override fun generatedComponent(): Any = activityComponent

    /** View models come from the app's own FeatureComponent/ProviderFactory (through Hilt's factory). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory.createInternal(this, super.defaultViewModelProviderFactory)

    /** Installs this update (the dialog's and the profile's install button). */
    fun installAndroidUpdate(artifact: ReleaseArtifactDto) {
        t2_2(1, this, MainActivity::class.java, "installAndroidUpdate", "installAndroidUpdate(Lcom/caldatec/core/network/api/ReleaseArtifactDto;)V", 0, 2).invoke(artifact)
    }

    companion object {
        /** downloadUpdate as MainActivityContinuation calls it (static, with the activity first). */
        @JvmStatic
        suspend fun downloadUpdate(activity: MainActivity, artifact: ReleaseArtifactDto?): Uri =
            com.caldatec.downloadUpdate(activity, artifact)

        /** Starts the install of [artifact] (the bound install callbacks of t2_2, selectors 2 and 4). */
        @JvmStatic
        fun startUpdate(activity: MainActivity, artifact: ReleaseArtifactDto) = activity.startUpdateInstall(artifact)
    }
}
