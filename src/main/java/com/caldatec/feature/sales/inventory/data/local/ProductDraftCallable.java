/*
 * Runs one of three jobs picked by kind, with owner and argument holding that job's inputs. Kind 0
 * inserts a ProductDraftEntity through the DAO's insert statement inside a database transaction.
 * Kind 1 runs a query and turns its first row into a ProductDraftEntity. Any other kind runs a
 * task on an input while a timer is open. The second constructor always sets kind 2 and stores the
 * task in argument and the input in owner, the reverse of the first constructor's
 * owner-then-argument order.
 */
package com.caldatec.feature.sales.inventory.data.local;

import android.database.Cursor;

import androidx.room.p_2;
import androidx.room.s_2;
import androidx.sqlite.db.framework.l_2;

import com.google.android.gms.internal.mlkit_vision_common.aa;
import com.google.android.gms.internal.mlkit_vision_common.fa_2;
import com.google.android.gms.internal.mlkit_vision_common.ga_2;
import com.google.android.gms.internal.mlkit_vision_common.oa;
import com.google.android.gms.internal.mlkit_vision_common.pa_2;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import n8.r_2;

public final class ProductDraftCallable implements Callable<Object> {
  /**
   * Chosen by the caller: ProductDraftDaoImpl passes 0 for insertDraft and 1 for getLatestDraft,
   * while 2 and every other value take the default branch.
   */
  public final int kind;
  public final Object owner;
  public final Object argument;

  public ProductDraftCallable(ProductDraftDaoImpl p1, Object p2, int value) {
    this.kind = value;
    this.owner = p1;
    this.argument = p2;
  }

  public ProductDraftCallable(m7.c_2 task, n7.a_2 input) {
    this.kind = 2;
    this.argument = task;
    this.owner = input;
  }

  @Override
  public Object call() {
    switch (kind) {
      case 0: {
        final ProductDraftDaoImpl dao = (ProductDraftDaoImpl) owner;
        final InventoryLocalDatabase database = dao.database;
        database.a();
        database.a();
        final androidx.sqlite.db.framework.c_2 db = database.e().U();
        database.e.c(db);
        if (db.w()) {
          db.f();
        } else {
          db.d();
        }
        try {
          // The insert adapter's SQL is the INSERT OR REPLACE over all 30 columns, so bindDraft
          // must fill placeholders 1 to 30 in that order.
          final s_2 adapter = dao.insertAdapter;
          final ProductDraftEntity entity = (ProductDraftEntity) argument;
          adapter.a.a();
          // Reuse the cached statement when it is free, otherwise create a new one.
          final l_2 statement = adapter.b.compareAndSet(false, true) ? (l_2) adapter.c.getValue() : adapter.a();
          try {
            ProductDraftInsertAdapter.bindDraft(statement, entity);
            statement.P.executeInsert();
          } finally {
            // Runs even if binding or the insert throws, so the statement is always handed back to
            // the adapter through c.
            adapter.c(statement);
          }
          // Reached only when the insert did not throw; an exception skips it and goes straight to
          // the finally below.
          database.e().U().O();
        } finally {
          // h() runs on both paths, after success and after any exception from the insert.
          database.h();
        }
        return r_2.a;
      }
      case 1: {
        final InventoryLocalDatabase database = ((ProductDraftDaoImpl) owner).database;
        final p_2 query = (p_2) argument;
        final Cursor cursor = database.k(query);
        Object result;
        try {
          // Columns are located by name rather than position, so the read does not depend on the
          // column order that SELECT * returns.
          final int localIdIndex = aa.a(cursor, "local_id");
          final int nameIndex = aa.a(cursor, "name");
          final int skuIndex = aa.a(cursor, "sku");
          final int barcodeIndex = aa.a(cursor, "barcode");
          final int categoryIdIndex = aa.a(cursor, "category_id");
          final int categoryNameIndex = aa.a(cursor, "category_name");
          final int unitIndex = aa.a(cursor, "unit");
          final int descriptionIndex = aa.a(cursor, "description");
          final int productTypeIndex = aa.a(cursor, "product_type");
          final int sellingPriceIndex = aa.a(cursor, "selling_price");
          final int costPriceIndex = aa.a(cursor, "cost_price");
          final int listPriceIndex = aa.a(cursor, "list_price");
          final int minimumSellingPriceIndex = aa.a(cursor, "minimum_selling_price");
          final int taxRateIndex = aa.a(cursor, "tax_rate");
          final int trackInventoryIndex = aa.a(cursor, "track_inventory");
          final int initialStockIndex = aa.a(cursor, "initial_stock");
          final int reorderLevelIndex = aa.a(cursor, "reorder_level");
          final int allowBackorderIndex = aa.a(cursor, "allow_backorder");
          final int trackExpiryIndex = aa.a(cursor, "track_expiry");
          final int expiryDateIndex = aa.a(cursor, "expiry_date");
          final int isRetailEnabledIndex = aa.a(cursor, "is_retail_enabled");
          final int isWholesaleEnabledIndex = aa.a(cursor, "is_wholesale_enabled");
          final int minimumWholesaleQuantityIndex = aa.a(cursor, "minimum_wholesale_quantity");
          final int wholesaleOrderMultipleIndex = aa.a(cursor, "wholesale_order_multiple");
          final int isFeaturedIndex = aa.a(cursor, "is_featured");
          final int isActiveIndex = aa.a(cursor, "is_active");
          final int imageLocalPathIndex = aa.a(cursor, "image_local_path");
          final int variantsJsonIndex = aa.a(cursor, "variants_json");
          final int lastModifiedIndex = aa.a(cursor, "last_modified");
          final int statusIndex = aa.a(cursor, "status");
          // Only the first row is read; getLatestDraft's query sorts by last_modified descending
          // with LIMIT 1, and when no row matches, result stays null.
          final boolean moveToFirst = cursor.moveToFirst();
          String status = null;
          result = null;
          if (moveToFirst) {
            final String localId = cursor.isNull(localIdIndex) ? null : cursor.getString(localIdIndex);
            final String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
            final String sku = cursor.isNull(skuIndex) ? null : cursor.getString(skuIndex);
            final String barcode = cursor.isNull(barcodeIndex) ? null : cursor.getString(barcodeIndex);
            final Integer categoryId = cursor.isNull(categoryIdIndex) ? null : Integer.valueOf(cursor.getInt(categoryIdIndex));
            final String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
            final String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
            final String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
            final String productType = cursor.isNull(productTypeIndex) ? null : cursor.getString(productTypeIndex);
            final String sellingPrice = cursor.isNull(sellingPriceIndex) ? null : cursor.getString(sellingPriceIndex);
            final String costPrice = cursor.isNull(costPriceIndex) ? null : cursor.getString(costPriceIndex);
            final String listPrice = cursor.isNull(listPriceIndex) ? null : cursor.getString(listPriceIndex);
            final String minimumSellingPrice = cursor.isNull(minimumSellingPriceIndex) ? null : cursor.getString(minimumSellingPriceIndex);
            final String taxRate = cursor.isNull(taxRateIndex) ? null : cursor.getString(taxRateIndex);
            // Boolean columns are read as integers without a null check: a stored 1 gives true and
            // 0 gives false, matching the 1 or 0 that bindDraft writes.
            final boolean trackInventory = cursor.getInt(trackInventoryIndex) != 0;
            final String initialStock = cursor.isNull(initialStockIndex) ? null : cursor.getString(initialStockIndex);
            final String reorderLevel = cursor.isNull(reorderLevelIndex) ? null : cursor.getString(reorderLevelIndex);
            final boolean allowBackorder = cursor.getInt(allowBackorderIndex) != 0;
            final boolean trackExpiry = cursor.getInt(trackExpiryIndex) != 0;
            final Long expiryDate = cursor.isNull(expiryDateIndex) ? null : Long.valueOf(cursor.getLong(expiryDateIndex));
            final boolean isRetailEnabled = cursor.getInt(isRetailEnabledIndex) != 0;
            final boolean isWholesaleEnabled = cursor.getInt(isWholesaleEnabledIndex) != 0;
            final String minimumWholesaleQuantity = cursor.isNull(minimumWholesaleQuantityIndex) ? null : cursor.getString(minimumWholesaleQuantityIndex);
            final String wholesaleOrderMultiple = cursor.isNull(wholesaleOrderMultipleIndex) ? null : cursor.getString(wholesaleOrderMultipleIndex);
            final boolean isFeatured = cursor.getInt(isFeaturedIndex) != 0;
            final boolean isActive = cursor.getInt(isActiveIndex) != 0;
            final String imageLocalPath = cursor.isNull(imageLocalPathIndex) ? null : cursor.getString(imageLocalPathIndex);
            final String variantsJson = cursor.isNull(variantsJsonIndex) ? null : cursor.getString(variantsJsonIndex);
            // last_modified is read as a primitive long with no null check, matching the non-null
            // long bound at index 29 on insert.
            final long lastModified = cursor.getLong(lastModifiedIndex);
            if (!cursor.isNull(statusIndex)) {
              status = cursor.getString(statusIndex);
              result = status;
            }
            // All 30 column values go to the constructor in table column order; a NULL status
            // column passes null.
            result = new ProductDraftEntity(localId, name, sku, barcode, categoryId, categoryName, unit,
                description, productType, sellingPrice, costPrice, listPrice, minimumSellingPrice, taxRate,
                trackInventory, initialStock, reorderLevel, allowBackorder, trackExpiry, expiryDate,
                isRetailEnabled, isWholesaleEnabled, minimumWholesaleQuantity, wholesaleOrderMultiple,
                isFeatured, isActive, imageLocalPath, variantsJson, lastModified, status);
          }
        } finally {
          // Closing in finally releases the cursor whether or not any read above throws, and d()
          // is then called on the query on both paths.
          cursor.close();
          query.d();
        }
        return result;
      }
      default: {
        // In this branch argument is the task and owner is the input, as set by the second
        // constructor.
        final o7.b_2 task = (m7.c_2) argument;
        final n7.a_2 input = (n7.a_2) owner;
        final HashMap timers = ga_2.T;
        pa_2.b();
        final int flag = oa.a;
        pa_2.b();
        ga_2 timer;
        if (!Boolean.parseBoolean("")) {
          timer = fa_2.U;
        } else {
          final HashMap namedTimers = ga_2.T;
          if (namedTimers.get("detectorTaskWithResource#run") == null) {
            namedTimers.put("detectorTaskWithResource#run", new ga_2("detectorTaskWithResource#run"));
          }
          timer = (ga_2) namedTimers.get("detectorTaskWithResource#run");
        }
        // The timer is started with d() before the task runs, and each path below closes it
        // exactly once.
        timer.d();
        List list;
        try {
          // The list from the task's P.b on the input becomes the call result.
          list = task.P.b(input);
        } catch (Throwable error) {
          try {
            timer.close();
          } catch (Throwable closeError) {
            try {
              final Object[] args = {closeError};
              final Class[] types = {Throwable.class};
              Throwable.class.getDeclaredMethod("addSuppressed", types).invoke(error, args);
            } catch (Exception ignored) {}
          }
          throw error;
        }
        // On success the timer is closed once before the list is returned; a failure while closing
        // propagates from call.
        timer.close();
        return list;
      }
    }
  }
}
