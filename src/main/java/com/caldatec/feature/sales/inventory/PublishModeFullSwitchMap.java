package com.caldatec.feature.sales.inventory;

/**
 * Maps {@link PublishMode} ordinals to switch case labels, covering all three modes.
 */
public abstract class PublishModeFullSwitchMap {
    public static final int[] $SwitchMap$com$caldatec$feature$sales$inventory$PublishMode;

    static {
        // The array is sized to the enum. Any constant past the third keeps the default 0.
        int[] switchMap = new int[PublishMode.values().length];
        try {
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Index 2 is hard-coded, so PublishMode must keep at least three constants. With
            // fewer, this line throws ArrayIndexOutOfBoundsException, which the catch does not
            // handle.
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$caldatec$feature$sales$inventory$PublishMode = switchMap;
    }
}
