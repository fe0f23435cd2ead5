package device

import android.content.Context

/**
 * Device details for the transactions view model (DependencyFactory id 50; it keeps the provider as
 * notificationManager but reads nothing from it yet).
 */
class DeviceInfoProvider(private val context: Context)
