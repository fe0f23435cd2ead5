package com.caldatec.feature.dashboard.devtools;

import androidx.compose.runtime.internal.d_2;

/**
 * Composable lambda instances for the dev tools screen.
 */
public abstract class DevToolsComposables {
    /**
     * Both fields are built once, when this class is first initialized, and are then shared by
     * every caller.
     */
    public static final androidx.compose.runtime.internal.d_2 devToolsLambda1 =
            new d_2(485439145, DevToolsBarLambda.Title, false);
    public static final androidx.compose.runtime.internal.d_2 devToolsLambda2 =
            new d_2(1195487914, DevToolsBarLambda.BackButton, false);
}
