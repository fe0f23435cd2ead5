/*
 * Looks up a cursor column's index through Room's helper.
 */
package com.google.android.gms.internal.mlkit_vision_common

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

/** R8 class holding room CursorUtil.getColumnIndexOrThrow. */
object aa {
    /**
     * Throws instead of returning -1 when the cursor has no column of that name.
     */
    @JvmStatic
    fun a(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
