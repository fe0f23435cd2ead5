package androidx.compose.foundation.lazy.layout

import android.content.Context
import androidx.compose.animation.core.n2_2
import androidx.room.RoomOpenHelper
import androidx.security.crypto.MasterKey

/** androidx.security.crypto MasterKey.Builder, which R8 placed under this name: n() sets the AES256_GCM key scheme, c() builds the key. */
class u1_2(context: Context) {
    private val builder = MasterKey.Builder(context)

    fun n(): u1_2 = apply { builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM) }

    fun c(): MasterKey = builder.build()

    /** The Room open callback (RoomOpenHelper) R8 also placed under this name, as InventoryLocalDatabase_Impl makes it. */
    @JvmField
    var roomOpenHelper: RoomOpenHelper? = null

    constructor(configuration: n2_2, delegate: f7.c_2) : this(configuration.config.context) {
        roomOpenHelper = RoomOpenHelper(configuration.config, delegate, f7.c_2.IDENTITY_HASH, f7.c_2.IDENTITY_HASH)
    }
}
