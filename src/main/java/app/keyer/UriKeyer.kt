/*
 * Turns a Uri into a cache key string; android.resource URIs also vary with night mode, and other
 * URIs use only their text.
 */
package app.keyer

import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.net.Uri
import app.request.Options

class UriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: Options): String {
        // android.resource keys carry the current night-mode bits of the configuration.
        return if (data.scheme == "android.resource") {
            // Masking drops every uiMode bit except the night-mode ones, so other configuration
            // changes leave the key unchanged.
            val nightMode = options.context.resources.configuration.uiMode and UI_MODE_NIGHT_MASK
            "$data-$nightMode"
        } else {
            data.toString()
        }
    }
}
