package androidx.activity.compose

import android.content.Intent
import androidx.activity.result.ActivityResult

/** androidx.activity.compose ManagedActivityResultLauncher (an activity-for-result launcher), under the name its callers use. */
typealias m_2 = ManagedActivityResultLauncher<Intent, ActivityResult>
