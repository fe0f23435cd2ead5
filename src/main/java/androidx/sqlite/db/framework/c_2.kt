package androidx.sqlite.db.framework

import androidx.sqlite.db.SupportSQLiteDatabase

/** androidx.sqlite FrameworkSQLiteDatabase under the renamed members the DAO code calls: w isWriteAheadLoggingEnabled, f beginTransactionNonExclusive, d beginTransaction, O setTransactionSuccessful. */
class c_2(private val db: SupportSQLiteDatabase) : SupportSQLiteDatabase by db {
    fun w(): Boolean = db.isWriteAheadLoggingEnabled

    fun f() = db.beginTransactionNonExclusive()

    fun d() = db.beginTransaction()

    fun O() = db.setTransactionSuccessful()
}
