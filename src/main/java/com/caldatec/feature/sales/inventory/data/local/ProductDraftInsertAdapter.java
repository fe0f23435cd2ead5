/*
 * Holds one of four SQL statements over product_drafts, chosen by statementId. Id 0 inserts or
 * replaces a full row, 1 deletes every row with status 'draft', 2 deletes rows older than a bound
 * last_modified, and any other id updates a row's status by local_id. bindDraft fills the 30
 * placeholders of the id 0 insert from a ProductDraftEntity.
 */
package com.caldatec.feature.sales.inventory.data.local;

import androidx.room.s_2;
import androidx.sqlite.db.framework.l_2;

public final class ProductDraftInsertAdapter extends s_2 {
  /**
   * ProductDraftDaoImpl builds ids 0 to 3; any value above 2 or below 0 returns the update
   * statement.
   */
  public final int statementId;

  public ProductDraftInsertAdapter(InventoryLocalDatabase_Impl __db, int value) {
    super(__db);
    this.statementId = value;
  }

  @Override
  public final String b() {
    switch (statementId) {
      case 0:
        // OR REPLACE makes a constraint conflict replace the existing row instead of failing the
        // insert, so a draft saved again under a conflicting key overwrites the stored row.
        return "INSERT OR REPLACE INTO `product_drafts` (`local_id`,`name`,`sku`,`barcode`,`category_id`,`category_name`,`unit`,`description`,`product_type`,`selling_price`,`cost_price`,`list_price`,`minimum_selling_price`,`tax_rate`,`track_inventory`,`initial_stock`,`reorder_level`,`allow_backorder`,`track_expiry`,`expiry_date`,`is_retail_enabled`,`is_wholesale_enabled`,`minimum_wholesale_quantity`,`wholesale_order_multiple`,`is_featured`,`is_active`,`image_local_path`,`variants_json`,`last_modified`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 1:
        return "DELETE FROM product_drafts WHERE status = 'draft'";
      case 2:
        // Its single placeholder takes the cutoff; rows with last_modified strictly below it are
        // removed.
        return "DELETE FROM product_drafts WHERE last_modified < ?";
      default:
        // Placeholder 1 takes the new status and placeholder 2 the local_id of the row to change.
        return "UPDATE product_drafts SET status = ? WHERE local_id = ?";
    }
  }

  /**
   * Placeholder indexes are 1-based and follow the column list of the id 0 insert. Null fields
   * call t with the index alone; other values call m with index then string, or B with value then
   * index.
   */
  public static void bindDraft(l_2 statement, Object value) {
    final ProductDraftEntity entity = (ProductDraftEntity) value;
    if (entity.localId == null) {
      statement.t(1);
    } else {
      statement.m(1, entity.localId);
    }
    if (entity.name == null) {
      statement.t(2);
    } else {
      statement.m(2, entity.name);
    }
    if (entity.sku == null) {
      statement.t(3);
    } else {
      statement.m(3, entity.sku);
    }
    if (entity.barcode == null) {
      statement.t(4);
    } else {
      statement.m(4, entity.barcode);
    }
    if (entity.categoryId == null) {
      statement.t(5);
    } else {
      statement.B(entity.categoryId, 5);
    }
    if (entity.categoryName == null) {
      statement.t(6);
    } else {
      statement.m(6, entity.categoryName);
    }
    if (entity.unit == null) {
      statement.t(7);
    } else {
      statement.m(7, entity.unit);
    }
    if (entity.description == null) {
      statement.t(8);
    } else {
      statement.m(8, entity.description);
    }
    if (entity.productType == null) {
      statement.t(9);
    } else {
      statement.m(9, entity.productType);
    }
    if (entity.sellingPrice == null) {
      statement.t(10);
    } else {
      statement.m(10, entity.sellingPrice);
    }
    if (entity.costPrice == null) {
      statement.t(11);
    } else {
      statement.m(11, entity.costPrice);
    }
    if (entity.listPrice == null) {
      statement.t(12);
    } else {
      statement.m(12, entity.listPrice);
    }
    if (entity.minimumSellingPrice == null) {
      statement.t(13);
    } else {
      statement.m(13, entity.minimumSellingPrice);
    }
    if (entity.taxRate == null) {
      statement.t(14);
    } else {
      statement.m(14, entity.taxRate);
    }
    // Booleans are written as 1 or 0, so trackInventory true puts 1 at index 15, which the read
    // path turns back into true as non-zero.
    final int _tmp = entity.trackInventory ? 1 : 0;
    statement.B(_tmp, 15);
    if (entity.initialStock == null) {
      statement.t(16);
    } else {
      statement.m(16, entity.initialStock);
    }
    if (entity.reorderLevel == null) {
      statement.t(17);
    } else {
      statement.m(17, entity.reorderLevel);
    }
    final int _tmp_1 = entity.allowBackorder ? 1 : 0;
    statement.B(_tmp_1, 18);
    final int _tmp_2 = entity.trackExpiry ? 1 : 0;
    statement.B(_tmp_2, 19);
    if (entity.expiryDate == null) {
      statement.t(20);
    } else {
      statement.B(entity.expiryDate, 20);
    }
    final int _tmp_3 = entity.isRetailEnabled ? 1 : 0;
    statement.B(_tmp_3, 21);
    final int _tmp_4 = entity.isWholesaleEnabled ? 1 : 0;
    statement.B(_tmp_4, 22);
    if (entity.minimumWholesaleQuantity == null) {
      statement.t(23);
    } else {
      statement.m(23, entity.minimumWholesaleQuantity);
    }
    if (entity.wholesaleOrderMultiple == null) {
      statement.t(24);
    } else {
      statement.m(24, entity.wholesaleOrderMultiple);
    }
    final int _tmp_5 = entity.isFeatured ? 1 : 0;
    statement.B(_tmp_5, 25);
    final int _tmp_6 = entity.isActive ? 1 : 0;
    statement.B(_tmp_6, 26);
    if (entity.imageLocalPath == null) {
      statement.t(27);
    } else {
      statement.m(27, entity.imageLocalPath);
    }
    if (entity.variantsJson == null) {
      statement.t(28);
    } else {
      statement.m(28, entity.variantsJson);
    }
    // lastModified is a primitive with no null branch; the latest-draft query orders by this
    // column.
    statement.B(entity.lastModified, 29);
    // Rows bound with status 'draft' are the only ones getLatestDraft returns and the only ones
    // the id 1 delete removes.
    if (entity.status == null) {
      statement.t(30);
    } else {
      statement.m(30, entity.status);
    }
  }
}
