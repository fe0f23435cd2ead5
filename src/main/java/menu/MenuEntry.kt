package menu

/** androidx.appcompat MenuItemImpl, under the name its callers use. */
typealias MenuEntry = androidx.appcompat.view.menu.MenuItemImpl
