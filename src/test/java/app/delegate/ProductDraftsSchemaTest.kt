/*
 * Checks the product_drafts schema validator against real SQLite tables built in memory under
 * Robolectric. database() opens a fresh helper whose onCreate runs the given CREATE statement, so
 * each test starts from exactly one table. The tests build that table from the shared column list,
 * once with the status column and once without it. They then read the validator's isValid flag and
 * its mismatch message.
 */
package app.delegate

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductDraftsSchemaTest {

    /**
     * Every column of the table except status, in the form a CREATE TABLE body takes. The tests
     * either append status and the primary key or leave status out, so their two tables differ in
     * that one column only.
     */
    private val columns = "`local_id` TEXT NOT NULL, `name` TEXT NOT NULL, `sku` TEXT, `barcode` TEXT, " +
        "`category_id` INTEGER, `category_name` TEXT, `unit` TEXT NOT NULL, `description` TEXT NOT NULL, " +
        "`product_type` TEXT NOT NULL, `selling_price` TEXT NOT NULL, `cost_price` TEXT NOT NULL, " +
        "`list_price` TEXT NOT NULL, `minimum_selling_price` TEXT NOT NULL, `tax_rate` TEXT NOT NULL, " +
        "`track_inventory` INTEGER NOT NULL, `initial_stock` TEXT NOT NULL, `reorder_level` TEXT NOT NULL, " +
        "`allow_backorder` INTEGER NOT NULL, `track_expiry` INTEGER NOT NULL, `expiry_date` INTEGER, " +
        "`is_retail_enabled` INTEGER NOT NULL, `is_wholesale_enabled` INTEGER NOT NULL, " +
        "`minimum_wholesale_quantity` TEXT NOT NULL, `wholesale_order_multiple` TEXT NOT NULL, " +
        "`is_featured` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `image_local_path` TEXT, " +
        "`variants_json` TEXT, `last_modified` INTEGER NOT NULL"

    /**
     * Opens a new database whose only schema step is [create]. onCreate runs the first time the
     * version-1 helper opens it, and onUpgrade does nothing because the version never changes.
     */
    private fun database(create: String): SupportSQLiteDatabase {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL(create)
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        // name(null) keeps the database in memory, so no file carries over from one test to the
        // next.
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
            .name(null).callback(callback).build()
        // Reading writableDatabase is what opens the database and so runs onCreate with the CREATE
        // statement.
        return FrameworkSQLiteOpenHelperFactory().create(configuration).writableDatabase
    }

    @Test
    fun theEntityTableIsValid() {
        val db = database("CREATE TABLE `product_drafts` ($columns, `status` TEXT NOT NULL, PRIMARY KEY(`local_id`))")
        assertTrue(ProductDraftsSchema.validateProductDrafts(db).isValid)
    }

    @Test
    fun aTableWithoutStatusIsRefused() {
        val db = database("CREATE TABLE `product_drafts` ($columns, PRIMARY KEY(`local_id`))")
        val result = ProductDraftsSchema.validateProductDrafts(db)
        assertFalse(result.isValid)
        // On a mismatch the result carries an expected/found message that begins with the table
        // name and the entity class it is checked against. The !! fails the test if no message was
        // set.
        assertTrue(result.expectedFoundMsg!!.startsWith("product_drafts(com.caldatec.feature.sales.inventory.data.local.ProductDraftEntity)"))
    }
}
