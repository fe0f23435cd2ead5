package s3

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.c_2

/** androidx.sqlite SupportSQLiteOpenHelper, as the R8-built Room code names it; U = getWritableDatabase. */
interface a_2 : SupportSQLiteOpenHelper {
    fun U(): c_2
}
