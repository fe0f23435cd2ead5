/*
 * Gathers small, unrelated helpers behind one class that implements many interfaces, where the
 * constructor's type value picks the variant returned by create, getInstance and construct, and
 * every other instance method is a fixed answer or a direct platform call. The companion packs
 * width and height limits into one Long: fromSize, fromWidth and fromHeight validate input and
 * call packConstraints, which asks bitsForSize how many bits each axis needs. getMerchantProfiles
 * builds a deduplicated, sorted merchant list from a bootstrap response. deleteAroundCursor
 * removes text around a collapsed cursor, counting by code points through findIndexBackward and
 * findIndexForward when asked. Apart from type, the class holds no state.
 */
package app.platform.helper

import android.media.CamcorderProfile
import android.text.Editable
import android.text.Selection
import android.util.Log
import androidx.compose.ui.text.font.y_2
import androidx.credentials.g
import app.camera.capture.CamcorderProfileSource
import app.camera.capture.KeyPrefixes
import app.delegate.DelegateComponent
import clock.Clock
import com.google.gson.internal.ObjectConstructor
import com.caldatec.core.network.api.BootstrapProfileMerchant
import com.caldatec.core.network.api.BootstrapResponse
import component.ComponentContainer
import component.ComponentFactory
import crypto.EngineFactory
import input.BatchEditConnection
import menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import platform.PlatformComponent
import platform.PlatformDependency
import source.SourceDependency
import tasks.FailureListener
import text.AtomicSpan
import typing.TypeDescriptors
import unit.Constraints
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.ArrayDeque
import java.util.TreeMap
import kotlin.reflect.jvm.internal.impl.descriptors.v0
import kotlin.reflect.jvm.internal.impl.types.b0_2
import kotlin.reflect.jvm.internal.impl.types.b1_2
import kotlin.reflect.jvm.internal.impl.types.c1_2
import kotlin.reflect.jvm.internal.impl.types.j1_2
import kotlin.reflect.jvm.internal.impl.types.m1_2
import kotlin.reflect.jvm.internal.impl.types.z0_2

/** [type] selects the behaviour of the methods that switch on it. */
open class AppPlatformHelper(@JvmField val type: Int) : y_2,
    g, ObjectConstructor<Any>, ComponentFactory,
    Clock,
    MenuPresenter.Callback, FailureListener,
    CamcorderProfileSource,
    EngineFactory {
    /**
     * Wall-clock time in milliseconds since the epoch, so it can jump if the device clock is
     * changed.
     */
    override fun now(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Rejects every input, null included.
     */
    open fun accepts(charSequence: CharSequence?): Boolean {
        return false
    }

    /**
     * Reports no menu as supported, whatever is passed.
     */
    override fun isSupported(menu: MenuBuilder?): Boolean {
        return false
    }

    override fun onLayoutChanged(value: MenuBuilder?, closing: Boolean) {
    }

    /**
     * Type 12 builds a PlatformComponent from the container's PlatformDependency; every other type
     * value, including ones with no meaning elsewhere, falls through to a DelegateComponent built
     * from SourceDependency.
     */
    override fun create(container: ComponentContainer): Any {
        when (type) {
            12 -> {
                return PlatformComponent(container.get(PlatformDependency::class.java))
            }
            else -> {
                return DelegateComponent(container.get(SourceDependency::class.java))
            }
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(str: String, provider: Provider?): Any {
        // Type 19 yields a KeyFactory and any other type a Signature; a null provider uses the
        // platform's provider lookup, and an unknown algorithm name throws
        // NoSuchAlgorithmException to the caller.
        when (type) {
            19 -> {
                return if (provider == null) {
                    KeyFactory.getInstance(str)
                } else KeyFactory.getInstance(str, provider)
            }
            else -> return if (provider == null) {
                Signature.getInstance(str)
            } else Signature.getInstance(str, provider)
        }
    }

    override fun getCamcorderProfile(cameraId: Int, quality: Int): CamcorderProfile? {
        return android.media.CamcorderProfile.get(cameraId, quality)
    }

    /**
     * Logs under a fixed tag and swallows the exception, so the caller's task chain goes on.
     */
    override fun logFailure(
        exc: Exception
    ) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", exc)
    }

    /**
     * Lets callers check a camera and quality pair before asking getCamcorderProfile for it.
     */
    override fun hasCamcorderProfile(cameraId: Int, quality: Int): kotlin.Boolean {
        return android.media.CamcorderProfile.hasProfile(cameraId, quality)
    }

    /**
     * Type 9 gives an empty ArrayDeque, any other type an empty TreeMap with natural ordering,
     * whose keys must therefore be mutually Comparable.
     */
    override fun construct(): Any {
        when (type) {
            9 -> return ArrayDeque<Any>()
            else -> return TreeMap<Any, Any>()
        }
    }

    companion object {
        /**
         * Smallest bit width from a fixed set of four that holds size; the bounds are exclusive,
         * so 8190 gives 13 but 8191 gives 15, 70000 gives 18, and 0x3ffff (262143) or more throws.
         * Negative sizes fall into the 13-bit case.
         */
        @JvmStatic
        fun bitsForSize(size: Int): Int {
            if (size < 8191) {
                return 13
            }
            if (size < 32767) {
                return 15
            }
            if (size < 65535) {
                return 16
            }
            if (size < 0x3ffff) {
                return 18
            }
            throw IllegalArgumentException(
                "Can't represent a size of $size in Constraints"
            )
        }

        @JvmStatic
        fun packConstraints(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int
        ): Long {
            // An unbounded maximum is sized by the minimum instead, so fromWidth's open height
            // with minimum 0 costs only 13 bits.
            val heightForBits = if (maxHeight != Int.MAX_VALUE) maxHeight else minHeight
            val heightBits = bitsForSize(heightForBits)
            val widthForBits = if (maxWidth != Int.MAX_VALUE) maxWidth else minWidth
            val widthBits = bitsForSize(widthForBits)

            // Both axes share 31 bits; 16 plus 15 fits, but two 18-bit sizes (36) are rejected.
            if (widthBits + heightBits > 31) {
                throw IllegalArgumentException(
                    "Can't represent a width of $widthForBits and height of $heightForBits in Constraints"
                )
            }

            // The width's bit count picks a 2-bit tag kept in the low bits of the result; the else
            // branch is not reached with values from bitsForSize.
            val typeMask: Long = when (widthBits) {
                13 -> 3L
                15 -> 2L
                16 -> 0L
                18 -> 1L
                else -> throw IllegalStateException("Should only have the provided constants.")
            }

            // If the restriction is not set, we set everything to 0 which indicated that the
            // constraint is not set.
            val encodedMaxWidth = if (maxWidth != Int.MAX_VALUE) maxWidth + 1 else 0
            // Finite maxima are stored plus one so that 0 can mean unbounded; a maxHeight of 200
            // is stored as 201.
            val encodedMaxHeight = if (maxHeight != Int.MAX_VALUE) maxHeight + 1 else 0

            // The tag indexes a lookup table for the bit position where the height fields start.
            val maskSizes =
                Constraints.BitsNeededForSizeLookup[typeMask.toInt()]
            // Min width sits from bit 2 and max width from bit 33, 31 apart, and the height pair
            // is spaced 31 apart from the looked-up shift. For fromSize(100, 200), both axes need
            // 13 bits, the tag is 3, and the stored fields are 100, 101, 200 and 201.
            return typeMask or
                    (minWidth.toLong() shl 2) or
                    (encodedMaxWidth.toLong() shl 33) or
                    (minHeight.toLong() shl maskSizes) or
                    (encodedMaxHeight.toLong() shl (maskSizes + 31))
        }

        @JvmStatic
        fun fromSize(width: Int, height: Int): Long {
            // Negative sizes are rejected here before packing, with an IllegalArgumentException.
            require(width >= 0 && height >= 0) {
                "width($width) and height($height) must be >= 0"
            }
            return packConstraints(
                minWidth = width,
                maxWidth = width,
                minHeight = height,
                maxHeight = height
            )
        }

        @JvmStatic
        fun fromHeight(height: Int): Long {
            require(height >= 0) {
                "height($height) must be >= 0"
            }
            // Width is left open from 0 to unbounded, and height is fixed exactly.
            return packConstraints(
                minWidth = 0,
                maxWidth = Int.MAX_VALUE,
                minHeight = height,
                maxHeight = height
            )
        }

        @JvmStatic
        fun fromWidth(width: Int): Long {
            require(width >= 0) {
                "width($width) must be >= 0"
            }
            // Width is fixed exactly, and height is left open from 0 to unbounded.
            return packConstraints(
                minWidth = width,
                maxWidth = width,
                minHeight = 0,
                maxHeight = Int.MAX_VALUE
            )
        }

        /**
         * Collects the profile's merchants, its current merchant and the response's own merchant,
         * drops those with a blank name or an already seen id, and sorts the rest.
         */
        @JvmStatic
        fun getMerchantProfiles(bootstrapResponse: BootstrapResponse?): List<BootstrapProfileMerchant> {
            // Every step is null-safe, so a null response or missing data yields an empty list.
            val strId = bootstrapResponse?.data?.profile
            val currentMerchant = strId?.currentMerchant
            val data1 = bootstrapResponse?.data
            val merchant = data1?.merchant
            var bootstrapProfileMerchant: BootstrapProfileMerchant? = null
            // A merchant entry is synthesized from the response's own merchant only when data and
            // merchant are both present. Its role is the permissions' profileName, then roleCode
            // when profileName is null, and an empty string when there are no permissions.
            if (bootstrapResponse != null && data1 != null && merchant != null) {
                val permissions = data1.permissions
                bootstrapProfileMerchant = BootstrapProfileMerchant(
                    id = merchant.id,
                    uuid = merchant.uuid,
                    name = merchant.name,
                    role = permissions?.profileName
                        ?: if (permissions != null) permissions.roleCode else "",
                    isOwner = merchant.isOwner
                )
            }

            // The order of adding matters, because distinctBy keeps the first entry for each id:
            // an available merchant wins over the current one, and both win over the synthesized
            // entry.
            val allMerchants = buildList<BootstrapProfileMerchant> {
                strId?.availableMerchants?.let { addAll(it) }
                currentMerchant?.let { add(it) }
                bootstrapProfileMerchant?.let { add(it) }
            }

            // Sorting is by role descending, then by lowercased name, so names that differ only in
            // case compare equal.
            return allMerchants
                .filterNot { it.name.isBlank() }
                .distinctBy { it.id }
                .sortedWith(compareByDescending<BootstrapProfileMerchant> { it.role }.thenBy { it.name.lowercase() })
        }

        @JvmStatic
        fun createWithDefaultSizes(
            type: v0,
            typeAttr: kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a_2,
            typeParameterUpperBoundEraser: z0_2,
            erasedUpperBound: b0_2
        ): b1_2 {
            var attributes = typeAttr
            // When the attributes' c flag is false, they are replaced with b(1) before the switch
            // reads their b value.
            if (!attributes.c) {
                attributes = attributes.b(1)
            }
            // Ordinals 0 and 1 share one path and 2 another, and any other ordinal throws
            // NoWhenBranchMatchedException.
            when (KeyPrefixes.ordinal(attributes.b)) {
                0, 1 -> {
                    if (!type.g0().a()) {
                        return c1_2(TypeDescriptors.builtInsOf(type).n(), m1_2.INVARIANT)
                    }

                    val typeCollection = erasedUpperBound.H0().p()
                    // A non-empty collection from the erased upper bound makes it the result with
                    // OUT_VARIANCE, and an empty one defers to j1_2.k with the adjusted
                    // attributes.
                    if (!typeCollection.isEmpty()) {
                        return c1_2(erasedUpperBound, m1_2.OUT_VARIANCE)
                    }
                    return j1_2.k(type, attributes)
                }
                2 -> {
                    return c1_2(erasedUpperBound, m1_2.INVARIANT)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun toCharSequence(seq: Any): CharSequence {
            // A CharSequence is returned as is, so spans survive, and anything else becomes its
            // toString text.
            when (seq) {
                is CharSequence -> return seq
                else -> return seq.toString()
            }
        }

        /**
         * Deletes textBeforeCursor characters before current cursor position and textAfterCursor
         * characters after the current cursor position, widened to cover every [AtomicSpan] the
         * region touches. Nothing is deleted and false is returned when there is a selection,
         * a count is negative, or the region touches no such span.
         */
        @JvmStatic
        fun deleteAroundCursor(
            connection: BatchEditConnection,
            editable: Editable?,
            textBeforeCursor: Int,
            textAfterCursor: Int,
            deleteByCodePoint: Boolean
        ): Boolean {
            if (editable == null || textBeforeCursor < 0 || textAfterCursor < 0) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // A missing cursor (-1) or a non-empty selection stops the call before anything is
            // deleted.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd
            ) {
                return false
            }
            var deleteStart: Int
            var deleteEnd: Int
            // The helpers return -1 for an out-of-range start or a broken surrogate pair, which
            // aborts the deletion. A count past either end stops at that end instead.
            if (deleteByCodePoint) {
                val textToDelete = Math.max(textBeforeCursor, 0)
                val textLength = editable.length
                deleteStart = findIndexBackward(editable, selectionStart, textLength, textToDelete)
                val textToDeleteAfter = Math.max(textAfterCursor, 0)
                deleteEnd = findIndexForward(
                    editable, selectionEnd, editable.length,
                    textToDeleteAfter
                )
                if (deleteStart == -1 || deleteEnd == -1) {
                    return false
                }
            } else {
                // Char mode clamps to the text: with the cursor at 2 and textBeforeCursor 5, the
                // start becomes 0.
                deleteStart = Math.max(selectionStart - textBeforeCursor, 0)
                deleteEnd = Math.min(selectionEnd + textAfterCursor, editable.length)
            }
            // If any of the spans of interest are around the region we're deleting, extend
            // the region to make the spans go away.
            val spans = editable.getSpans(deleteStart, deleteEnd, AtomicSpan::class.java)
            // Text is removed only when some AtomicSpan touches the region; without one the method
            // deletes nothing and returns false.
            if (spans != null && spans.isNotEmpty()) {
                for (innerSpan in spans) {
                    // Extend deletion region to cover the span.
                    val spanStart = editable.getSpanStart(innerSpan)
                    val spanEnd = editable.getSpanEnd(innerSpan)
                    // Each span widens the range to its own bounds, so deleting 5..6 inside a span
                    // at 3..8 removes 3..8 in full.
                    deleteStart = Math.min(spanStart, deleteStart)
                    deleteEnd = Math.max(spanEnd, deleteEnd)
                }
                // The batch edit brackets the single delete so the connection can handle it as one
                // change.
                connection.beginBatchEdit()
                // Bounds are clamped again to stay inside the text after the span-based widening.
                editable.delete(Math.max(deleteStart, 0), Math.min(deleteEnd, editable.length))
                connection.endBatchEdit()
                return true
            }
            return false
        }

        /**
         * Index reached by stepping [numCodePoints] code points back from [from], stopping at 0,
         * or -1 when the start is out of range or a surrogate pair is broken.
         */
        private fun findIndexBackward(
            text: CharSequence,
            from: Int,
            length: Int,
            numCodePoints: Int
        ): Int {
            // An invalid start or a negative count gives -1, and a count of 0 returns from itself.
            if (from < 0 || length < from || numCodePoints < 0) {
                return -1
            }
            var currentIndex = from
            var remaining = numCodePoints
            var waitingHighSurrogate = false
            while (true) {
                if (remaining == 0) {
                    return currentIndex
                }
                // Walks left one char at a time. Reaching index -1 with counts left stops at 0,
                // unless a low surrogate is still waiting for its high half.
                currentIndex--
                if (currentIndex < 0) {
                    return if (waitingHighSurrogate) -1 else 0
                }
                val c = text[currentIndex]
                // A low surrogate found while walking left must be preceded by a high one. For "a"
                // followed by a pair, from 3 with a count of 1, index 2 sets the wait and index 1
                // completes the code point, so 1 is returned.
                if (waitingHighSurrogate) {
                    if (!Character.isHighSurrogate(c)) {
                        return -1
                    }
                    waitingHighSurrogate = false
                    remaining--
                    continue
                }
                if (!Character.isSurrogate(c)) {
                    remaining--
                    continue
                }
                // A high surrogate met on its own, without a low one after it, counts as a broken
                // pair.
                if (Character.isHighSurrogate(c)) {
                    return -1
                }
                waitingHighSurrogate = true
            }
        }

        /**
         * Index reached by stepping [numCodePoints] code points forward from [from], stopping at
         * [length], or -1 when the start is out of range or a surrogate pair is broken.
         */
        private fun findIndexForward(
            text: CharSequence,
            from: Int,
            length: Int,
            numCodePoints: Int
        ): Int {
            // Mirrors findIndexBackward, but counting stops at length rather than at 0.
            if (from < 0 || length < from || numCodePoints < 0) {
                return -1
            }
            var currentIndex = from
            var remaining = numCodePoints
            var waitingLowSurrogate = false
            while (true) {
                if (remaining == 0) {
                    return currentIndex
                }
                // The end of text with counts left returns length, unless a high surrogate is
                // still waiting for its low half.
                if (currentIndex >= length) {
                    return if (waitingLowSurrogate) -1 else length
                }
                val c = text[currentIndex]
                if (waitingLowSurrogate) {
                    if (!Character.isLowSurrogate(c)) {
                        return -1
                    }
                    waitingLowSurrogate = false
                    remaining--
                    currentIndex++
                    continue
                }
                if (!Character.isSurrogate(c)) {
                    remaining--
                    currentIndex++
                    continue
                }
                // A low surrogate with no high surrogate before it is a broken pair.
                if (Character.isLowSurrogate(c)) {
                    return -1
                }
                // Steps past the high half and counts the code point only once its low half is
                // confirmed.
                currentIndex++
                waitingLowSurrogate = true
            }
        }
    }
}
