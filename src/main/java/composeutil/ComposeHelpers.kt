package composeutil

/** The inline-layout steps outlined by R8, under this package's names (written once in composeHelpers.ComposeHelper). */
typealias ComposeHelper = composeHelpers.ComposeHelper

/** The same steps under another name. */
typealias ComposeHelpers = composeHelpers.ComposeHelper

/** The same steps under another name. */
typealias ComposeOutlines = composeHelpers.ComposeHelper

/** The same steps under another name. */
typealias ComposeUtil = composeHelpers.ComposeHelper

/** The same steps under another name. */
typealias ComposerHelpers = composeHelpers.ComposeHelper

/** The same steps under another name. */
typealias LayoutNodeHelpers = composeHelpers.ComposeHelper
