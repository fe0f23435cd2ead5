package outlines

/** The inline-layout steps outlined by R8, under this package's names (written once in composeHelpers.ComposeHelper). */
typealias ComposeOutlines = composeHelpers.ComposeHelper

/** The same steps under another name. */
typealias ComposerOutlines = composeHelpers.ComposeHelper

/** The same steps under another name. */
typealias LayoutOutlines = composeHelpers.ComposeHelper
