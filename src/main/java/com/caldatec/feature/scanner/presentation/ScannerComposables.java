/*
 * Holds five static d_2 instances, created once when the class initializes. Each pairs a distinct
 * int key and false with one content lambda: four come from ScannerComposableLambdas and the last
 * from ScanButtonContent.
 */
package com.caldatec.feature.scanner.presentation;

import androidx.compose.runtime.internal.d_2;

public abstract class ScannerComposables
{
    public static final d_2 lambda1 = new d_2(523597580,
            ScannerComposableLambdas.pairWithPosTitle, false);
    public static final d_2 lambda2 = new d_2(-130552789,
            ScannerComposableLambdas.backButtonIcon, false);
    public static final d_2 lambda3 = new d_2(-1375171752,
            ScannerComposableLambdas.pairingHeader, false);
    public static final d_2 lambda4 = new d_2(777634049,
            ScannerComposableLambdas.enterPosIdHint, false);
    public static final d_2 lambda5 = new d_2(-60690495,
            ScanButtonContent.startScanning, false);
}
