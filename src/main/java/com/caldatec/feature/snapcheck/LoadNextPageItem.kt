/*
 * Supplies lazy-list item content that passes viewModel::loadNextPage, a modifier from p1_2.e with
 * 1.0f, and SnapCheckComposables.loadNextPageContent to y_2.k, or calls composer.P() instead.
 */
package com.caldatec.feature.snapcheck

import kotlin.jvm.internal.Lambda

class LoadNextPageItem(private val viewModel: SnapCheckViewModel) :
    Lambda<Any?>(3),
    kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val `$this$item`: androidx.compose.foundation.lazy.LazyItemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val `$composer`: androidx.compose.runtime.Composer = p2 as androidx.compose.runtime.Composer
        val `$changed`: Int = (p3 as Number).toInt()
        var `$dirty`: Int = `$changed`
        // Only bits 0b1010001 of $changed are tested. For $changed = 16 the masked value is
        // 0b0010000, so the else branch is taken only if composer.D() is also true; for $changed =
        // 0 the masked value is 0, so y_2.k is called.
        if ((`$dirty` and 0b1010001) != 0b0010000 || !(`$composer` as androidx.compose.runtime.Composer).D()) {
            androidx.compose.material3.y_2.k(
                viewModel::loadNextPage,
                androidx.compose.foundation.layout.p1_2.e(
                    androidx.compose.ui.o_2.c,
                    1.0f,
                ),
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                SnapCheckComposables.loadNextPageContent,
                `$composer`,
                805306416,
                508,
            )
        } else {
            (`$composer` as androidx.compose.runtime.Composer).P()
        }
        return Unit
    }
}
