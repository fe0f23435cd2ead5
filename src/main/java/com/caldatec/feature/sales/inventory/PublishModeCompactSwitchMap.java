package com.caldatec.feature.sales.inventory;

/**
 * Maps {@link PublishMode} ordinals to switch case labels.
 */
public abstract class PublishModeCompactSwitchMap {
    public static final int[] $SwitchMap$com$caldatec$feature$sales$inventory$PublishMode;

    static {
        // The array is sized to the enum, which currently gives 3 entries. Index 2 (NOT_PERMITTED)
        // keeps the default 0, so it gets no case label.
        int[] switchMap = new int[PublishMode.values().length];
        try {
            // The index is the ordinal, so 0 is DIRECT_PUBLISH. Reordering PublishMode changes the
            // mapping.
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$caldatec$feature$sales$inventory$PublishMode = switchMap;
    }
}
