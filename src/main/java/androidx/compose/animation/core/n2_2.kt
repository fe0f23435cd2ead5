package androidx.compose.animation.core

import androidx.room.DatabaseConfiguration

/** androidx.room DatabaseConfiguration, which R8 placed under this name; P = context. */
class n2_2(@JvmField val config: DatabaseConfiguration) {
    @JvmField
    val P: Any = config.context
}
