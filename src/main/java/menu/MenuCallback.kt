package menu

/** androidx.appcompat MenuPresenter.Callback (onCloseMenu, onOpenSubMenu), under the name its callers use. */
typealias MenuCallback = androidx.appcompat.view.menu.MenuPresenter.Callback
