package com.caldatec.feature.sales.inventory;

import androidx.compose.runtime.internal.d_2;

/**
 * Composable lambda instances for the inventory screen.
 */
public abstract class InventoryScreenComposables {

    /**
     * Built once when this class is first initialized. Action numbers do not follow field order:
     * ACTION_14 and ACTION_17 come first, then ACTION_18, ACTION_15 and ACTION_16.
     */
    public static final androidx.compose.runtime.internal.d_2 inventoryScreenLambda1 =
            new d_2(-1567398567, InventoryButtonContent.ACTION_14, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryScreenLambda2 =
            new d_2(1377158619, InventoryButtonContent.ACTION_17, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryScreenLambda3 =
            new d_2(-1125760096, InventoryComposables.DELETE_PRODUCT_TEXT, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryScreenLambda4 =
            new d_2(-275015720, InventoryComposables.PRODUCTS_HEADER, false);

    /**
     * This is BACK_BUTTON_ICON. The status dashboard uses the separate BACK_BUTTON_ICON_2.
     */
    public static final androidx.compose.runtime.internal.d_2 inventoryScreenLambda5 =
            new d_2(-1526558119, InventoryComposables.BACK_BUTTON_ICON, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryScreenLambda6 =
            new d_2(-376621846, InventoryComposables.ADD_PRODUCT_BUTTON, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryScreenLambda7 =
            new d_2(-663240257, InventoryComposables.SEARCH_PLACEHOLDER, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryScreenLambda8 =
            new d_2(239446158, InventoryComposables.BARCODE_ICON, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryScreenLambda9 =
            new d_2(1615333080, InventoryButtonContent.ACTION_18, false);

    /**
     * ALL_LABEL comes from ProductFormSlots, while the other two filter labels come from
     * InventoryComposables.
     */
    public static final androidx.compose.runtime.internal.d_2 inventoryScreenLambda10 =
            new d_2(1171924366, ProductFormSlots.ALL_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryScreenLambda11 =
            new d_2(825009157, InventoryComposables.LOW_STOCK_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryScreenLambda12 =
            new d_2(-632196740, InventoryComposables.OUT_OF_STOCK_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryScreenLambda13 =
            new d_2(-941883799, InventoryComposables.SORT_ICON, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryScreenLambda14 =
            new d_2(-1897113897, InventoryButtonContent.ACTION_15, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryScreenLambda15 =
            new d_2(-593024326, InventoryComposables.EMPTY_PRODUCT_ICON, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryScreenLambda16 =
            new d_2(-2010724392, InventoryButtonContent.ACTION_16, false);
}
