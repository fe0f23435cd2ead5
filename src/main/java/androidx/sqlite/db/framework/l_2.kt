package androidx.sqlite.db.framework

import androidx.sqlite.db.SupportSQLiteStatement

/** androidx.sqlite FrameworkSQLiteStatement as the R8-built insert binder calls it: P the statement, t bindNull, m bindString, B bindLong(value, index). */
class l_2(@JvmField val P: SupportSQLiteStatement) {
    fun t(index: Int) = P.bindNull(index)

    fun m(index: Int, value: String) = P.bindString(index, value)

    fun B(value: Long, index: Int) = P.bindLong(index, value)
}
