/*
 * Defines the integer preference key "font_scale_offset" once, so code that reads or writes that
 * value uses the same key object.
 */
package com.caldatec.core.data.preferences;

public abstract class PreferenceKeys {
    public static final androidx.datastore.preferences.core.Preferences.Key<Integer> fontScaleOffsetKey;
    static {
        fontScaleOffsetKey = androidx.datastore.preferences.core.PreferencesKeys.intKey("font_scale_offset");
    }
}
