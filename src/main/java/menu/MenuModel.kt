package menu

/** androidx.appcompat MenuBuilder (the same class as menu.MenuBuilder), under this name. */
typealias MenuModel = MenuBuilder
