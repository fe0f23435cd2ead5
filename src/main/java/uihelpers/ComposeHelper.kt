package uihelpers

/** The inline-layout steps outlined by R8, under this package's name (written once in composeHelpers.ComposeHelper). */
typealias ComposeHelper = composeHelpers.ComposeHelper
