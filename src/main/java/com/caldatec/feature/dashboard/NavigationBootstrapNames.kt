package com.caldatec.feature.dashboard

import com.caldatec.core.network.api.BootstrapNavigationItem
import com.caldatec.core.network.api.BootstrapNavigationSection

// The bootstrap navigation as the drawer's navigation builder reads it.

internal val BootstrapNavigationSection.key: String get() = code
internal val BootstrapNavigationSection.label: String get() = name

internal val BootstrapNavigationItem.handlerKey: String? get() = urlName
internal val BootstrapNavigationItem.keywords: List<String>? get() = urlMatchPatterns
internal val BootstrapNavigationItem.label: String get() = name
internal val BootstrapNavigationItem.type: String get() = itemType

/** Every item the bootstrap lists may be opened; none asks for confirmation. */
internal val BootstrapNavigationItem.isEnabled: Boolean get() = true
internal val BootstrapNavigationItem.requiresConfirmation: Boolean get() = false
