package com.caldatec.feature.sales.inventory;

import androidx.compose.runtime.internal.d_2;

/**
 * Composable lambda instances for the inventory product form.
 */
public abstract class InventoryFormComposables {

    /**
     * Fields are built in declaration order the first time this class is initialized, then shared
     * by every caller. The number in each field name only counts declarations and does not follow
     * the slot it points to.
     */
    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda1 =
            new d_2(294722598, ProductFormComposables.ADD_PRODUCT_TITLE, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda2 =
            new d_2(1494694055, ProductFormComposables.BACK_ICON_ALT, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda3 =
            new d_2(-1343572914, InventoryButtonContent.ACTION_3, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda4 =
            new d_2(674671290, InventoryButtonContent.ACTION_8, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda5 =
            new d_2(-1255830536, InventoryButtonContent.ACTION_9, false);

    /**
     * From here the slots mix ProductFormComposables, ProductFormSlots and InventoryButtonContent.
     * Several constant names exist on more than one of these, so confirm the owner before changing
     * a field.
     */
    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda6 =
            new d_2(1841242771, ProductFormSlots.DISCARD_CHANGES_TITLE, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda7 =
            new d_2(-1271491790, ProductFormSlots.UNSAVED_CHANGES_MESSAGE, false);

    /**
     * This is ProductFormSlots.BACK_ICON, not the ProductFormComposables.BACK_ICON used by the
     * inventory list.
     */
    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda8 =
            new d_2(-1598512564, ProductFormSlots.BACK_ICON, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda9 =
            new d_2(-1499670499, ProductFormSlots.ASK_ASSISTANT_ICON, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda10 =
            new d_2(-1306742081, ProductFormComposables.PRODUCT_NAME_LABEL, false);

    /**
     * This is ProductFormComposables.SKU_LABEL. The variant fields further down use
     * ProductFormSlots.SKU_LABEL.
     */
    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda11 =
            new d_2(-518256962, ProductFormComposables.SKU_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda12 =
            new d_2(56820938, ProductFormComposables.REFRESH_ICON, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda13 =
            new d_2(347213159, ProductFormComposables.BARCODE_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda14 =
            new d_2(-1053706125, ProductFormComposables.SCAN_BUTTON_ICON, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda15 =
            new d_2(-476900253, ProductFormComposables.SELLING_PRICE_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda16 =
            new d_2(-1118180172, ProductFormComposables.KES_CURRENCY_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda17 =
            new d_2(-1167732340, ProductFormComposables.COST_PRICE_LABEL, false);

    /**
     * This is the ProductFormComposables KES_PRICE_LABEL. Field 46 uses the ProductFormSlots
     * constant of the same name.
     */
    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda18 =
            new d_2(1037556125, ProductFormComposables.KES_PRICE_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda19 =
            new d_2(1946205314, ProductFormComposables.LIST_PRICE_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda20 =
            new d_2(1304925395, ProductFormComposables.KES_HINT_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda21 =
            new d_2(-1485322776, ProductFormComposables.DESCRIPTION_HINT, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda22 =
            new d_2(-330051672, ProductFormComposables.INITIAL_STOCK_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda23 =
            new d_2(-1791038063, ProductFormComposables.REORDER_LEVEL_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda24 =
            new d_2(-587492847, ProductFormComposables.MIN_PRICE_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda25 =
            new d_2(1749107362, ProductFormComposables.KES_MIN_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda26 =
            new d_2(-492140704, ProductFormComposables.MIN_QTY_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda27 =
            new d_2(-231689975, ProductFormComposables.ORDER_MULTIPLE_LABEL, false);

    /**
     * ACTION_2 sits at field 28, after ACTION_3, ACTION_8 and ACTION_9, so action numbers do not
     * follow field order here.
     */
    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda28 =
            new d_2(1606924796, InventoryButtonContent.ACTION_2, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda29 =
            new d_2(544726745, ProductFormComposables.ADD_PRODUCT_TOP_BAR, false);

    /**
     * This is the ProductFormComposables BACK_ICON_TOP_BAR. The dialog holder uses the
     * ProductFormSlots constant of the same name.
     */
    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda30 =
            new d_2(-349768392, ProductFormComposables.BACK_ICON_TOP_BAR, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda31 =
            new d_2(-935890943, ProductFormComposables.PHOTO_ICON, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda32 =
            new d_2(1068147619, InventoryButtonContent.ACTION_4, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda33 =
            new d_2(633045163, InventoryButtonContent.ACTION_5, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda34 =
            new d_2(1018907565, InventoryButtonContent.ACTION_6, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda35 =
            new d_2(1456927666, ProductFormComposables.ADD_PHOTOS_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda36 =
            new d_2(1649858867, ProductFormComposables.PHOTO_HINT_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda37 =
            new d_2(-1916109028, ProductFormComposables.ADD_PHOTOS_CONTENT, false);

    /**
     * From here through field 49, every slot comes from ProductFormSlots except field 39, which is
     * ACTION_7.
     */
    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda38 =
            new d_2(1973576555, ProductFormSlots.COVER_IMAGE_TITLE, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda39 =
            new d_2(-838858867, InventoryButtonContent.ACTION_7, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda40 =
            new d_2(-1960799628, ProductFormSlots.REMOVE_IMAGE_ICON, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda41 =
            new d_2(-401056559, ProductFormSlots.ADD_VARIANT_ICON, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda42 =
            new d_2(273265979, ProductFormSlots.REMOVE_VARIANT_ICON, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda43 =
            new d_2(-968916212, ProductFormSlots.VARIANT_NAME_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda44 =
            new d_2(1452775362, ProductFormSlots.SKU_LABEL, false);

    /**
     * PRICE_LABEL and the KES_PRICE_LABEL below are ProductFormSlots constants, not the
     * ProductFormComposables ones used earlier in this class.
     */
    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda45 =
            new d_2(1898312673, ProductFormSlots.PRICE_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda46 =
            new d_2(-710584270, ProductFormSlots.KES_PRICE_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda47 =
            new d_2(-1823646454, ProductFormSlots.STOCK_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda48 =
            new d_2(2139152957, ProductFormSlots.MIN_PRICE_OPTIONAL_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda49 =
            new d_2(791841934, ProductFormSlots.KES_AMOUNT_LABEL, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda50 =
            new d_2(-443997170, InventoryButtonContent.ACTION_10, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda51 =
            new d_2(2063100304, InventoryButtonContent.ACTION_11, false);

    public static final androidx.compose.runtime.internal.d_2 inventoryFormLambda52 =
            new d_2(27288533, ProductFormSlots.RESTORE_DRAFT_TITLE, false);
}
