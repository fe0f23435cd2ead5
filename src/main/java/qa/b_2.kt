package qa

import java.util.concurrent.TimeUnit
import okhttp3.internal.checkDuration

/** okhttp3.internal.Util; b is checkDuration (a duration in milliseconds as an Int, checked). */
object b_2 {
    @JvmStatic
    fun b(name: String, duration: Long, unit: TimeUnit): Int = checkDuration(name, duration, unit)
}
