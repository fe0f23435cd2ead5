package app.security

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import java.io.File

/**
 * The device integrity check for transaction approvals (DependencyFactory id 49): [scan] gives a risk score and the
 * indicators it found; the view model grades the score (80 compromised, 50 high risk, 25 suspicious).
 */
class SecurityScanner(private val context: Context) {

    /** The risk score (sum of the weights of the indicators found) and every indicator, found or not. */
    fun scan(): Pair<Int, Map<String, Any>> {
        val indicators = mapOf<String, Any>(
            "is_rooted" to SU_PATHS.any { File(it).exists() },
            "test_keys" to (Build.TAGS?.contains("test-keys") == true),
            "is_debuggable" to (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0),
            "is_emulator" to (Build.FINGERPRINT?.startsWith("generic") == true ||
                Build.HARDWARE?.contains("goldfish") == true || Build.HARDWARE?.contains("ranchu") == true),
        )
        val score = indicators.entries.sumOf { (name, found) -> if (found == true) WEIGHTS.getValue(name) else 0 }
        return score to indicators
    }

    private companion object {
        val SU_PATHS = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk")
        val WEIGHTS = mapOf("is_rooted" to 60, "test_keys" to 20, "is_debuggable" to 10, "is_emulator" to 15)
    }
}
