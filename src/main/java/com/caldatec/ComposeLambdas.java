/*
 * Holds six static d_2 objects built once in the class initializer. Each is built from its own int
 * literal, a value read from a static field of DesktopLoginContent or DesktopLoginButtons, and
 * false. Reading those fields first initializes their classes if needed, and the value each holds
 * at that moment is what gets stored.
 */
package com.caldatec;

public abstract class ComposeLambdas {
    public static final androidx.compose.runtime.internal.d_2 composeLambda1;
    public static final androidx.compose.runtime.internal.d_2 composeLambda2;
    public static final androidx.compose.runtime.internal.d_2 composeLambda3;
    public static final androidx.compose.runtime.internal.d_2 composeLambda4;
    public static final androidx.compose.runtime.internal.d_2 composeLambda5;
    public static final androidx.compose.runtime.internal.d_2 composeLambda6;

    static {
        // The final fields fix these six objects for the life of the class; reassigning a source
        // field later does not change them.
        Object composable = DesktopLoginContent.headerContent;
        composeLambda1 = new androidx.compose.runtime.internal.d_2(-238580109, composable, false);
        Object composable2 = DesktopLoginContent.backIcon;
        composeLambda2 = new androidx.compose.runtime.internal.d_2(-892730478, composable2, false);
        Object composable3 = DesktopLoginButtons.scanQrButton;
        composeLambda3 = new androidx.compose.runtime.internal.d_2(-1908638545, composable3, false);
        Object composable4 = DesktopLoginContent.footerContent;
        composeLambda4 = new androidx.compose.runtime.internal.d_2(-2042742160, composable4, false);
        Object composable5 = DesktopLoginButtons.approveAnotherButton;
        composeLambda5 = new androidx.compose.runtime.internal.d_2(-130251543, composable5, false);
        Object composable6 = DesktopLoginButtons.closeButton;
        composeLambda6 = new androidx.compose.runtime.internal.d_2(1971120096, composable6, false);
    }
}
