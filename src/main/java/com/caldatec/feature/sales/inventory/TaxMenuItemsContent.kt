/*
 * Given a ColumnScope, a Composer and a flag word, walks taxOptions and emits one y_2.d entry per
 * pair; an empty list emits nothing. Each entry's label comes from LabelTextContent3 built on the
 * pair's second value, and its click handler is a DropdownItemClick over onSelected, the first
 * value and the expanded state.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class TaxMenuItemsContent(
    private val taxOptions: List<Pair<String, String>>,
    private val onSelected: (String) -> Unit,
    private val expandedDelegate: MutableState<Boolean>
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        val columnScope = o as ColumnScope
        val composer = o1 as Composer
        val intValue = (o2 as Number).toInt()
        // Recompose unless nothing changed and the composer is skipping
        if ((intValue and 0x51 xor 0x10) != 0 || !(composer as androidx.compose.runtime.Composer).D()) {
            val iterable = taxOptions
            val onSelectedAction = onSelected
            val expanded = expandedDelegate
            for (obj in iterable) {
                val s = obj.component1()
                val s1 = obj.component2()
                val content = androidx.compose.runtime.internal.i_2.b(composer, 474631317, LabelTextContent3(s1))
                val r = composer as androidx.compose.runtime.Composer
                r.V(-1030788778)
                // The handler is rebuilt and stored with r.h0 only if either r.f call returns true
                // or r.L() yields l_2.a; otherwise the stored one is reused.
                val z = r.f(onSelectedAction) or r.f(s)
                var o3 = r.L()
                if (z || o3 === androidx.compose.runtime.l_2.a) {
                    o3 = DropdownItemClick(onSelectedAction, s, expanded)
                    r.h0(o3)
                }
                val itemClick = o3 as () -> Unit
                r.r(false)
                androidx.compose.material3.y_2.d(content, itemClick, null, null, null, false, null, null, null, r, 6, 508)
            }
        } else {
            (composer as androidx.compose.runtime.Composer).P()
        }
        return Unit
    }
}
