/*
 * Formats one byte as two lowercase hex digits, used to build the update checksum string.
 */
package com.caldatec

import java.util.Arrays

class HexByteFormatter : Function1<Byte, String> {
    override fun invoke(b: Byte): String {
        // Masking with 255 makes negative bytes unsigned. For example, -1 becomes 255 and prints
        // as "ff".
        return String.format("%02x", *Arrays.copyOf(arrayOf((b.toInt() and 255)), 1))
    }

    companion object {
        /**
         * Formats one byte into lowercase hexadecimal.
         */
        val hexFormatter = HexByteFormatter()
    }
}
