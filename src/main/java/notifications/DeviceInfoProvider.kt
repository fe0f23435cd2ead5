package notifications

/** The name the transactions view model imports. */
typealias DeviceInfoProvider = device.DeviceInfoProvider
