package com.caldatec.feature.transactions.presentation

import app.security.DeviceIdentity
import app.security.SecurityScanner
import com.caldatec.feature.transactions.data.TransactionsRepository
import device.DeviceInfoProvider

/** The transactions view model under the name the view-model factory (ProviderFactory case 29) builds. */
class TransactionsViewModel(
    repository: TransactionsRepository,
    deviceIdentity: DeviceIdentity,
    securityScanner: SecurityScanner,
    deviceInfoProvider: DeviceInfoProvider,
) : CopyMessageAction(repository, deviceIdentity, securityScanner, deviceInfoProvider)
