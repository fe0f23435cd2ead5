package androidx.room

import androidx.sqlite.db.framework.l_2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * androidx.room SharedSQLiteStatement (the base of EntityInsertionAdapter) as the R8-built DAO code reaches into it:
 * a the database, b the lock, c the cached statement; b() createQuery, a() createNewStatement, c(s) release.
 */
abstract class s_2(@JvmField val a: RoomDatabaseMembers) {
    @JvmField
    val b = AtomicBoolean(false)

    @JvmField
    val c: Lazy<l_2> = lazy { a() }

    abstract fun b(): String

    fun a(): l_2 = l_2(a.compileStatement(b()))

    fun c(statement: l_2) {
        if (statement === c.value) b.set(false)
    }
}
