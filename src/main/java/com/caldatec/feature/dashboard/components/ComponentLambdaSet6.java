/*
 * Wraps TextButtonContent.ClearButtonContent in one final d_2 constant, built once when the class
 * is initialized.
 */
package com.caldatec.feature.dashboard.components;

import androidx.compose.runtime.internal.d_2;

public abstract class ComponentLambdaSet6 {
    public static final d_2 lambda;

    static {
        TextButtonContent textButtonContent = TextButtonContent.ClearButtonContent;
        lambda = new d_2(-1928962400, textButtonContent, false);
    }
}
