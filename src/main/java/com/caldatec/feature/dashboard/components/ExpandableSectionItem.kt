/*
 * Three-argument composable lambda that hands the column scope and the isExpanded flag to i0_2.c.
 * It also passes two specs timed at 150 and two timed at 120, plus content built by MainSubItemMap
 * from the section and the click callback. The item argument is ignored. Only the changed flags
 * and the composer decide whether the body runs.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.animation.core.f_2
import androidx.compose.animation.i0_2
import androidx.compose.animation.j1_2
import app.navigation.NavSection

class SubItem4(
    private val thisColumn: androidx.compose.foundation.layout.ColumnScope,
    private val isExpanded: Boolean,
    private val section: NavSection,
    private val onItemClick: x8.k_2
) : kotlin.jvm.internal.m_2(3), x8.o_2 {
    override fun i(item: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as androidx.compose.runtime.Composer
        val i = (changedArg as Number).toInt()
        // The changed flags are masked with 81. Only when the result is 16 and composer.D() is
        // true is the body replaced by P(). Any other flag combination renders again.
        if ((i and 81) == 16 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            // The first combined spec pairs j1_2.c and j1_2.b, both built from f_2.q(150, …). The
            // second pairs j1_2.d and j1_2.g, both built from f_2.q(120, …). The content lambda is
            // keyed 786745682 and wraps a new MainSubItemMap on each pass.
            i0_2.c(this.thisColumn, this.isExpanded, null, j1_2.c(f_2.q(150, 0, null, 6), 2).a(j1_2.b(f_2.q(150, 0, null, 6), 14)), j1_2.d(f_2.q(120, 0, null, 6), 2).a(j1_2.g(f_2.q(120, 0, null, 6), 14)), null, androidx.compose.runtime.internal.i_2.b(composer, 786745682, MainSubItemMap(this.section, this.onItemClick)), composer, 1600512, 18)
        }
        return n8.r_2.a
    }
}
