/*
 * Holds seven static d_2 instances, created once when the class initializes. Each wraps one
 * content lambda from ScannerComposableLambdas or ScanButtonContent, together with its own int key
 * and false.
 */
package com.caldatec.feature.scanner.presentation;

import androidx.compose.runtime.internal.d_2;

public abstract class ScannerScreenComposables
{
    public static final d_2 lambda1 = new d_2(1301798103,
            ScannerComposableLambdas.companionScannerTitle, false);
    public static final d_2 lambda2 = new d_2(1324702902,
            ScannerComposableLambdas.backIcon, false);
    public static final d_2 lambda3 = new d_2(2029443717,
            ScannerComposableLambdas.disconnectButton, false);
    public static final d_2 lambda4 = new d_2(2093446612,
            ScannerComposableLambdas.dismissIconButton, false);
    public static final d_2 lambda5 = new d_2(-1119482674,
            ScanButtonContent.openSettings, false);
    public static final d_2 lambda6 = new d_2(1183217134,
            ScanButtonContent.scanButtonLabel, false);
    /**
     * This is separate from lambda4, because it wraps dismissIconButtonDefault rather than
     * dismissIconButton, so the two are distinct objects with different keys.
     */
    public static final d_2 lambda7 = new d_2(-2079686805,
            ScannerComposableLambdas.dismissIconButtonDefault, false);
}
