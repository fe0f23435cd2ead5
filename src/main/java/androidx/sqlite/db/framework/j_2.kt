package androidx.sqlite.db.framework

import android.content.Context
import androidx.compose.foundation.lazy.layout.u1_2
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** androidx.sqlite FrameworkSQLiteOpenHelper, as InventoryLocalDatabase_Impl builds it over the Room open callback in u1_2. */
class j_2(context: Context, name: String?, callback: u1_2) :
    s3.a_2, SupportSQLiteOpenHelper by FrameworkSQLiteOpenHelper(context, name, callback.roomOpenHelper!!, false, false) {
    override fun U(): c_2 = c_2(writableDatabase)
}
