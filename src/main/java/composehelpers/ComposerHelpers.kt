package composehelpers

/** The inline-layout steps outlined by R8, under this package's names (written once in composeHelpers.ComposeHelper). */
typealias ComposerHelpers = composeHelpers.ComposeHelper

/** The same steps under another name. */
typealias LayoutNodeHelper = composeHelpers.ComposeHelper
