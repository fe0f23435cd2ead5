package layoutsupport

/** The inline-layout steps outlined by R8, under this package's names (written once in composeHelpers.ComposeHelper). */
typealias LayoutGroups = composeHelpers.ComposeHelper

/** The same steps under another name. */
typealias LayoutNodeHelpers = composeHelpers.ComposeHelper
