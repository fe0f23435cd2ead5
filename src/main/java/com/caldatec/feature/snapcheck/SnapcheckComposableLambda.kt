/*
 * Provides sixteen Function3 instances, each picking one of sixteen bodies (cases 0 to 14 plus an
 * else case) by the index it was built with. A caller invokes an instance with a scope, the
 * current Composer and a Number of flags. invoke casts all three, and returns early when the flag
 * test and impl.D() allow a skip. Otherwise it makes a fixed sequence of calls on the composer:
 * most branches make one fg.b call with a string literal, branches 3 and 8 open layout nodes
 * directly, and branch 6 and the else branch hand off to lambdas held by
 * SnapCheckScreenComposables. The only state shared between calls is the ImageVector that branch 2
 * caches in fc.a.
 */
package com.caldatec.feature.snapcheck

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.p1_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.material3.k9_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.o_2

import com.google.android.gms.internal.mlkit_vision_barcode.b2_2
import com.google.android.gms.internal.mlkit_vision_barcode.ec
import com.google.android.gms.internal.mlkit_vision_barcode.fc
import com.google.android.gms.internal.mlkit_vision_barcode.m1_2
import com.google.android.gms.internal.mlkit_vision_barcode.qa_2
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import kotlin.jvm.internal.Lambda
import outline.ComposerOutlines

/**
 * arity goes to Lambda, and every instance in the companion passes 3, matching Function3. index is
 * fixed at construction and selects the branch on each invoke; any value outside 0 to 14, such as
 * 15 or a negative number, falls to the else branch. Instances keep no other state.
 */
class SnapcheckComposableLambda(arity: Int, val index: Int) : Lambda<Any?>(arity),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch needs p2 to be an Composer and p3 a Number. p1 must be an RowScope for indices 0 to 2, 4,
     * 5 and 9 to 14, and a LazyItemScope for 3, 6, 7, 8 and the else branch. A wrong type or a null p3
     * throws at the cast before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // o_2.c is read once per invoke, before the dispatch, and every branch that builds a p1_2
        // or b_2 argument starts from this value.
        val emptyModifier = o_2.c
        // Each case ends in return Unit, so invoke always yields Unit unless a cast throws; the
        // when is used as a statement and produces no value itself.
        when (index) {
            0 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                // (flags and 0x51) == 16 holds only when bit 0x10 is set and bits 0x01 and 0x40
                // are both clear. For example, 0x12 masks to 0x10 and may skip, while 0x11 or 0x50
                // mask to other values and always draw. The cast to Composer runs only when the bits
                // match, and the early return also needs impl.D() to be true.
                val flags = (p3 as Number).toInt()
                // Skip when nothing changed and the composer may skip
                if ((flags and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.D()) {
                        // On the skip path impl.P() is the only call made on the composer before
                        // returning, so none of the branch's other calls happen in that
                        // invocation.
                        impl.P()
                        return Unit
                    }
                }
                // The literal is the first argument. Branches 0, 1, 4, 5, 9, 10, 11 and 14 pass
                // the same trailing ints 6, 0 and 131070 and leave every other slot at null, 0L, 0
                // or false, so in those branches only the literal differs in this call.
                fg.b(
                    "Discard",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131070,
                )
                return Unit
            }

            // Identical to branch 0 except for the literal passed to fg.b, so a change made to one
            // of them is not picked up by the other.
            1 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.D()) {
                        impl.P()
                        return Unit
                    }
                }
                fg.b(
                    "Keep Editing",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131070,
                )
                return Unit
            }

            // Branch 2 is the only one that reads or writes fc.a. The vector it stores there is
            // reused by every later invoke of SaveDraftButton, and of ClearButton, which is the
            // same instance.
            2 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.D()) {
                        impl.P()
                        return Unit
                    }
                }
                // Build the save icon once and cache it
                var saveIcon: androidx.compose.ui.graphics.vector.ImageVector? = fc.a
                // On the first call fc.a is null and the path is built; on later calls the stored
                // vector goes straight to d5.a.
                if (saveIcon == null) {
                    val builder = androidx.compose.ui.graphics.vector.e_2("Filled.Save", false)
                    val fillType = androidx.compose.ui.graphics.vector.c0_2.a
                    val fill = androidx.compose.ui.graphics.s0(androidx.compose.ui.graphics.t_2.b)
                    // path is a fresh t1_2 each time the cache is empty. The calls below run in
                    // the order written with their float arguments as given, and only path.b is
                    // read afterwards, at the e_2.a call.
                    val path = androidx.compose.runtime.t1_2(1)
                    path.k(17f, 3f)
                    path.i(5f, 3f)
                    path.f(-1.11f, 0f, -2f, 0.9f, -2f, 2f)
                    path.p(14f)
                    path.f(0f, 1.1f, 0.89f, 2f, 2f, 2f)
                    path.h(14f)
                    path.f(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                    path.i(21f, 7f)
                    path.j(-4f, -4f)
                    path.d()
                    path.k(12f, 19f)
                    path.f(-1.66f, 0f, -3f, -1.34f, -3f, -3f)
                    path.m(1.34f, -3f, 3f, -3f)
                    path.m(3f, 1.34f, 3f, 3f)
                    path.m(-1.34f, 3f, -3f, 3f)
                    path.d()
                    path.k(15f, 9f)
                    path.i(5f, 9f)
                    path.i(5f, 5f)
                    path.h(10f)
                    path.p(4f)
                    path.d()
                    // path.b, 0 and fill are passed to e_2.a together with builder before
                    // builder.b() is called, so this line has to come before the build step.
                    androidx.compose.ui.graphics.vector.e_2.a(builder, path.b, 0, fill)
                    // builder.b() produces the ImageVector that is both drawn and cached; it runs
                    // only when fc.a was null.
                    saveIcon = builder.b()
                    // Storing the result in fc.a is what lets later calls skip the build; without
                    // this line the vector would be rebuilt on every invoke.
                    fc.a = saveIcon
                }
                // The vector, cached or freshly built, is the first argument. The modifier comes
                // from p1_2.m with 16f, and 432 and 8 are the same trailing ints used by branches
                // 4, 9, 12, 13 and 14; branch 4 uses 18f.
                d5.a(
                    saveIcon,
                    null,
                    p1_2.m(emptyModifier, 16f),
                    0L,
                    composer,
                    432,
                    8,
                )
                // b_2.d with p1_2.p(emptyModifier, 4f) sits between d5.a and fg.b, the same call
                // placed the same way in branches 4, 5, 9, 12, 13 and 14.
                b_2.d(composer, p1_2.p(emptyModifier, 4f))
                // Unlike branches 0 and 1, this call fills the sixth slot with
                // androidx.compose.ui.text.font.v.U and passes 196614 and 131038 in place of 6 and
                // 131070. Branches 12 and 13 pass the same pair.
                fg.b(
                    "Save Draft",
                    null,
                    0L,
                    0L,
                    null,
                    androidx.compose.ui.text.font.v.U,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    196614,
                    0,
                    131038,
                )
                return Unit
            }

            // Branch 3 opens two nested layout nodes directly on the composer: one from r_2.c and
            // one from b0_2.a. It places k9_2.a, b_2.d and fg.b after the second setup.
            3 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // i is a constant 0, passed as the fourth argument to both
                // materializeAndStartGroup calls below.
                val i = 0
                if ((flags and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.D()) {
                        impl.P()
                        return Unit
                    }
                }
                // The outer node materializes p1_2.e(emptyModifier, 1f) passed through b_2.o with
                // AppDimens.contentPadding; the inner node materializes emptyModifier alone.
                // Branch 8 builds this same outer modifier.
                val modifier = b_2.o(p1_2.e(emptyModifier, 1f), AppDimens.contentPadding)
                val alignment = androidx.compose.ui.b_2.S
                val impl = composer as Composer
                // Branch 8 opens its node with the same two impl.V keys in the same order, before
                // its measure-policy and key-hash reads.
                impl.V(733328855)
                val measurePolicy = androidx.compose.foundation.layout.r_2.c(alignment, false, impl)
                impl.V(-1323940314)
                // impl.P is read before the node is created and compared after it. The key-hash
                // update further down therefore depends on this captured value, not on one read
                // later.
                val compoundKeyHash = impl.P
                // The map from impl.n() is captured here and written with s_2.P and l_2.d only
                // after impl.m or impl.k0 has run.
                val currentCompositionLocalMap = impl.n()
                val factory = androidx.compose.ui.node.l_2.b
                // The modifier is materialized before impl.Y(), but it is passed on only at
                // materializeAndStartGroup, after the measure policy, local map and key hash have
                // been set.
                val materialized = androidx.compose.ui.layout.t_2.k(modifier)
                impl.Y()
                // impl.O chooses the node path: when true, the factory goes to impl.m, otherwise
                // impl.k0() runs. The same flag also forces the key-hash update below.
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.k0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.l_2.e
                // setMeasurePolicy, setLocalMap and setCompositeKeyHash are read once and reused
                // for the inner node, whereas branch 8 reads l_2.e and l_2.d inline.
                androidx.compose.runtime.s_2.P(impl, measurePolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.l_2.d
                androidx.compose.runtime.s_2.P(impl, currentCompositionLocalMap, setLocalMap)
                val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
                // updateCompositeKeyHash is skipped only when impl.O is false and impl.L() already
                // equals compoundKeyHash. A true impl.O or a differing hash runs it, with the hash
                // passed as first and third argument.
                if (impl.O || !(impl.L() == compoundKeyHash)) {
                    ComposerOutlines.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                }
                ComposerOutlines.materializeAndStartGroup(impl, materialized, impl, i, 2058660585)
                // The inner node takes its measure policy from b0_2.a with l_2.c and b_2.b0, while
                // the outer one used r_2.c with b_2.S and false.
                val horizontalAlignment = androidx.compose.ui.b_2.b0
                impl.V(-483455358)
                val measurePolicy1 = androidx.compose.foundation.layout.b0_2.a(
                    androidx.compose.foundation.layout.l_2.c,
                    horizontalAlignment,
                    impl,
                )
                impl.V(-1323940314)
                // The inner node reads impl.P and impl.n() afresh, and compoundKeyHash2 goes
                // through the same O-or-differs test as the outer hash.
                val compoundKeyHash2 = impl.P
                val currentCompositionLocalMap1 = impl.n()
                val materialized1 = androidx.compose.ui.layout.t_2.k(emptyModifier)
                impl.Y()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.k0()
                }
                androidx.compose.runtime.s_2.P(impl, measurePolicy1, setMeasurePolicy)
                androidx.compose.runtime.s_2.P(impl, currentCompositionLocalMap1, setLocalMap)
                if (impl.O || !(impl.L() == compoundKeyHash2)) {
                    ComposerOutlines.updateCompositeKeyHash(compoundKeyHash2, impl, compoundKeyHash2, setCompositeKeyHash)
                }
                ComposerOutlines.materializeAndStartGroup(impl, materialized1, impl, i, 2058660585)
                // k9_2.a receives 0f, 0, 0, 29, AppColors.accent, 0L, the composer and a null last
                // argument. Branch 8 calls it with 2f, 390, 24 and a 24f modifier instead.
                k9_2.a(
                    0f,
                    0,
                    0,
                    29,
                    AppColors.accent,
                    0L,
                    impl,
                    null,
                )
                // This b_2.d call uses p1_2.g with AppDimens.itemSpacing, unlike the
                // p1_2.p(emptyModifier, 4f) calls in the row branches.
                b_2.d(impl, p1_2.g(emptyModifier, AppDimens.itemSpacing))
                val textStyle = Typography.bodySmall
                val col = AppColors.secondaryText
                // The literal goes with AppColors.secondaryText in the third slot and
                // Typography.bodySmall in the seventeenth, with 65530 as the last int instead of
                // 131070.
                fg.b(
                    "Loading inventory items...",
                    null,
                    col,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    impl,
                    6,
                    0,
                    65530,
                )
                // There is one endLayoutNode call per node setup above, two here. Branch 8 sets up
                // one node and makes one call, so the counts match in both branches.
                ComposerOutlines.endLayoutNode(impl, false, true, false, false)
                ComposerOutlines.endLayoutNode(impl, false, true, false, false)
                return Unit
            }

            // m1_2.a() is called on every invoke of this branch and of branch 5, rather than
            // cached as in branch 2.
            4 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.D()) {
                        impl.P()
                        return Unit
                    }
                }
                d5.a(
                    m1_2.a(),
                    null,
                    p1_2.m(emptyModifier, 18f),
                    0L,
                    composer,
                    432,
                    8,
                )
                b_2.d(composer, p1_2.p(emptyModifier, 4f))
                fg.b(
                    "New",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131070,
                )
                return Unit
            }

            5 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.D()) {
                        impl.P()
                        return Unit
                    }
                }
                // Branch 5 passes null in place of a p1_2.m modifier, and 48 and 12 as trailing
                // ints in place of 432 and 8.
                d5.a(
                    m1_2.a(),
                    null,
                    null,
                    0L,
                    composer,
                    48,
                    12,
                )
                b_2.d(composer, p1_2.p(emptyModifier, 4f))
                fg.b(
                    "New Snapcheck",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131070,
                )
                return Unit
            }

            // Branch 6 and the else branch make the same xd.b call with p1_2.e(emptyModifier, 1f),
            // true, false, 3126 and 4. They differ only in passing
            // SnapCheckScreenComposables.lambda9 or lambda7, so the content comes from that
            // object.
            6 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.D()) {
                        impl.P()
                        return Unit
                    }
                }
                xd.b(
                    p1_2.e(emptyModifier, 1f),
                    true,
                    false,
                    SnapCheckScreenComposables.lambda9,
                    composer,
                    3126,
                    4,
                )
                return Unit
            }

            // Branch 7 opens no node of its own and makes a single fg.b call.
            7 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.D()) {
                        impl.P()
                        return Unit
                    }
                }
                val textStyle = Typography.bodySmall
                val col = AppColors.mutedText
                // The second slot takes b_2.q(emptyModifier, 0f, AppDimens.contentPadding, 1),
                // with AppColors.mutedText and Typography.bodySmall. The call ends with 65528,
                // where branch 3, which passes no modifier, ends with 65530.
                fg.b(
                    "No items loaded.",
                    b_2.q(emptyModifier, 0f, AppDimens.contentPadding, 1),
                    col,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    6,
                    0,
                    65528,
                )
                return Unit
            }

            // Branch 8 repeats branch 3's outer-node setup with the same modifier and alignment,
            // but holds only the k9_2.a call and closes with one endLayoutNode.
            8 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.D()) {
                        impl.P()
                        return Unit
                    }
                }
                val modifier = b_2.o(p1_2.e(emptyModifier, 1f), AppDimens.contentPadding)
                val alignment = androidx.compose.ui.b_2.S
                val impl = composer as Composer
                impl.V(733328855)
                val measurePolicy = androidx.compose.foundation.layout.r_2.c(alignment, false, impl)
                impl.V(-1323940314)
                val compoundKeyHash = impl.P
                val currentCompositionLocalMap = impl.n()
                val factory = androidx.compose.ui.node.l_2.b
                val materialized = androidx.compose.ui.layout.t_2.k(modifier)
                impl.Y()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.k0()
                }
                // Here l_2.e and l_2.d are read inline instead of through locals as in branch 3.
                androidx.compose.runtime.s_2.P(impl, measurePolicy, androidx.compose.ui.node.l_2.e)
                androidx.compose.runtime.s_2.P(impl, currentCompositionLocalMap, androidx.compose.ui.node.l_2.d)
                val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
                if (impl.O || !(impl.L() == compoundKeyHash)) {
                    ComposerOutlines.updateCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
                }
                // The start call here is materializeSkippableAndStartGroup. It takes 0, the
                // materialized modifier, s2_2(impl) and impl, an argument order that differs from
                // branch 3's materializeAndStartGroup.
                ComposerOutlines.materializeSkippableAndStartGroup(
                    0,
                    materialized,
                    androidx.compose.runtime.s2_2(impl),
                    impl,
                    2058660585,
                )
                // indicatorModifier comes from p1_2.m with 24f, the same helper that branches 2, 4
                // and 9 call with 16f or 18f.
                val indicatorModifier = p1_2.m(emptyModifier, 24f)
                k9_2.a(
                    2f,
                    0,
                    390,
                    24,
                    AppColors.accent,
                    0L,
                    impl,
                    indicatorModifier,
                )
                ComposerOutlines.endLayoutNode(impl, false, true, false, false)
                return Unit
            }

            // qa_2.b() is evaluated on every invoke for the first argument.
            9 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.D()) {
                        impl.P()
                        return Unit
                    }
                }
                // Apart from qa_2.b(), 16f in place of 18f and the literal, this branch matches
                // branch 4 call for call.
                d5.a(
                    qa_2.b(),
                    null,
                    p1_2.m(emptyModifier, 16f),
                    0L,
                    composer,
                    432,
                    8,
                )
                b_2.d(composer, p1_2.p(emptyModifier, 4f))
                fg.b(
                    "Load More Items",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131070,
                )
                return Unit
            }

            // Branch 10 passes "Reject" with the plain trailing ints. Branches 12 and 13 pass the
            // same literal, but also add d5.a, the b_2.d call and the v.U slot.
            10 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.D()) {
                        impl.P()
                        return Unit
                    }
                }
                fg.b(
                    "Reject",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131070,
                )
                return Unit
            }

            // Branch 11 differs from branches 0, 1 and 10 only in its literal.
            11 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.D()) {
                        impl.P()
                        return Unit
                    }
                }
                fg.b(
                    "Cancel",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131070,
                )
                return Unit
            }

            12 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.D()) {
                        impl.P()
                        return Unit
                    }
                }
                // b2_2.a() is evaluated on every invoke for the first argument; branch 13 makes
                // the same call.
                d5.a(
                    b2_2.a(),
                    null,
                    p1_2.m(emptyModifier, 16f),
                    0L,
                    composer,
                    432,
                    8,
                )
                b_2.d(composer, p1_2.p(emptyModifier, 4f))
                fg.b(
                    "Reject",
                    null,
                    0L,
                    0L,
                    null,
                    androidx.compose.ui.text.font.v.U,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    196614,
                    0,
                    131038,
                )
                return Unit
            }

            // Branch 13 makes exactly the same calls with the same arguments as branch 12.
            // OutlinedRejectButton and OutlinedRejectButtonAlt therefore behave alike while
            // remaining separate instances, and editing one branch does not change the other.
            13 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.D()) {
                        impl.P()
                        return Unit
                    }
                }
                d5.a(
                    b2_2.a(),
                    null,
                    p1_2.m(emptyModifier, 16f),
                    0L,
                    composer,
                    432,
                    8,
                )
                b_2.d(composer, p1_2.p(emptyModifier, 4f))
                fg.b(
                    "Reject",
                    null,
                    0L,
                    0L,
                    null,
                    androidx.compose.ui.text.font.v.U,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    196614,
                    0,
                    131038,
                )
                return Unit
            }

            14 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.D()) {
                        impl.P()
                        return Unit
                    }
                }
                // ec.b() is evaluated on every invoke for the first argument; the rest follows
                // branch 9, with "Retry" as the literal.
                d5.a(
                    ec.b(),
                    null,
                    p1_2.m(emptyModifier, 16f),
                    0L,
                    composer,
                    432,
                    8,
                )
                b_2.d(composer, p1_2.p(emptyModifier, 4f))
                fg.b(
                    "Retry",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131070,
                )
                return Unit
            }

            else -> {
                // This branch is reached for index 15, DefaultProgressItem, and for any index
                // outside 0 to 14.
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.D()) {
                        impl.P()
                        return Unit
                    }
                }
                xd.b(
                    p1_2.e(emptyModifier, 1f),
                    true,
                    false,
                    SnapCheckScreenComposables.lambda7,
                    composer,
                    3126,
                    4,
                )
                return Unit
            }
        }
    }

    /**
     * Each field is created once with arity 3 and a distinct index from 0 to 15, so the index
     * alone ties a field to its branch. Adding a body means adding both a case and a field with
     * the matching index.
     */
    companion object {
        @JvmField val DiscardButton = SnapcheckComposableLambda(3, 0)
        @JvmField val KeepEditingButton = SnapcheckComposableLambda(3, 1)
        @JvmField val SaveDraftButton = SnapcheckComposableLambda(3, 2)
        @JvmField val LoadingInventoryItem = SnapcheckComposableLambda(3, 3)
        @JvmField val NewButton = SnapcheckComposableLambda(3, 4)
        @JvmField val NewSnapcheckButton = SnapcheckComposableLambda(3, 5)
        @JvmField val ProgressItem = SnapcheckComposableLambda(3, 6)
        @JvmField val NoItemsText = SnapcheckComposableLambda(3, 7)
        @JvmField val LoadingIndicatorItem = SnapcheckComposableLambda(3, 8)
        @JvmField val LoadMoreButton = SnapcheckComposableLambda(3, 9)
        @JvmField val RejectButton = SnapcheckComposableLambda(3, 10)
        @JvmField val CancelButton = SnapcheckComposableLambda(3, 11)
        @JvmField val OutlinedRejectButton = SnapcheckComposableLambda(3, 12)
        /**
         * Index 13 runs a body identical to index 12's.
         */
        @JvmField val OutlinedRejectButtonAlt = SnapcheckComposableLambda(3, 13)
        @JvmField val RetryButton = SnapcheckComposableLambda(3, 14)
        /**
         * Index 15 has no case of its own and lands in the else branch.
         */
        @JvmField val DefaultProgressItem = SnapcheckComposableLambda(3, 15)

        /** SaveDraftButton, as SnapCheckComposables names it. */
        @JvmField val ClearButton = SaveDraftButton
    }
}
