package com.caldatec.feature.sales.inventory;

import androidx.compose.runtime.internal.d_2;

/**
 * Holds the five composable lambda instances used by the inventory status dashboard.
 */
public abstract class InventoryStatusComposables {

    /**
     * Built once when this class is first initialized and shared by every caller. It uses
     * BACK_BUTTON_ICON_2, which is distinct from the inventory screen's BACK_BUTTON_ICON.
     */
    public static final androidx.compose.runtime.internal.d_2 inventoryStatusLambda1 =
            new d_2(1680190697, InventoryComposables.STOCK_LEVELS_HEADER, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryStatusLambda2 =
            new d_2(462469610, InventoryComposables.BACK_BUTTON_ICON_2, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryStatusLambda3 =
            new d_2(-1293509541, InventoryButtonContent.ACTION_19, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryStatusLambda4 =
            new d_2(1083424990, InventoryButtonContent.ACTION_20, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryStatusLambda5 =
            new d_2(1144971457, InventoryComposables.PLACEHOLDER_ICON, false);
}
