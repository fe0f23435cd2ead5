package com.caldatec.feature.dashboard

import androidx.compose.runtime.MutableState

// The setters of the dashboard's remembered show flags, under the names their click actions use
// (each sets the flag's state to the given value).

@JvmName("setBannerVisibleOf") internal fun MutableState<Boolean>.setBannerVisible(visible: Boolean) { value = visible }
internal fun setBannerVisible(showNotifications: MutableState<Boolean>, visible: Boolean) { showNotifications.value = visible }
@JvmName("setMenuVisibleOf") internal fun MutableState<Boolean>.setMenuVisible(visible: Boolean) { value = visible }
internal fun setMenuVisible(showSearch: MutableState<Boolean>, visible: Boolean) { showSearch.value = visible }
@JvmName("setSheetVisibleOf") internal fun MutableState<Boolean>.setSheetVisible(visible: Boolean) { value = visible }
internal fun setSheetVisible(showProfileMenu: MutableState<Boolean>, isVisible: Boolean) { showProfileMenu.value = isVisible }
internal fun setDialogVisible(showStoreSwitcher: MutableState<Boolean>, visible: Boolean) { showStoreSwitcher.value = visible }
internal fun setShowStoreSwitcher(showStoreSwitcher: MutableState<Boolean>, visible: Boolean) { showStoreSwitcher.value = visible }
