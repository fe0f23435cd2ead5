package com.caldatec.feature.sales.inventory;

import androidx.compose.runtime.internal.d_2;

/**
 * Holds the twelve composable lambda instances for the inventory item editor.
 */
public abstract class InventoryItemComposables {
    /**
     * Built once when this class is first initialized. Every slot here comes from ProductFormSlots
     * except field 4, which is ACTION_13.
     */
    public static final androidx.compose.runtime.internal.d_2 inventoryItemLambda1 =
            new d_2(1114151925, ProductFormSlots.EDIT_PRODUCT_TITLE, false);
    public static final androidx.compose.runtime.internal.d_2 inventoryItemLambda2 =
            new d_2(859704694, ProductFormSlots.BACK_ICON_EDITOR, false);
    public static final androidx.compose.runtime.internal.d_2 inventoryItemLambda3 =
            new d_2(371103495, ProductFormSlots.SAVE_ICON, false);
    public static final androidx.compose.runtime.internal.d_2 inventoryItemLambda4 =
            new d_2(662066986, InventoryButtonContent.ACTION_13, false);
    /**
     * These labels are ProductFormSlots constants. The add-product form uses
     * ProductFormComposables constants with the same names for its name, barcode and price fields.
     */
    public static final androidx.compose.runtime.internal.d_2 nameLabel =
            new d_2(-2056409297, ProductFormSlots.PRODUCT_NAME_LABEL, false);
    /**
     * SKU_FIELD_LABEL is a different constant from ProductFormSlots.SKU_LABEL, which the variant
     * fields use.
     */
    public static final androidx.compose.runtime.internal.d_2 skuLabel =
            new d_2(2004628875, ProductFormSlots.SKU_FIELD_LABEL, false);
    public static final androidx.compose.runtime.internal.d_2 barcodeLabel =
            new d_2(-515065164, ProductFormSlots.BARCODE_LABEL, false);
    public static final androidx.compose.runtime.internal.d_2 sellingPriceLabel =
            new d_2(-986528908, ProductFormSlots.SELLING_PRICE_LABEL, false);
    public static final androidx.compose.runtime.internal.d_2 StatusTextContent2 =
            new d_2(-50945443, ProductFormSlots.LIST_PRICE_LABEL, false);
    public static final androidx.compose.runtime.internal.d_2 costPriceLabel =
            new d_2(359225299, ProductFormSlots.COST_PRICE_LABEL, false);
    public static final androidx.compose.runtime.internal.d_2 minimumSellingPriceLabel =
            new d_2(1294808764, ProductFormSlots.MIN_PRICE_LABEL, false);
    public static final androidx.compose.runtime.internal.d_2 StatusTextContent3 =
            new d_2(481059864, ProductFormSlots.PRODUCT_DESCRIPTION_LABEL, false);
}
