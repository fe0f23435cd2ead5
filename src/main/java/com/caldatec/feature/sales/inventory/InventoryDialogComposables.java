package com.caldatec.feature.sales.inventory;

import androidx.compose.runtime.internal.d_2;

/**
 * Holds three composable lambda instances used by the inventory screens.
 */
public abstract class InventoryDialogComposables {
    /**
     * This is ProductFormSlots.BACK_ICON_TOP_BAR, not the ProductFormComposables constant of the
     * same name used by the form holder.
     */
    public static final androidx.compose.runtime.internal.d_2 inventoryDialogLambda1 =
            new d_2(1290954078, ProductFormSlots.BACK_ICON_TOP_BAR, false);
    public static final androidx.compose.runtime.internal.d_2 inventoryDialogLambda2 =
            new d_2(1570736458, ProductFormSlots.EDIT_ICON, false);
    public static final androidx.compose.runtime.internal.d_2 inventoryDialogLambda3 =
            new d_2(-463210600, InventoryButtonContent.ACTION_12, false);
}
