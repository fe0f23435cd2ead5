package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** androidx.compose.foundation.lazy LazyListScope, as post-compiler-form list builders receive it; item and items are called as d and f. */
interface j_2 : LazyListScope {
    companion object {
        /** item(key, content); bit 0 of [mask] leaves the key null. */
        @JvmStatic
        fun d(scope: j_2, key: Any?, content: Function3<LazyItemScope, Composer, Int, Any?>, mask: Int) {
            scope.item(key = if (mask and 1 != 0) null else key) { content.invoke(this, currentComposer, 0) }
        }

        /** items(count, itemContent). */
        @JvmStatic
        fun f(scope: j_2, count: Int, content: Function4<LazyItemScope, Int, Composer, Int, Any?>) {
            scope.items(count) { index -> content.invoke(this, index, currentComposer, 0) }
        }

        /** The list builders' view of a LazyListScope. */
        @JvmStatic
        fun of(scope: LazyListScope): j_2 = scope as? j_2 ?: ListScope(scope)
    }
}

private class ListScope(scope: LazyListScope) : j_2, LazyListScope by scope

