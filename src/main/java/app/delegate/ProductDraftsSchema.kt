/*
 * Checks that the product_drafts table in an open database has exactly the shape the draft entity
 * expects, and returns a ValidationResult that is either valid or invalid with a message. The
 * expected columns are written out by hand, so any change to the entity must be repeated here or
 * the check fails.
 */
package app.delegate

import androidx.room.RoomOpenHelper.ValidationResult as TextLengthLimitAction
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column as ColumnInfo
import androidx.room.util.TableInfo.ForeignKey as ForeignKeyInfo
import androidx.room.util.TableInfo.Index as IndexInfo
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The Room schema check of the app's `product_drafts` table, moved from TypedDelegate.kt (which stays out of the
 * build with the library code R8 merged into it); the table as it stands is read by Room's own TableInfo.read.
 */
object ProductDraftsSchema {
        /**
         * TableInfo.read queries SQLite for the live table's columns, foreign keys and indices, so
         * the table must already exist when this runs.
         */
        @JvmStatic
        fun validateProductDrafts(db: SupportSQLiteDatabase): TextLengthLimitAction {
                // Expected table definition from ProductDraftEntity
                val expectedColumns = HashMap<String, ColumnInfo>(30).apply {
                    // local_id is the only column with pk 1, so it must be the sole primary-key
                    // column.
                    put("local_id", ColumnInfo("local_id", "TEXT", true, 1, null, 1))
                    // Arguments are name, type affinity, NOT NULL, primary-key position (0 means
                    // not in the key), default value (none here) and a created-from-entity flag;
                    // the NOT NULL argument separates required columns such as name from optional
                    // ones such as sku.
                    put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
                    put("sku", ColumnInfo("sku", "TEXT", false, 0, null, 1))
                    put("barcode", ColumnInfo("barcode", "TEXT", false, 0, null, 1))
                    // category_id and category_name are both nullable, so a draft can be saved
                    // without a category.
                    put("category_id", ColumnInfo("category_id", "INTEGER", false, 0, null, 1))
                    put("category_name", ColumnInfo("category_name", "TEXT", false, 0, null, 1))
                    put("unit", ColumnInfo("unit", "TEXT", true, 0, null, 1))
                    put("description", ColumnInfo("description", "TEXT", true, 0, null, 1))
                    put("product_type", ColumnInfo("product_type", "TEXT", true, 0, null, 1))
                    // Prices are TEXT rather than REAL, so declaring any of them with another
                    // affinity makes the comparison fail.
                    put("selling_price", ColumnInfo("selling_price", "TEXT", true, 0, null, 1))
                    put("cost_price", ColumnInfo("cost_price", "TEXT", true, 0, null, 1))
                    put("list_price", ColumnInfo("list_price", "TEXT", true, 0, null, 1))
                    put("minimum_selling_price", ColumnInfo("minimum_selling_price", "TEXT", true, 0, null, 1))
                    put("tax_rate", ColumnInfo("tax_rate", "TEXT", true, 0, null, 1))
                    // Boolean flags are stored as INTEGER columns, and each of them is NOT NULL.
                    put("track_inventory", ColumnInfo("track_inventory", "INTEGER", true, 0, null, 1))
                    put("initial_stock", ColumnInfo("initial_stock", "TEXT", true, 0, null, 1))
                    put("reorder_level", ColumnInfo("reorder_level", "TEXT", true, 0, null, 1))
                    put("allow_backorder", ColumnInfo("allow_backorder", "INTEGER", true, 0, null, 1))
                    put("track_expiry", ColumnInfo("track_expiry", "INTEGER", true, 0, null, 1))
                    // expiry_date is the one nullable INTEGER besides category_id, so a draft
                    // without an expiry can leave it NULL.
                    put("expiry_date", ColumnInfo("expiry_date", "INTEGER", false, 0, null, 1))
                    put("is_retail_enabled", ColumnInfo("is_retail_enabled", "INTEGER", true, 0, null, 1))
                    put("is_wholesale_enabled", ColumnInfo("is_wholesale_enabled", "INTEGER", true, 0, null, 1))
                    put("minimum_wholesale_quantity", ColumnInfo("minimum_wholesale_quantity", "TEXT", true, 0, null, 1))
                    put("wholesale_order_multiple", ColumnInfo("wholesale_order_multiple", "TEXT", true, 0, null, 1))
                    put("is_featured", ColumnInfo("is_featured", "INTEGER", true, 0, null, 1))
                    put("is_active", ColumnInfo("is_active", "INTEGER", true, 0, null, 1))
                    put("image_local_path", ColumnInfo("image_local_path", "TEXT", false, 0, null, 1))
                    put("variants_json", ColumnInfo("variants_json", "TEXT", false, 0, null, 1))
                    put("last_modified", ColumnInfo("last_modified", "INTEGER", true, 0, null, 1))
                    put("status", ColumnInfo("status", "TEXT", true, 0, null, 1))
                }

                // Both expected sets are empty, so any foreign key or any CREATE INDEX index on
                // the table makes the check fail.
                val expectedForeignKeys = HashSet<ForeignKeyInfo>(0)
                val expectedIndices = HashSet<IndexInfo>(0)
                // TableInfo equality covers the table name, the column map, foreign keys and
                // indices, so a missing, extra or retyped column makes the two tables unequal.
                val expectedTable = TableInfo("product_drafts", expectedColumns, expectedForeignKeys, expectedIndices)

                val actualTable = TableInfo.read(db, "product_drafts")

                // A mismatch yields false with a message naming the table, the entity class and
                // both descriptions; an exact match yields true and no message.
                return if (expectedTable != actualTable) {
                    TextLengthLimitAction(
                        false,
                        "product_drafts(com.caldatec.feature.sales.inventory.data.local.ProductDraftEntity).\n Expected:\n$expectedTable\n Found:\n$actualTable"
                    )
                } else {
                    TextLengthLimitAction(true, null)
                }
            }
}
