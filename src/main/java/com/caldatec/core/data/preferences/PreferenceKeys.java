package com.caldatec.core.data.preferences;

public abstract class PreferenceKeys {
    public static final androidx.datastore.preferences.core.e_2 fontScaleOffsetKey;
    static {
        // This name is persisted, so renaming it orphans values already saved.
        fontScaleOffsetKey = new androidx.datastore.preferences.core.e_2("font_scale_offset");
    }
}
