/*
 * Publishes the form, list and button slots as static fields that Java holder classes read by
 * SCREAMING_CASE name; nothing here does more than pick a value. Every field is @JvmField, so Java
 * sees a plain static field filled once when its object or companion first loads, with no getter.
 * Four holders split the names: top-level form lambdas, ProductFormSlots entries, numbered
 * InventoryButtonContent cases, and wrappers around InventoryComposables functions. Names such as
 * SKU_LABEL and BACK_ICON appear in more than one holder with different values, so the holder a
 * Java caller reads decides which slot it draws.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.runtime.Composable

/*
 * The SCREAMING_CASE slot names that the Java singleton holders (Inventory*Composables.java) read, joined to the
 * slots the first commit draws under other names and shapes: the top-level lambdas of ProductFormComposables.kt,
 * ProductFormSlots' companion, InventoryButtonContent's cases and InventoryComposables' companion. Each name is
 * the same instance as the slot it stands for.
 */

/** ProductFormComposables.kt's top-level lambdas, under the names the form and list holders read. */
object ProductFormComposables {
    /**
     * Each field copies the reference the top-level val holds when this object is first touched,
     * and keeps that reference afterward.
     */
    @JvmField val CATEGORIES_HEADER = categoriesHeader
    @JvmField val BACK_ICON = backIcon
    /** The categories screen's 32dp category icon (its empty state) and 20dp one (a row's). */
    @JvmField val GALLERY_ICON = headerIcon
    /**
     * Holds smallHeaderIcon; the cameraIcon lambda is published separately as ADD_PHOTOS_CONTENT.
     */
    @JvmField val CAMERA_ICON = smallHeaderIcon
    @JvmField val ADD_PRODUCT_TITLE = addProductTitle
    @JvmField val BACK_ICON_ALT = backIconAlt
    @JvmField val PRODUCT_NAME_LABEL = productNameLabel
    @JvmField val SKU_LABEL = skuLabel
    @JvmField val REFRESH_ICON = refreshIcon
    @JvmField val BARCODE_LABEL = barcodeLabel
    @JvmField val SCAN_BUTTON_ICON = scanButtonIcon
    @JvmField val SELLING_PRICE_LABEL = sellingPriceLabel
    @JvmField val KES_CURRENCY_LABEL = kesCurrencyLabel
    @JvmField val COST_PRICE_LABEL = costPriceLabel
    @JvmField val KES_PRICE_LABEL = kesPriceLabel
    @JvmField val LIST_PRICE_LABEL = listPriceLabel
    @JvmField val KES_HINT_LABEL = kesHintLabel
    @JvmField val DESCRIPTION_HINT = descriptionHint
    @JvmField val INITIAL_STOCK_LABEL = initialStockLabel
    @JvmField val REORDER_LEVEL_LABEL = reorderLevelLabel
    @JvmField val MIN_PRICE_LABEL = minPriceLabel
    @JvmField val KES_MIN_LABEL = kesMinLabel
    @JvmField val MIN_QTY_LABEL = minQtyLabel
    @JvmField val ORDER_MULTIPLE_LABEL = orderMultipleLabel
    @JvmField val ADD_PRODUCT_TOP_BAR = addProductTopBar
    /**
     * Holds backIconTopBar. ProductFormSlotNames has a BACK_ICON_TOP_BAR of its own that points to
     * the edit screen's back icon instead.
     */
    @JvmField val BACK_ICON_TOP_BAR = backIconTopBar
    /** The 36dp icon of the add-product screen's "Permission Required" circle. */
    @JvmField val PHOTO_ICON = photoIcon
    @JvmField val ADD_PHOTOS_LABEL = addPhotosLabel
    @JvmField val PHOTO_HINT_LABEL = photoHintLabel
    /** The 28dp "Add photo" camera icon of the empty photo box. */
    @JvmField val ADD_PHOTOS_CONTENT = cameraIcon
}

/** ProductFormSlots' companion slots under the holders' names (Java reads them through ProductFormSlots). */
interface ProductFormSlotNames {
    companion object {
        @JvmField val COVER_IMAGE_TITLE = ProductFormSlots.coverLabel
        @JvmField val REMOVE_IMAGE_ICON = ProductFormSlots.removeImageIcon
        /**
         * Holds ProductFormSlots.addMoreImagesIcon, the add-more-images slot, despite the variant
         * wording of its name.
         */
        @JvmField val ADD_VARIANT_ICON = ProductFormSlots.addMoreImagesIcon
        @JvmField val REMOVE_VARIANT_ICON = ProductFormSlots.removeVariantIcon
        @JvmField val VARIANT_NAME_LABEL = ProductFormSlots.variantNameLabel
        /**
         * This is the variant SKU label; the product's own SKU label is published here as
         * SKU_FIELD_LABEL.
         */
        @JvmField val SKU_LABEL = ProductFormSlots.variantSkuLabel
        @JvmField val PRICE_LABEL = ProductFormSlots.variantPriceLabel
        @JvmField val KES_PRICE_LABEL = ProductFormSlots.variantPriceCurrency
        @JvmField val STOCK_LABEL = ProductFormSlots.variantStockLabel
        @JvmField val MIN_PRICE_OPTIONAL_LABEL = ProductFormSlots.variantMinPriceLabel
        @JvmField val KES_AMOUNT_LABEL = ProductFormSlots.variantMinPriceCurrency
        @JvmField val RESTORE_DRAFT_TITLE = ProductFormSlots.restoreDraftTitle
        @JvmField val DISCARD_CHANGES_TITLE = ProductFormSlots.discardChangesTitle
        @JvmField val UNSAVED_CHANGES_MESSAGE = ProductFormSlots.unsavedChangesText
        /**
         * Here BACK_ICON is the assistant bar's back icon, BACK_ICON_TOP_BAR the edit screen's and
         * BACK_ICON_EDITOR the save bar's. The same names in ProductFormComposables hold other
         * lambdas.
         */
        @JvmField val BACK_ICON = ProductFormSlots.assistantBarBackIcon
        @JvmField val ASK_ASSISTANT_ICON = ProductFormSlots.askAssistantIcon
        @JvmField val BACK_ICON_TOP_BAR = ProductFormSlots.editProductBackIcon
        @JvmField val EDIT_ICON = ProductFormSlots.editIcon
        @JvmField val EDIT_PRODUCT_TITLE = ProductFormSlots.editProductTitle
        @JvmField val COST_PRICE_LABEL = ProductFormSlots.costPriceLabel
        @JvmField val MIN_PRICE_LABEL = ProductFormSlots.minPriceLabel
        /**
         * Holds descriptionPlaceholder, so Java reading this "label" gets the description field's
         * placeholder slot.
         */
        @JvmField val PRODUCT_DESCRIPTION_LABEL = ProductFormSlots.descriptionPlaceholder
        @JvmField val BACK_ICON_EDITOR = ProductFormSlots.saveBarBackIcon
        @JvmField val SAVE_ICON = ProductFormSlots.saveIcon
        @JvmField val PRODUCT_NAME_LABEL = ProductFormSlots.productNameLabel
        @JvmField val SKU_FIELD_LABEL = ProductFormSlots.productSkuLabel
        @JvmField val BARCODE_LABEL = ProductFormSlots.barcodeLabel
        @JvmField val SELLING_PRICE_LABEL = ProductFormSlots.sellingPriceLabel
        @JvmField val LIST_PRICE_LABEL = ProductFormSlots.listPriceLabel
        @JvmField val ALL_LABEL = ProductFormSlots.allLabel
    }
}

/** InventoryButtonContent's cases as the holders' ACTION_n slots: ACTION_n draws case n (20 falls to Retry). */
interface InventoryButtonSlots {
    /**
     * Each ACTION_n builds one InventoryButtonContent when the companion loads, with n as its
     * second argument, and every reader shares that instance. Nothing derives n from the field
     * name, so a new case needs a field whose suffix matches its number by hand.
     */
    companion object {
        @JvmField val ACTION_0 = InventoryButtonContent(3, 0)
        @JvmField val ACTION_1 = InventoryButtonContent(3, 1)
        @JvmField val ACTION_2 = InventoryButtonContent(3, 2)
        @JvmField val ACTION_3 = InventoryButtonContent(3, 3)
        @JvmField val ACTION_4 = InventoryButtonContent(3, 4)
        @JvmField val ACTION_5 = InventoryButtonContent(3, 5)
        @JvmField val ACTION_6 = InventoryButtonContent(3, 6)
        @JvmField val ACTION_7 = InventoryButtonContent(3, 7)
        @JvmField val ACTION_8 = InventoryButtonContent(3, 8)
        @JvmField val ACTION_9 = InventoryButtonContent(3, 9)
        @JvmField val ACTION_10 = InventoryButtonContent(3, 10)
        @JvmField val ACTION_11 = InventoryButtonContent(3, 11)
        @JvmField val ACTION_12 = InventoryButtonContent(3, 12)
        @JvmField val ACTION_13 = InventoryButtonContent(3, 13)
        @JvmField val ACTION_14 = InventoryButtonContent(3, 14)
        @JvmField val ACTION_15 = InventoryButtonContent(3, 15)
        @JvmField val ACTION_16 = InventoryButtonContent(3, 16)
        @JvmField val ACTION_17 = InventoryButtonContent(3, 17)
        @JvmField val ACTION_18 = InventoryButtonContent(3, 18)
        @JvmField val ACTION_19 = InventoryButtonContent(3, 19)
        @JvmField val ACTION_20 = InventoryButtonContent(3, 20)
    }
}

/** InventoryComposables' companion pieces as (Composer, Int) slots under the holders' names. */
interface InventoryComposableSlots {
    /**
     * Unlike the holders above, these fields hold lambdas created here once. Each calls its
     * InventoryComposables function every time the slot is drawn, so that function runs inside the
     * caller's composition.
     */
    companion object {
        @JvmField val LOW_STOCK_LABEL: @Composable () -> Unit = { InventoryComposables.lowStockLabel() }
        @JvmField val OUT_OF_STOCK_LABEL: @Composable () -> Unit = { InventoryComposables.outOfStockLabel() }
        /** The products list's floating add button icon. */
        @JvmField val SORT_ICON: @Composable () -> Unit = { InventoryComposables.addProductFab() }
        @JvmField val EMPTY_PRODUCT_ICON: @Composable () -> Unit = { InventoryComposables.emptyProductIcon() }
        @JvmField val DELETE_PRODUCT_TEXT: @Composable () -> Unit = { InventoryComposables.deleteProductText() }
        @JvmField val PRODUCTS_HEADER: @Composable () -> Unit = { InventoryComposables.productsHeader() }
        @JvmField val BACK_BUTTON_ICON: @Composable () -> Unit = { InventoryComposables.backButtonIcon() }
        @JvmField val ADD_PRODUCT_BUTTON: @Composable () -> Unit = { InventoryComposables.addProductButton() }
        @JvmField val SEARCH_PLACEHOLDER: @Composable () -> Unit = { InventoryComposables.searchPlaceholder() }
        @JvmField val BARCODE_ICON: @Composable () -> Unit = { InventoryComposables.barcodeIcon() }
        @JvmField val STOCK_LEVELS_HEADER: @Composable () -> Unit = { InventoryComposables.stockLevelsHeader() }
        @JvmField val BACK_BUTTON_ICON_2: @Composable () -> Unit = { InventoryComposables.backButtonIcon2() }
        @JvmField val PLACEHOLDER_ICON: @Composable () -> Unit = { InventoryComposables.placeholderIcon() }
    }
}
