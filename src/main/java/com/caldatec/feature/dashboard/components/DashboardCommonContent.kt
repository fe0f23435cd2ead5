/*
 * Holds a fixed set of content lambdas for dashboard screens as companion fields. Each field is a
 * DashboardCommonContent whose invoke forwards to the wrapped (Composer, Int) body. Every lambda
 * entry runs the same guard: it either runs its body or calls P() on the ComposerImpl. Text
 * entries pass the result of l_2.a on a string resource id, or a literal, to fg.b. Icon entries
 * pass a value from an accessor, an optional description string, a colour from AppColors and fixed
 * ints to d5.a. The companion also carries mapSaver, which copies a c0_2 state map into an ordered
 * LinkedHashMap.
 */
package com.caldatec.feature.dashboard.components

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.material3.fg
import androidx.compose.material3.d5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.o_2
import androidx.compose.ui.text.font.v

import com.google.android.gms.internal.mlkit_vision_barcode.ed
import com.google.android.gms.internal.mlkit_vision_barcode.fb_2
import com.google.android.gms.internal.mlkit_vision_barcode.jb
import com.google.android.gms.internal.mlkit_vision_barcode.oc
import com.google.android.gms.internal.mlkit_vision_barcode.rc
import com.google.android.gms.internal.mlkit_vision_barcode.va_2

import com.caldatec.R
import com.caldatec.core.ui.theme.AppColors
import wa.l_2

import java.util.LinkedHashMap

/**
 * Because the function type is implemented by delegation to body, an instance can be used anywhere
 * a (Composer, Int) -> Unit is expected, and invoke runs body with the same two arguments; the
 * class adds no state of its own.
 */
class DashboardCommonContent(private val body: (Composer, Int) -> Unit) : (Composer, Int) -> Unit by body {
    companion object {
    /**
     * The body runs whenever changed masked with 0xB is not exactly 2, or when D() returns false;
     * only when both conditions hold does P() run instead. For example, changed = 0 gives 0, so
     * the body runs; changed = 2 gives 2, so the result depends on D().
     */
    @JvmField val addCustomerTitle = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            // The two title entries differ from the plain labels only in three values: v.V as the
            // sixth argument, and 196608 and 131038 in the trailing ints. All three appear
            // together in both titles.
            fg.b(
                l_2.a(R.string.add_customer_title, composer), null, 0L, 0L, null, v.V, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
    @JvmField val nameRequired = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            // The plain labels from here to loadingLabel, apart from addExpenseTitle, share one
            // call shape: l_2.a text, null or zero defaults, and 0, 0, 131070 as the final ints.
            // Only the R.string id varies.
            fg.b(
                l_2.a(R.string.name_required, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
    @JvmField val phoneLabel = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            fg.b(
                l_2.a(R.string.phone_label, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
    @JvmField val emailLabel = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            fg.b(
                l_2.a(R.string.email_label, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
    @JvmField val addExpenseTitle = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            fg.b(
                l_2.a(R.string.add_expense_title, composer), null, 0L, 0L, null, v.V, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
    @JvmField val descriptionRequired = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            fg.b(
                l_2.a(R.string.description_required, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
    @JvmField val categoryLabel = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            fg.b(
                l_2.a(R.string.category_label, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
    @JvmField val noneLabel = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            fg.b(
                l_2.a(R.string.none, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
    @JvmField val loadingLabel = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            fg.b(
                l_2.a(R.string.loading, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
    @JvmField val sectionIcon = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            val icon = com.google.android.gms.internal.mlkit_vision_barcode.t1_2.b()
            // The unlabelled icons fetch their value from an accessor on every run of the body and
            // pass null as the second argument. They also pass p1_2.m(o_2.c, 20), AppColors.x, 432
            // and 0; listIcon repeats this call exactly.
            d5.a(icon, null, p1_2.m(o_2.c, 20), AppColors.x, composer, 432, 0)
        } else {
            (composer as ComposerImpl).P()
        }
    }
    @JvmField val listIcon = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            val icon = jb.c()
            d5.a(icon, null, p1_2.m(o_2.c, 20), AppColors.x, composer, 432, 0)
        } else {
            (composer as ComposerImpl).P()
        }
    }
    @JvmField val cardIcon = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            val icon = ed.a()
            // cardIcon is the only sized entry that wraps o_2.c with b_2.o(…, 6) before p1_2.m,
            // and it uses 18 and AppColors.f in place of 20 and AppColors.x.
            d5.a(icon, null, p1_2.m(b_2.o(o_2.c, 6), 18), AppColors.f, composer, 432, 0)
        } else {
            (composer as ComposerImpl).P()
        }
    }
    @JvmField val assistantLabel = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            val icon = rc.a()
            // From here to helpLabel, the second argument is a fixed string literal rather than
            // null; the size, colour and trailing ints match sectionIcon.
            d5.a(icon, "Assistant", p1_2.m(o_2.c, 20), AppColors.x, composer, 432, 0)
        } else {
            (composer as ComposerImpl).P()
        }
    }
    @JvmField val appsLabel = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            val icon = va_2.a()
            d5.a(icon, "Apps", p1_2.m(o_2.c, 20), AppColors.x, composer, 432, 0)
        } else {
            (composer as ComposerImpl).P()
        }
    }
    @JvmField val settingsLabel = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            val icon = oc.a()
            d5.a(icon, "Settings", p1_2.m(o_2.c, 20), AppColors.x, composer, 432, 0)
        } else {
            (composer as ComposerImpl).P()
        }
    }
    @JvmField val helpLabel = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            val icon = com.google.android.gms.internal.mlkit_vision_barcode.x0_2.b()
            d5.a(icon, "Help", p1_2.m(o_2.c, 20), AppColors.x, composer, 432, 0)
        } else {
            (composer as ComposerImpl).P()
        }
    }
    @JvmField val fromDateLabel = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            // The two date labels pass string literals straight to fg.b instead of going through
            // l_2.a, and they put 6 where the resource labels put 0 in the int right after
            // composer.
            fg.b(
                "From (YYYY-MM-DD)", null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
    @JvmField val toDateLabel = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            fg.b(
                "To (YYYY-MM-DD)", null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
    @JvmField val menuIcon = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            // The "Filled.Menu" vector is built on first use and cached in fb_2.a
            var menu = fb_2.a
            // Only a run that finds fb_2.a still null builds the vector; the result is written
            // back at the end of this block, so later runs skip the building steps and reuse the
            // stored object.
            if (menu == null) {
                val builder = androidx.compose.ui.graphics.vector.e_2("Filled.Menu", false)
                val fill = androidx.compose.ui.graphics.s0(androidx.compose.ui.graphics.t_2.b)
                val path = androidx.compose.runtime.t1_2(1)
                // The path calls form three groups, starting at k(3.0f, 18.0f), k(3.0f, 13.0f) and
                // k(3.0f, 6.0f), and each group ends with d(). The first two groups follow the
                // order h, p, i, p, while the last calls p(2.0f) first, then h, then two i calls.
                path.k(3.0f, 18.0f)
                path.h(18.0f)
                path.p(-2.0f)
                path.i(3.0f, 16.0f)
                path.p(2.0f)
                path.d()
                path.k(3.0f, 13.0f)
                path.h(18.0f)
                path.p(-2.0f)
                path.i(3.0f, 11.0f)
                path.p(2.0f)
                path.d()
                path.k(3.0f, 6.0f)
                path.p(2.0f)
                path.h(18.0f)
                path.i(21.0f, 6.0f)
                path.i(3.0f, 6.0f)
                path.d()
                // path.b is handed to the builder through e_2.a, together with 0 and fill, after
                // the last path call and before builder.b() produces the value that gets stored.
                androidx.compose.ui.graphics.vector.e_2.a(builder, path.b, 0, fill)
                menu = builder.b()
                fb_2.a = menu
            }
            // The menu, close and back entries pass a description string, null as the third
            // argument, and 48 and 4 as trailing ints. The sized icons instead pass a p1_2.m value
            // with 432 and 0.
            d5.a(menu, "Menu", null, AppColors.w, composer, 48, 4)
        } else {
            (composer as ComposerImpl).P()
        }
    }
    @JvmField val closeIcon = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            d5.a(
                com.google.android.gms.internal.mlkit_vision_barcode.b2_2.a(), "Close", null,
                AppColors.w, composer, 48, 4,
            )
        } else {
            (composer as ComposerImpl).P()
        }
    }
    @JvmField val backIcon = DashboardCommonContent { composer, changed ->
        if ((changed and 0xB) != 2 || !(composer as ComposerImpl).D()) {
            // Apart from its icon source and description, backIcon differs from closeIcon only in
            // using AppColors.x instead of AppColors.w.
            d5.a(a0.k_2.d(), "Back", null, AppColors.x, composer, 48, 4)
        } else {
            (composer as ComposerImpl).P()
        }
    }
    val mapSaver = { _: androidx.compose.runtime.saveable.SaverScope,
                     stateMap: androidx.compose.runtime.snapshots.c0_2<Any?, Any?> ->
        val map = LinkedHashMap<Any?, Any?>(kotlin.collections.i0_2.b(stateMap.size))
        for (entry in stateMap.P as Iterable<Map.Entry<Any?, Any?>>) {
            // Because entries are assigned by key, a key yielded twice keeps its first position
            // but takes the later value.
            map[entry.key] = entry.value
        }
        kotlin.collections.i0_2.i(map)
    }

    /** The add-customer dialog's second field label (phoneLabel), as its lambda set names it. */
    @JvmField val amountLabel = phoneLabel
    }
}
