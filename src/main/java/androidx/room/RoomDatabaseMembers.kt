package androidx.room

import android.database.Cursor
import androidx.compose.animation.core.n2_2
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

/**
 * androidx.room RoomDatabase under the renamed members its R8-built subclass (InventoryLocalDatabase_Impl) and the
 * DAO code call: a assertNotMainThread, e openHelper, e (field) the invalidation tracker, h endTransaction,
 * k query; b/c/d/f/g the generated overrides of createInvalidationTracker, createOpenHelper, getAutoMigrations,
 * getRequiredAutoMigrationSpecs, getRequiredTypeConverters.
 */
abstract class RoomDatabaseMembers : RoomDatabase() {
    @JvmField
    val e: l_2 = invalidationTracker as l_2

    fun a() = assertNotMainThread()

    fun e(): s3.a_2 = openHelper as s3.a_2

    fun h() = endTransaction()

    fun k(query: SupportSQLiteQuery): Cursor = query(query, null)

    abstract fun b(): InvalidationTracker

    abstract fun c(config: n2_2): SupportSQLiteOpenHelper

    open fun d(autoMigrationSpecs: Map<*, *>): List<*> = emptyList<Migration>()

    open fun f(): Set<*> = emptySet<Class<out AutoMigrationSpec>>()

    open fun g(): Map<*, *> = emptyMap<Class<*>, List<Class<*>>>()

    override fun createInvalidationTracker(): InvalidationTracker = b()

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = c(n2_2(config))

    @Suppress("UNCHECKED_CAST")
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        d(autoMigrationSpecs) as List<Migration>

    @Suppress("UNCHECKED_CAST")
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = f() as Set<Class<out AutoMigrationSpec>>

    @Suppress("UNCHECKED_CAST")
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = g() as Map<Class<*>, List<Class<*>>>

    /** What the generated open-helper delegate does on onCreate: the callbacks' onCreate. */
    fun onCreateDatabase(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onCreate(db) }
    }

    /** What the generated open-helper delegate does on onOpen: keep the database, start the tracker, callbacks. */
    fun onOpenDatabase(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }

    /** What the generated open-helper delegate does on dropAllTables: the callbacks' onDestructiveMigration. */
    fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onDestructiveMigration(db) }
    }
}
