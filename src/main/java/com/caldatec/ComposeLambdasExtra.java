/*
 * Two more static d_2 objects, built the same way as in ComposeLambdas. They come from
 * DesktopLoginButtons.retryCheckButton and laterButton.
 */
package com.caldatec;

public abstract class ComposeLambdasExtra {
    public static final androidx.compose.runtime.internal.d_2 composeLambda7;
    public static final androidx.compose.runtime.internal.d_2 composeLambda8;

    static {
        // Numbered 7 and 8, continuing after ComposeLambdas' six.
        Object composable = DesktopLoginButtons.retryCheckButton;
        composeLambda7 = new androidx.compose.runtime.internal.d_2(-78428050, composable, false);
        Object composable2 = DesktopLoginButtons.laterButton;
        composeLambda8 = new androidx.compose.runtime.internal.d_2(-560437769, composable2, false);
    }
}
