package com.caldatec.feature.sales.detail;

import androidx.compose.runtime.internal.d_2;

/**
 * Holds the 7 composable lambda instances for the sales detail screen.
 */
public abstract class SalesDetailComposables {
    /**
     * Built once at class initialization and shared. The number in each field name only counts
     * declaration order. The slot each field uses is named by its second argument.
     */
    public static final androidx.compose.runtime.internal.d_2 salesDetailLambda1 =
            new d_2(1595883878, ToolbarActionLambda.TITLE_BAR, false);
    public static final androidx.compose.runtime.internal.d_2 salesDetailLambda2 =
            new d_2(1361454981, ToolbarActionLambda.BACK_BUTTON, false);
    public static final androidx.compose.runtime.internal.d_2 salesDetailLambda3 =
            new d_2(-613978220, ToolbarActionLambda.SEND_BUTTON, false);
    public static final androidx.compose.runtime.internal.d_2 salesDetailLambda4 =
            new d_2(1578758589, ToolbarActionLambda.SHARE_BUTTON, false);
    public static final androidx.compose.runtime.internal.d_2 salesDetailLambda5 =
            new d_2(-1815140772, ToolbarActionLambda.PRINT_BUTTON, false);
    /**
     * The last two fields take their slots from ButtonLambda rather than ToolbarActionLambda.
     */
    public static final androidx.compose.runtime.internal.d_2 salesDetailLambda6 =
            new d_2(1043717962, ButtonLambda.RETRY_BUTTON, false);
    public static final androidx.compose.runtime.internal.d_2 salesDetailLambda7 =
            new d_2(327562220, ButtonLambda.SEND_RECEIPT_BUTTON, false);
}
