/*
 * Creates three shared d_2 instances at class load, each from a different ViewerControlsLambda
 * body and its own fixed integer, so callers reuse these same objects instead of building new ones
 * every time they are read.
 */
package com.caldatec.core.ui.components;

public abstract class ComposeLambdas {
    public static final androidx.compose.runtime.internal.d_2 lambda1;
    public static final androidx.compose.runtime.internal.d_2 lambda2;
    public static final androidx.compose.runtime.internal.d_2 lambda3;

    static {
        ViewerControlsLambda body = ViewerControlsLambda.lambda1Body;
        lambda1 = new androidx.compose.runtime.internal.d_2(-543227885, body, false);
        ViewerControlsLambda body2 = ViewerControlsLambda.lambda2Body;
        lambda2 = new androidx.compose.runtime.internal.d_2(74297673, body2, false);
        ViewerControlsLambda body3 = ViewerControlsLambda.lambda3Body;
        lambda3 = new androidx.compose.runtime.internal.d_2(1786055090, body3, false);
    }
}
