/*
 * Twenty-one shared instances of one two-argument function class each render one fixed piece of
 * the assistant screen, chosen by the index given at construction. A caller hands an instance a
 * Composer and an integer flags value, and invoke casts both before running the single branch that
 * matches index. Every branch first tests the flags bits together with composer.D() and calls only
 * composer.P() when both hold. Otherwise most branches pass a fixed English string to fg.b, or an
 * icon, label, optional size modifier and color to d5.a, while branch 12 also builds a layout
 * around its d5.a call. Three branches build a vector icon lazily and store it in a static field
 * on another object, so their path code runs only while that field is still null.
 */
package com.caldatec.feature.assistant.presentation

import androidx.compose.material3.d5
import androidx.compose.material3.fg
import com.google.android.gms.internal.mlkit_vision_barcode.g2_2
import com.google.android.gms.internal.mlkit_vision_barcode.l2_2
import com.google.android.gms.internal.mlkit_vision_barcode.m1_2
import com.google.android.gms.internal.mlkit_vision_barcode.o1_2
import com.google.android.gms.internal.mlkit_vision_barcode.pc
import com.google.android.gms.internal.mlkit_vision_barcode.ra_2
import com.google.android.gms.internal.mlkit_vision_barcode.rc
import com.google.android.gms.internal.mlkit_vision_barcode.xa_2
import com.caldatec.core.ui.theme.AppColors
import formatting.BusinessLabelFormatter
import icons.ArrowIcons
import uihelpers.ComposeHelper

/**
 * Composable bodies (texts and icons) of the assistant screen; [index] selects which one an instance draws.
 */
class AssistantComposables(arity: Int, @JvmField val index: Int) : kotlin.jvm.internal.Lambda<Any>(arity), Function2<Any?, Any?, Any> {

    /**
     * Each instance is created with arity 2, matching the two parameters of invoke, and each index
     * from 0 to 20 appears exactly once, so each field reaches a different branch of invoke.
     */
    companion object {
        @JvmField val ExportConversationText = AssistantComposables(2, 0)
        @JvmField val ClearChatTitleText = AssistantComposables(2, 1)
        @JvmField val ClearChatMessageText = AssistantComposables(2, 2)
        @JvmField val BackIcon = AssistantComposables(2, 3)
        @JvmField val ShareIcon = AssistantComposables(2, 4)
        @JvmField val ExportIcon = AssistantComposables(2, 5)
        @JvmField val ClearChatIcon = AssistantComposables(2, 6)
        @JvmField val HistoryIcon = AssistantComposables(2, 7)
        @JvmField val NewChatIcon = AssistantComposables(2, 8)
        @JvmField val OfflineBannerText = AssistantComposables(2, 9)
        @JvmField val ScrollToBottomIcon = AssistantComposables(2, 10)
        @JvmField val SearchHistoryText = AssistantComposables(2, 11)
        @JvmField val BoxedIcon = AssistantComposables(2, 12)
        @JvmField val EditTitleIcon = AssistantComposables(2, 13)
        @JvmField val DeleteConversationTitleText = AssistantComposables(2, 14)
        @JvmField val ArchiveIcon = AssistantComposables(2, 15)
        @JvmField val DeleteConversationIcon = AssistantComposables(2, 16)
        @JvmField val RateResponseText = AssistantComposables(2, 17)
        @JvmField val CommentLabelText = AssistantComposables(2, 18)
        @JvmField val EditTitleDialogText = AssistantComposables(2, 19)
        /**
         * Index 20 has no case of its own and falls to the else branch, which is also where any
         * index outside 0 to 19 would go.
         */
        @JvmField val TitleLabelText = AssistantComposables(2, 20)
    }

    /**
     * Every branch reads only the two arguments and index, so one instance can be reused across
     * calls. p1 must be an androidx.compose.runtime.Composer and p2 a non-null Number, or the casts
     * below throw before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        // Only bits 0, 1 and 3 of flags are tested below. A Double is truncated by toInt, so 2.9
        // becomes 2, and a Long keeps only its low 32 bits.
        val flags = (p2 as Number).toInt()
        // Branches 10, 12, 13, 15 and 16 pass this value to p1_2.m with 16 or 18, and branch 12
        // also passes it to t_2.k. The other branches leave it unused.
        val modifier = androidx.compose.ui.o_2.c
        when (index) {
            0 -> {
                // The mask 0b1011 ignores bit 2. Flags 2 and 6 both match, since 2 and 11 gives 2
                // and 6 and 11 gives 2, while 3 gives 3 and 10 gives 10. Because of &&,
                // composer.D() is called only when the bits match, and on a match with D() true
                // nothing reaches fg.b.
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // Every branch below repeats this check-then-call shape. Only the string or
                    // icon, its label, modifier, color and trailing integers change. The text
                    // branches pass composer, 6, 0 and 131070 after sixteen fixed defaults.
                    fg.b("Export conversation", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            1 -> {
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("Clear chat?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            2 -> {
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("This will delete the current conversation and start a new one.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            3 -> {
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // Branch 10 passes the same ArrowIcons.backArrow() result, but with its own
                    // label, a modifier and AppColors.OnAccent in place of 0L.
                    d5.a(ArrowIcons.backArrow(), "Back", null, 0L, composer, 48, 12)
                }
            }
            4 -> {
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    d5.a(pc.a(), "Share conversation", null, 0L, composer, 48, 12)
                }
            }
            5 -> {
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // The icon is built once and cached.
                    var cachedIcon = ra_2.a
                    // This is null only until the first build. Once ra_2.a is set, every later
                    // call that reaches branch 5, from this instance or another, skips the path
                    // calls and reuses the same object.
                    if (cachedIcon == null) {
                        val builder = androidx.compose.ui.graphics.vector.e_2("Filled.FileDownload", false)
                        val path = androidx.compose.ui.graphics.vector.c0_2.a
                        val color = androidx.compose.ui.graphics.s0(androidx.compose.ui.graphics.t_2.b)
                        // Branches 5 and 15 start their paths with t1_2(1) and a first k call.
                        // Branch 7 starts through BusinessLabelFormatter.startPath instead.
                        val pathBuilder = androidx.compose.runtime.t1_2(1)
                        pathBuilder.k(19.0f, 9.0f)
                        pathBuilder.h(-4.0f)
                        pathBuilder.o(3.0f)
                        pathBuilder.g(9.0f)
                        pathBuilder.p(6.0f)
                        pathBuilder.g(5.0f)
                        pathBuilder.j(7.0f, 7.0f)
                        pathBuilder.j(7.0f, -7.0f)
                        pathBuilder.d()
                        pathBuilder.k(5.0f, 18.0f)
                        pathBuilder.p(2.0f)
                        pathBuilder.h(14.0f)
                        pathBuilder.p(-2.0f)
                        pathBuilder.g(5.0f)
                        pathBuilder.d()
                        // pathBuilder.b is read only after both d() calls, so everything added
                        // above goes to e_2.a together with color. That happens before builder.b()
                        // produces the value that is cached.
                        androidx.compose.ui.graphics.vector.e_2.a(builder, pathBuilder.b, 0, color)
                        cachedIcon = builder.b()
                        // The value is stored before d5.a runs, so if d5.a throws, the built icon
                        // is still cached for the next call.
                        ra_2.a = cachedIcon
                    }
                    // This uses the same label string as the text in branch 0.
                    d5.a(cachedIcon, "Export conversation", null, 0L, composer, 48, 12)
                }
            }
            6 -> {
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // Here the trailing value is 4, against 12 in branches 3, 4, 5, 7 and 8, and
                    // AppColors.Destructive is given where those branches pass 0L. The difference
                    // of 8 matches bit 3. Branch 16 draws the same g2_2.b() icon.
                    d5.a(g2_2.b(), "Clear chat", null, AppColors.Destructive, composer, 48, 4)
                }
            }
            7 -> {
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // This follows the same lazy pattern as branch 5 but caches in xa_2.a, so the
                    // two icons never share or overwrite one field.
                    var cachedIcon = xa_2.a
                    if (cachedIcon == null) {
                        val builder = androidx.compose.ui.graphics.vector.e_2("Filled.History", false)
                        val path = androidx.compose.ui.graphics.vector.c0_2.a
                        val color = androidx.compose.ui.graphics.s0(androidx.compose.ui.graphics.t_2.b)
                        // Unlike branches 5 and 15, this path begins from
                        // BusinessLabelFormatter.startPath with 13.0f and 3.0f passed there, not
                        // from t1_2(1) followed by k. Two d() calls follow, at the middle and at
                        // the end.
                        val pathBuilder = BusinessLabelFormatter.startPath(13.0f, 3.0f)
                        pathBuilder.f(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                        pathBuilder.i(1.0f, 12.0f)
                        pathBuilder.j(3.89f, 3.89f)
                        pathBuilder.j(0.07f, 0.14f)
                        pathBuilder.i(9.0f, 12.0f)
                        pathBuilder.i(6.0f, 12.0f)
                        pathBuilder.f(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                        pathBuilder.m(7.0f, 3.13f, 7.0f, 7.0f)
                        pathBuilder.m(-3.13f, 7.0f, -7.0f, 7.0f)
                        pathBuilder.f(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f)
                        pathBuilder.j(-1.42f, 1.42f)
                        pathBuilder.e(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f)
                        pathBuilder.f(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f)
                        pathBuilder.m(-4.03f, -9.0f, -9.0f, -9.0f)
                        pathBuilder.d()
                        pathBuilder.k(12.0f, 8.0f)
                        pathBuilder.p(5.0f)
                        pathBuilder.j(4.28f, 2.54f)
                        pathBuilder.j(0.72f, -1.21f)
                        pathBuilder.j(-3.5f, -2.08f)
                        pathBuilder.i(13.5f, 8.0f)
                        pathBuilder.i(12.0f, 8.0f)
                        pathBuilder.d()
                        androidx.compose.ui.graphics.vector.e_2.a(builder, pathBuilder.b, 0, color)
                        cachedIcon = builder.b()
                        xa_2.a = cachedIcon
                    }
                    d5.a(cachedIcon, "Conversation history", null, 0L, composer, 48, 12)
                }
            }
            8 -> {
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    d5.a(m1_2.a(), "New chat", null, 0L, composer, 48, 12)
                }
            }
            9 -> {
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // AppColors.OnAccent fills the third slot, and the last argument is 131066
                    // instead of 131070. That is a difference of 4, or bit 2, which no other text
                    // branch changes.
                    fg.b("You are offline. Assistant features may be limited.", null, AppColors.OnAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
                }
            }
            10 -> {
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // Every call that passes a modifier ends with 432 and 0, while every icon call
                    // that passes null ends with 48 plus 12 or 4. Here the size-18 modifier is
                    // also wrapped by c0_2.n with fixed zero floats, null, false and 130815.
                    d5.a(
                        ArrowIcons.backArrow(),
                        "Scroll to bottom",
                        androidx.compose.ui.graphics.c0_2.n(androidx.compose.foundation.layout.p1_2.m(modifier, 18), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, false, 130815),
                        AppColors.OnAccent,
                        composer,
                        432,
                        0,
                    )
                }
            }
            11 -> {
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("Search history", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            12 -> {
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    (composer as androidx.compose.runtime.Composer).V(733328855)
                    val rowMeasurePolicy = androidx.compose.foundation.layout.r_2.c(androidx.compose.ui.b_2.S, false, composer)
                    composer.V(-1323940314)
                    // This hash is read from composer.P before Y() is called. It is compared later
                    // with composer.L() and, when they differ, passed on to the helper.
                    val compositeKeyHash = composer.P
                    val compositionLocalMap = composer.n()
                    val factory = androidx.compose.ui.node.l_2.b
                    // The value built from modifier here is not invoked until after the measure
                    // policy and composition locals have been written.
                    val rowMeasureBlocks = androidx.compose.ui.layout.t_2.k(modifier)
                    composer.Y()
                    // composer.O decides between m(factory) and k0(). The same flag also forces
                    // the key-hash update below, whatever L() returns.
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    // The two values read before Y() are written only after the m/k0 choice,
                    // measure policy first under l_2.e and then the locals map under l_2.d.
                    androidx.compose.runtime.s_2.P(composer, rowMeasurePolicy, androidx.compose.ui.node.l_2.e)
                    androidx.compose.runtime.s_2.P(composer, compositionLocalMap, androidx.compose.ui.node.l_2.d)
                    val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
                    // For example, if O is false and L() equals the hash read earlier, the helper
                    // is skipped. If O is true or the two hashes differ,
                    // ComposeHelper.updateCompositeKeyHash receives the hash twice along with
                    // setCompositeKeyHash.
                    if (composer.O || composer.L() != compositeKeyHash) {
                        ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // s2_2 wraps the same composer, and 0 is passed as the final argument.
                    rowMeasureBlocks.i(androidx.compose.runtime.s2_2(composer), composer, 0)
                    composer.V(2058660585)
                    // This is the only icon call with a null label; every other icon branch passes
                    // a text. The size is 18 and the color AppColors.Accent.
                    d5.a(rc.a(), null, androidx.compose.foundation.layout.p1_2.m(modifier, 18), AppColors.Accent, composer, 432, 0)
                    // This runs after d5.a, so the icon call sits between the three composer.V
                    // calls and this one. The four booleans passed here are fixed.
                    ComposeHelper.endLayoutGroups(composer, false, true, false, false)
                }
            }
            13 -> {
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // Size 16 and AppColors.Muted match branch 15, while branch 16 uses 18 with
                    // AppColors.Destructive.
                    d5.a(l2_2.e(), "Edit title", androidx.compose.foundation.layout.p1_2.m(modifier, 16), AppColors.Muted, composer, 432, 0)
                }
            }
            14 -> {
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("Delete conversation?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            15 -> {
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // This is the third lazy icon, cached in o1_2.a. Its path has three d() calls
                    // where branches 5 and 7 have two, and all of them are read together from
                    // pathBuilder.b before builder.b().
                    var cachedIcon = o1_2.a
                    if (cachedIcon == null) {
                        val builder = androidx.compose.ui.graphics.vector.e_2("Filled.Archive", false)
                        val path = androidx.compose.ui.graphics.vector.c0_2.a
                        val color = androidx.compose.ui.graphics.s0(androidx.compose.ui.graphics.t_2.b)
                        val pathBuilder = androidx.compose.runtime.t1_2(1)
                        pathBuilder.k(20.54f, 5.23f)
                        pathBuilder.j(-1.39f, -1.68f)
                        pathBuilder.e(18.88f, 3.21f, 18.47f, 3.0f, 18.0f, 3.0f)
                        pathBuilder.g(6.0f)
                        pathBuilder.f(-0.47f, 0.0f, -0.88f, 0.21f, -1.16f, 0.55f)
                        pathBuilder.i(3.46f, 5.23f)
                        pathBuilder.e(3.17f, 5.57f, 3.0f, 6.02f, 3.0f, 6.5f)
                        pathBuilder.o(19.0f)
                        pathBuilder.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        pathBuilder.h(14.0f)
                        pathBuilder.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        pathBuilder.o(6.5f)
                        pathBuilder.f(0.0f, -0.48f, -0.17f, -0.93f, -0.46f, -1.27f)
                        pathBuilder.d()
                        pathBuilder.k(12.0f, 17.5f)
                        pathBuilder.i(6.5f, 12.0f)
                        pathBuilder.g(10.0f)
                        pathBuilder.p(-2.0f)
                        pathBuilder.h(4.0f)
                        pathBuilder.p(2.0f)
                        pathBuilder.h(3.5f)
                        pathBuilder.i(12.0f, 17.5f)
                        pathBuilder.d()
                        pathBuilder.k(5.12f, 5.0f)
                        pathBuilder.j(0.81f, -1.0f)
                        pathBuilder.h(12.0f)
                        pathBuilder.j(0.94f, 1.0f)
                        pathBuilder.g(5.12f)
                        pathBuilder.d()
                        androidx.compose.ui.graphics.vector.e_2.a(builder, pathBuilder.b, 0, color)
                        cachedIcon = builder.b()
                        // As in branches 5 and 7, the cache is written before d5.a, so a failing
                        // draw does not force a rebuild.
                        o1_2.a = cachedIcon
                    }
                    d5.a(cachedIcon, "Archive conversation", androidx.compose.foundation.layout.p1_2.m(modifier, 16), AppColors.Muted, composer, 432, 0)
                }
            }
            16 -> {
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // This uses the same g2_2.b() icon as branch 6, but with a size-18 modifier
                    // and 432 and 0 where branch 6 passes null with 48 and 4.
                    d5.a(g2_2.b(), "Delete conversation", androidx.compose.foundation.layout.p1_2.m(modifier, 18), AppColors.Destructive, composer, 432, 0)
                }
            }
            17 -> {
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("Rate this response", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            18 -> {
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("Comment (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            19 -> {
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("Edit conversation title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            else -> {
                // TitleLabelText reaches this branch with index 20, and no other companion
                // instance does. Any index outside 0 to 19 would land here too rather than
                // throwing.
                if ((flags and 0b1011) == 0b0010 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("Title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
        }
        // Unit is returned after every branch, including those that only call composer.P().
        // Callers typed against Function2<Any?, Any?, Any> therefore get a non-null value whenever
        // invoke finishes without throwing.
        return Unit
    }
}
