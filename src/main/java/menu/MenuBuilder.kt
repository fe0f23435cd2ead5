package menu

/** androidx.appcompat MenuBuilder, under the name its callers use. */
typealias MenuBuilder = androidx.appcompat.view.menu.MenuBuilder
