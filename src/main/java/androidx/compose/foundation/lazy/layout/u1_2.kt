package androidx.compose.foundation.lazy.layout

import android.content.Context
import androidx.security.crypto.MasterKey

/** androidx.security.crypto MasterKey.Builder, which R8 placed under this name: n() sets the AES256_GCM key scheme, c() builds the key. */
class u1_2(context: Context) {
    private val builder = MasterKey.Builder(context)

    fun n(): u1_2 = apply { builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM) }

    fun c(): MasterKey = builder.build()
}
