package outline

/** The inline-layout steps outlined by R8, under this package's names (written once in composeHelpers.ComposeHelper). */
typealias ComposeOutlines = composeHelpers.ComposeHelper

/** The same steps under another name. */
typealias ComposeOutline = composeHelpers.ComposeHelper

/** The same steps under another name. */
typealias ComposerOutlines = composeHelpers.ComposeHelper

/** The same steps under another name. */
typealias ComposeGroups = composeHelpers.ComposeHelper

/** The same steps under another name. */
typealias ComposeHelper = composeHelpers.ComposeHelper

/** The same steps under another name. */
typealias LayoutOutline = composeHelpers.ComposeHelper

/** The same steps (here the remembered coroutine-scope holder) under another name. */
typealias Outlines = composeHelpers.ComposeHelper
