/*
 * Fills a dropdown menu with one entry per (value, label) pair in typeOptions, in list order. Each
 * entry's content is built from LabelTextContent2 with the label. Its click callback is a
 * DropdownItemSelect holding onSelected, the value and the expanded state. Content and callback
 * are handed to y_2.d with the composer, and an empty typeOptions draws no entries.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.l_2

class TypeDropdownMenuContent(
    private val typeOptions: List<Pair<String, String>>,
    private val onSelected: (String) -> Unit,
    private val expanded: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        p1: ColumnScope,
        p2: Composer,
        p3: Int,
    ) {
        val composerImpl = p2 as ComposerImpl
        val bits = p3
        // The same skip test applies as elsewhere: P() is reached only when p3 and 81 equals 16
        // and D() returns true.
        if (bits and 81 != 16 || !composerImpl.D()) {
            for (option in typeOptions) {
                // The pair's first element is the value passed on selection, and its second is the
                // text shown.
                val value =
                    option.first as String
                val label =
                    option.second as String
                val content =
                    androidx.compose.runtime.internal
                        .i_2
                        .b(
                            composerImpl,
                            -387356493,
                            LabelTextContent2(label),
                        )
                // V here and r(false) below are a pair around the callback lookup for each entry,
                // so each loop pass must reach both.
                composerImpl.V(823781268)
                val changed =
                    composerImpl
                        .f(onSelected)
                        .or(composerImpl.f(value))
                var onClick =
                    composerImpl.L()
                // A new DropdownItemSelect is made and handed to h0 only when either f call
                // returns true or L() returned l_2.a. Otherwise the object L() returned is used as
                // the click action as it stands.
                if (changed || onClick === l_2.a) {
                    onClick =
                        DropdownItemSelect(onSelected, value, expanded) as () -> Unit
                    composerImpl.h0(onClick)
                }
                val clickAction = onClick as () -> Unit
                composerImpl.r(false)
                androidx.compose.material3.y_2.d(
                    content,
                    clickAction,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    composerImpl,
                    6,
                    508,
                )
            }
            return
        }
        composerImpl.P()
    }
}
