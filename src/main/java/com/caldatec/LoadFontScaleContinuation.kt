/*
 * Stores a new font-scale offset in the view model's preferences.
 */
package com.caldatec

internal suspend fun MainActivity.loadFontScale(offset: Int) {
    updateViewModel.fontScalePreferences.setFontScaleOffset(offset)
}
