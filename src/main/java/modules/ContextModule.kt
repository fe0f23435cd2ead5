package modules

import android.content.Context

/** Hilt's ApplicationContextModule: holds the application context the graph hands out. */
class ContextModule(@JvmField val context: Context)
