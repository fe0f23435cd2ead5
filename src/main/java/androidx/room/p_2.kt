package androidx.room

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/** androidx.room RoomSQLiteQuery (taken from the pool with acquire), as the DAO's read callable uses it; d = release. */
class p_2(sql: String, argCount: Int) : SupportSQLiteQuery {
    private val query = RoomSQLiteQuery.acquire(sql, argCount)

    override val sql: String get() = query.sql

    override val argCount: Int get() = query.argCount

    override fun bindTo(statement: SupportSQLiteProgram) = query.bindTo(statement)

    fun d() = query.release()
}
