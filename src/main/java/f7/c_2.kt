/*
 * Gives Room's open helper the schema for one table, product_drafts, at schema version 1. For a
 * new file Room runs createAllTables and then onCreate. For an existing file it runs
 * onValidateSchema and then onOpen. On a destructive migration it runs dropAllTables. The
 * lifecycle calls are forwarded to the held database object.
 */
package f7

import androidx.room.RoomDatabaseMembers
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import app.delegate.ProductDraftsSchema

/**
 * androidx.room RoomOpenHelper.Delegate of the app's generated databases (R8 merged them into one class chosen by
 * kind; 12 is InventoryLocalDatabase, version 1): creates, drops and checks the product_drafts table.
 */
class c_2(private val database: RoomDatabaseMembers, private val kind: Int) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        // local_id is the primary key, so a second row with the same local_id conflicts; the
        // columns without NOT NULL are the only ones that accept null.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `product_drafts` (`local_id` TEXT NOT NULL, `name` TEXT NOT NULL, `sku` TEXT, " +
                "`barcode` TEXT, `category_id` INTEGER, `category_name` TEXT, `unit` TEXT NOT NULL, `description` TEXT NOT NULL, " +
                "`product_type` TEXT NOT NULL, `selling_price` TEXT NOT NULL, `cost_price` TEXT NOT NULL, `list_price` TEXT NOT NULL, " +
                "`minimum_selling_price` TEXT NOT NULL, `tax_rate` TEXT NOT NULL, `track_inventory` INTEGER NOT NULL, " +
                "`initial_stock` TEXT NOT NULL, `reorder_level` TEXT NOT NULL, `allow_backorder` INTEGER NOT NULL, " +
                "`track_expiry` INTEGER NOT NULL, `expiry_date` INTEGER, `is_retail_enabled` INTEGER NOT NULL, " +
                "`is_wholesale_enabled` INTEGER NOT NULL, `minimum_wholesale_quantity` TEXT NOT NULL, " +
                "`wholesale_order_multiple` TEXT NOT NULL, `is_featured` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, " +
                "`image_local_path` TEXT, `variants_json` TEXT, `last_modified` INTEGER NOT NULL, `status` TEXT NOT NULL, " +
                "PRIMARY KEY(`local_id`))",
        )
        // room_master_table keeps a single row with id 42, holding the identity hash that Room
        // compares when the file is opened; INSERT OR REPLACE keeps it to that one row on repeated
        // runs.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `product_drafts`")
        // The database object is told about the destructive migration only after the table is
        // gone.
        database.onDestructiveMigration(db)
    }

    override fun onCreate(db: SupportSQLiteDatabase) = database.onCreateDatabase(db)

    override fun onOpen(db: SupportSQLiteDatabase) = database.onOpenDatabase(db)

    override fun onPreMigrate(db: SupportSQLiteDatabase) = Unit

    override fun onPostMigrate(db: SupportSQLiteDatabase) = Unit

    /**
     * Column checks are handed to ProductDraftsSchema; if the result reports a mismatch, Room
     * refuses to open the database.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
        ProductDraftsSchema.validateProductDrafts(db)

    companion object {
        /** The schema's identity, written into room_master_table and checked by RoomOpenHelper on open. */
        const val IDENTITY_HASH = "5d4b3c1f0a9e8d7c6b5a4f3e2d1c0b9a"
    }
}
