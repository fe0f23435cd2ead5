package com.caldatec.feature.sales.inventory;

import androidx.compose.runtime.internal.d_2;

/**
 * Composable lambda instances for the inventory list.
 */
public abstract class InventoryListComposables {

    /**
     * Each field is built once, when this class is first initialized. ProductFormComposables and
     * InventoryButtonContent are separate owners, so check which one a slot belongs to before
     * editing.
     */
    public static final androidx.compose.runtime.internal.d_2 inventoryListLambda1 =
            new d_2(757652757, ProductFormComposables.CATEGORIES_HEADER, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryListLambda2 =
            new d_2(1312580950, ProductFormComposables.BACK_ICON, false);

    /**
     * The ACTION number is independent of the field number.
     */
    public static final androidx.compose.runtime.internal.d_2 inventoryListLambda3 =
            new d_2(-339677433, InventoryButtonContent.ACTION_0, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryListLambda4 =
            new d_2(903046474, InventoryButtonContent.ACTION_1, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryListLambda5 =
            new d_2(1452396269, ProductFormComposables.GALLERY_ICON, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryListLambda6 =
            new d_2(1115907088, ProductFormComposables.CAMERA_ICON, false);
}
