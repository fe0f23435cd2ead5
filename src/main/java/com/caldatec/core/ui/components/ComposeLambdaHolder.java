/*
 * Creates one shared d_2 at class load from ViewerControlsLambda.holderLambdaBody, so every reader
 * of lambda gets the same instance.
 */
package com.caldatec.core.ui.components;

public abstract class ComposeLambdaHolder {
    public static final androidx.compose.runtime.internal.d_2 lambda;

    static {
        ViewerControlsLambda body = ViewerControlsLambda.holderLambdaBody;
        lambda = new androidx.compose.runtime.internal.d_2(2069527300, body, false);
    }
}
