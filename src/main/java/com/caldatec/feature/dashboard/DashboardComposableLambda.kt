/*
 * Holds seventeen composable bodies in one Function2 class and picks the body from the integer i
 * given at construction, so each companion field is a ready (Composer, changed-flags) callback.
 * Each call to invoke casts p1 to a Composer and p2 to a Number. It then either skips the group,
 * when the flags report no change and the composer is skipping, or emits the body, and in both
 * cases returns Unit. The layout bodies follow one fixed order: open a keyed group with a measure
 * policy, open a second group, capture the compound key hash and composition-local map, create or
 * reuse the node, write policy, locals and key hash onto it, run the modifier content, emit the
 * children and close the groups. The companion exposes each body once by index and again under
 * alias names, and several aliases share one instance.
 */
package com.caldatec.feature.dashboard

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.fg
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.b2_2
import com.google.android.gms.internal.mlkit_vision_barcode.ec
import com.google.android.gms.internal.mlkit_vision_barcode.hb
import com.google.android.gms.internal.mlkit_vision_barcode.kb
import com.google.android.gms.internal.mlkit_vision_barcode.oa
import com.google.android.gms.internal.mlkit_vision_barcode.q1_2
import com.google.android.gms.internal.mlkit_vision_barcode.va_2
import com.caldatec.R
import composeHelpers.ComposeHelper
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors2
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppTypography
import helpers.InlineHelpers
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambdas of the dashboard screens; [i] selects which content is drawn.
 */
class DashboardComposableLambda(arity: Int, val i: Int) :
    Lambda<Any>(arity),
    Function2<Any?, Any?, Any> {
    /**
     * Dispatches on i to one body. p1 must be a Composer and p2 a Number holding the changed-flag
     * bits, or the casts throw ClassCastException. Every branch returns Unit, so callers get no
     * value back. Any i outside 0 to 15 falls to the else branch, for example the 16 given to
     * helpBackIcon or a negative index.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        // Modifier here is the companion object, the empty modifier. Every size, padding or weight
        // chain below starts from it, so none of those chains carries modifiers from outside.
        val m = Modifier
        val u = Unit
        // Branches 0, 5, 8 and else emit identical calls. Branches 2 and 3 differ only in the
        // string resource, and branches 1, 13 and 14 differ only in vector and colour. A change
        // meant for one of these copies has to be made in each copy that should follow it.
        when (i) {
            0 -> {
                val it = p1 as Composer
                // Masking with 0x000b keeps bits 0, 1 and 3 of the flags, and the body is skipped
                // only when the result is exactly 2 and the composer reports skipping. Example:
                // flags 2 masked with 11 give 2, so a skipping composer jumps to the group end;
                // flags 3 give 3 and the body runs again. The ComposerImpl cast sits after && and
                // therefore runs only when the mask matches.
                if (((p2 as Number).toInt() and 0x000b) == 0x0002 && (it as ComposerImpl).skipping) {
                    // Skipping leaves what this group emitted on the previous pass in place;
                    // nothing below runs.
                    it.skipToGroupEnd()
                } else {
                    // The a0.k_2.d() vector and the literal "Back" are the only values that vary
                    // here; the 0L and null arguments are left at zero. Branches 5, 8 and else
                    // repeat this exact call.
                    androidx.compose.material3.d5.a(a0.k_2.d(), "Back", null, 0L, it, 0x0030, 0x000c)
                }
                return u
            }
            1 -> {
                val it = p1 as Composer
                // Same skip rule as branch 0. In this branch, the cast to ComposerImpl a few lines
                // down throws if the composer is some other Composer implementation.
                if (((p2 as Number).toInt() and 0x000b) == 0x0002 && (it as ComposerImpl).skipping) {
                    it.skipToGroupEnd()
                } else {
                    // The alignment from androidx.compose.ui.b_2.S feeds the measure policy built
                    // next. Branches 6, 7, 13 and 14 build their policy from the same alignment.
                    val alignment = androidx.compose.ui.b_2.S
                    val composer = it as ComposerImpl
                    // Group key literal. The runtime matches groups across recompositions by these
                    // keys, so editing the number makes the previous subtree look different and it
                    // is rebuilt rather than updated.
                    composer.startReplaceableGroup(733328855)
                    // Built after the group opens, so it is created while that group is the
                    // current one. The false argument is passed through as given.
                    val measurePolicy =
                        androidx.compose.foundation.layout.r_2.c(alignment, false, composer)
                    // Second key, shared by every layout body in this class. It encloses the node,
                    // its settings and its content.
                    composer.startReplaceableGroup(-1323940314)
                    // Both values are captured before the node starts and are written onto it
                    // below. They come from the composer's position at this point.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = androidx.compose.ui.node.l_2.b
                    val content = androidx.compose.ui.layout.t_2.k(m)
                    // startReusableNode must come before createNode or useNode. On the first
                    // composition inserting is true and a fresh node is made with the factory; on
                    // later passes inserting is false and the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Passes the composer, a value and a setter taken from
                    // androidx.compose.ui.node.l_2: the measure policy first, then the
                    // composition-local map captured above.
                    androidx.compose.runtime.s_2.P(composer, measurePolicy, androidx.compose.ui.node.l_2.e)
                    androidx.compose.runtime.s_2.P(composer, localMap, androidx.compose.ui.node.l_2.d)
                    val setKeyHash = androidx.compose.ui.node.l_2.f
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from the current compound hash. Example: on a recomposition at the
                    // same position the two match, so nothing is written.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // Runs the content derived from the empty modifier, passing a wrapper around
                    // the composer and a changed value of 0. The group opened on the next line
                    // then holds the children.
                    content.i(androidx.compose.runtime.s2_2(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // The child receives the va_2.a() vector, no label, a 40f size chain and
                    // AppColors.primary. The integer 432 is the same one branches 6, 7, 13 and 14
                    // pass at this position.
                    androidx.compose.material3.d5.a(
                        va_2.a(),
                        null,
                        androidx.compose.foundation.layout.p1_2.m(m, 40f),
                        AppColors.primary,
                        composer,
                        432,
                        0,
                    )
                    // Closes the groups opened above with false, true, false, false. Every
                    // single-child layout body here closes with this same pattern; only branch 12
                    // differs.
                    ComposeHelper.endLayoutGroups(composer, false, true, false, false)
                }
                return u
            }
            2 -> {
                val it = p1 as Composer
                if (((p2 as Number).toInt() and 0x000b) == 0x0002 && (it as ComposerImpl).skipping) {
                    it.skipToGroupEnd()
                } else {
                    // Text comes from R.string.sign_out_title, resolved through wa.l_2.a with the
                    // composer. Every other argument is zero, false or null, apart from the
                    // composer and the final word 0x01fffe.
                    fg.b(
                        wa.l_2.a(R.string.sign_out_title, it),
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
                        it,
                        0,
                        0,
                        0x01fffe,
                    )
                }
                return u
            }
            3 -> {
                val it = p1 as Composer
                if (((p2 as Number).toInt() and 0x000b) == 0x0002 && (it as ComposerImpl).skipping) {
                    it.skipToGroupEnd()
                } else {
                    // Same as branch 2 except for the sign_out_confirm resource.
                    fg.b(
                        wa.l_2.a(R.string.sign_out_confirm, it),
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
                        it,
                        0,
                        0,
                        0x01fffe,
                    )
                }
                return u
            }
            4 -> {
                val it = p1 as Composer
                if (((p2 as Number).toInt() and 0x000b) == 0x0002 && (it as ComposerImpl).skipping) {
                    it.skipToGroupEnd()
                } else {
                    val composer = it as ComposerImpl
                    // This key and policy differ from the box bodies. The policy here is built
                    // from l_2.c and b_2.a0 rather than a single alignment. Branch 15 and the
                    // nested column in branch 12 build the same policy.
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy =
                        androidx.compose.foundation.layout.b0_2.a(
                            androidx.compose.foundation.layout.l_2.c,
                            androidx.compose.ui.b_2.a0,
                            composer,
                        )
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = androidx.compose.ui.node.l_2.b
                    val content = androidx.compose.ui.layout.t_2.k(m)
                    composer.startReusableNode()
                    // Same insert-or-reuse choice as branch 1. The factory is the same node
                    // constructor from l_2.b.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Policy first, then locals, in the same order as branch 1.
                    androidx.compose.runtime.s_2.P(composer, measurePolicy, androidx.compose.ui.node.l_2.e)
                    androidx.compose.runtime.s_2.P(composer, localMap, androidx.compose.ui.node.l_2.d)
                    val setKeyHash = androidx.compose.ui.node.l_2.f
                    // Same key-hash rule as in branch 1.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // Unlike branch 1, the content call and the children's group key 2058660585 go
                    // through a single helper call here.
                    ComposeHelper.invokeContent(
                        0,
                        content,
                        androidx.compose.runtime.s2_2(composer),
                        composer,
                        2058660585,
                    )
                    // The header text is a literal, not a resource. It is paired with font v.U and
                    // AppTypography.titleLarge, and is followed by a subtitle in the same column.
                    fg.b(
                        "Expenses",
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
                        AppTypography.titleLarge,
                        composer,
                        0x30006,
                        0,
                        0x00ffde,
                    )
                    // The subtitle uses AppColors.textSecondary and bodySmall and passes no font
                    // argument. The flag word 0x0006 differs from the header's 0x30006.
                    fg.b(
                        "Track business expenses",
                        null,
                        AppColors.textSecondary,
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
                        AppTypography.bodySmall,
                        composer,
                        0x0006,
                        0,
                        0x00fffa,
                    )
                    // Closes the column the same way the box bodies close.
                    ComposeHelper.endLayoutGroups(composer, false, true, false, false)
                }
                return u
            }
            5 -> {
                val it = p1 as Composer
                if (((p2 as Number).toInt() and 0x000b) == 0x0002 && (it as ComposerImpl).skipping) {
                    it.skipToGroupEnd()
                } else {
                    // Same call as branch 0.
                    androidx.compose.material3.d5.a(a0.k_2.d(), "Back", null, 0L, it, 0x0030, 0x000c)
                }
                return u
            }
            6 -> {
                val it = p1 as Composer
                if (((p2 as Number).toInt() and 0x000b) == 0x0002 && (it as ComposerImpl).skipping) {
                    it.skipToGroupEnd()
                } else {
                    // Same box setup as branch 1, down to the key-hash write.
                    val alignment = androidx.compose.ui.b_2.S
                    val composer = it as ComposerImpl
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy =
                        androidx.compose.foundation.layout.r_2.c(alignment, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = androidx.compose.ui.node.l_2.b
                    val content = androidx.compose.ui.layout.t_2.k(m)
                    // Same rule as branch 1: the node is created on insert and reused afterwards.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.s_2.P(composer, measurePolicy, androidx.compose.ui.node.l_2.e)
                    androidx.compose.runtime.s_2.P(composer, localMap, androidx.compose.ui.node.l_2.d)
                    val setKeyHash = androidx.compose.ui.node.l_2.f
                    // The key-hash check matches branch 1.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // Like branch 4, this branch sends content and the children's key through
                    // invokeContent instead of the two calls that branch 1 makes.
                    ComposeHelper.invokeContent(
                        0,
                        content,
                        androidx.compose.runtime.s2_2(composer),
                        composer,
                        2058660585,
                    )
                    // Builds the icon vector once and caches it
                    var icon = hb.a
                    // hb.a is read into icon. When it is null, the path below is built and the
                    // result is stored back in hb.a, so every later pass goes straight to the call
                    // that uses it.
                    if (icon == null) {
                        // The builder is named "Filled.MoneyOff". The fill is created from the
                        // colour in androidx.compose.ui.graphics.t_2.b.
                        val builder = androidx.compose.ui.graphics.vector.e_2("Filled.MoneyOff", false)
                        val defaultFillType = androidx.compose.ui.graphics.vector.c0_2.a
                        val fill = androidx.compose.ui.graphics.s0(androidx.compose.ui.graphics.t_2.b)
                        // The path begins at (12.5, 6.9). The calls that follow take their
                        // coordinates exactly as written.
                        val path = InlineHelpers.startPath(12.5f, 6.9f)
                        path.f(1.78f, 0.0f, 2.44f, 0.85f, 2.5f, 2.1f)
                        path.h(2.21f)
                        path.f(-0.07f, -1.72f, -1.12f, -3.3f, -3.21f, -3.81f)
                        path.o(3.0f)
                        path.h(-3.0f)
                        path.p(2.16f)
                        path.f(-0.53f, 0.12f, -1.03f, 0.3f, -1.48f, 0.54f)
                        path.j(1.47f, 1.47f)
                        path.f(0.41f, -0.17f, 0.91f, -0.27f, 1.51f, -0.27f)
                        path.d()
                        path.k(5.33f, 4.06f)
                        path.i(4.06f, 5.33f)
                        path.i(7.5f, 8.77f)
                        path.f(0.0f, 2.08f, 1.56f, 3.21f, 3.91f, 3.91f)
                        path.j(3.51f, 3.51f)
                        path.f(-0.34f, 0.48f, -1.05f, 0.91f, -2.42f, 0.91f)
                        path.f(-2.06f, 0.0f, -2.87f, -0.92f, -2.98f, -2.1f)
                        path.h(-2.2f)
                        path.f(0.12f, 2.19f, 1.76f, 3.42f, 3.68f, 3.83f)
                        path.o(21.0f)
                        path.h(3.0f)
                        path.p(-2.15f)
                        path.f(0.96f, -0.18f, 1.82f, -0.55f, 2.45f, -1.12f)
                        path.j(2.22f, 2.22f)
                        path.j(1.27f, -1.27f)
                        path.i(5.33f, 4.06f)
                        path.d()
                        // The finished path data and the fill are handed to the builder before
                        // builder.b() runs, so the built vector contains them.
                        androidx.compose.ui.graphics.vector.e_2.a(builder, path.b, 0, fill)
                        icon = builder.b()
                        hb.a = icon
                    }
                    // The vector is passed at 32f with AppColors.expenseTint, whether it came from
                    // hb.a or was just built.
                    androidx.compose.material3.d5.a(
                        icon,
                        null,
                        androidx.compose.foundation.layout.p1_2.m(m, 32f),
                        AppColors.expenseTint,
                        composer,
                        432,
                        0,
                    )
                    ComposeHelper.endLayoutGroups(composer, false, true, false, false)
                }
                return u
            }
            7 -> {
                val it = p1 as Composer
                if (((p2 as Number).toInt() and 0x000b) == 0x0002 && (it as ComposerImpl).skipping) {
                    it.skipToGroupEnd()
                } else {
                    // Branch 7 is the same box as branch 1, with the q1_2.b() vector at 24f in
                    // AppColors.accent.
                    val alignment = androidx.compose.ui.b_2.S
                    val composer = it as ComposerImpl
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy =
                        androidx.compose.foundation.layout.r_2.c(alignment, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = androidx.compose.ui.node.l_2.b
                    val content = androidx.compose.ui.layout.t_2.k(m)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.s_2.P(composer, measurePolicy, androidx.compose.ui.node.l_2.e)
                    androidx.compose.runtime.s_2.P(composer, localMap, androidx.compose.ui.node.l_2.d)
                    val setKeyHash = androidx.compose.ui.node.l_2.f
                    // Same key-hash rule as branch 1.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // As in branch 1, content runs with changed 0 before the children's group
                    // opens.
                    content.i(androidx.compose.runtime.s2_2(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    androidx.compose.material3.d5.a(
                        q1_2.b(),
                        null,
                        androidx.compose.foundation.layout.p1_2.m(m, 24f),
                        AppColors.accent,
                        composer,
                        432,
                        0,
                    )
                    ComposeHelper.endLayoutGroups(composer, false, true, false, false)
                }
                return u
            }
            8 -> {
                val it = p1 as Composer
                if (((p2 as Number).toInt() and 0x000b) == 0x0002 && (it as ComposerImpl).skipping) {
                    it.skipToGroupEnd()
                } else {
                    // Same call as branch 0.
                    androidx.compose.material3.d5.a(a0.k_2.d(), "Back", null, 0L, it, 0x0030, 0x000c)
                }
                return u
            }
            9 -> {
                val it = p1 as Composer
                if (((p2 as Number).toInt() and 0x000b) == 0x0002 && (it as ComposerImpl).skipping) {
                    it.skipToGroupEnd()
                } else {
                    // Only this body pairs the "Dismiss" label with a 16f size chain. Its trailing
                    // words 432 and 0x0008 differ from branch 0's 0x30 and 0x0c.
                    androidx.compose.material3.d5.a(
                        b2_2.a(),
                        "Dismiss",
                        androidx.compose.foundation.layout.p1_2.m(m, 16f),
                        0L,
                        it,
                        432,
                        0x0008,
                    )
                }
                return u
            }
            10 -> {
                val it = p1 as Composer
                if (((p2 as Number).toInt() and 0x000b) == 0x0002 && (it as ComposerImpl).skipping) {
                    it.skipToGroupEnd()
                } else {
                    // A single "!" with b_2.p(m, 6f, 1f) applied, in AppColors.badgeText, font v.V
                    // and labelSmall.
                    fg.b(
                        "!",
                        androidx.compose.foundation.layout.b_2.p(m, 6f, 1f),
                        AppColors.badgeText,
                        0L,
                        null,
                        androidx.compose.ui.text.font.v.V,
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
                        AppTypography.labelSmall,
                        it,
                        0x030036,
                        0,
                        0x00ffd8,
                    )
                }
                return u
            }
            11 -> {
                val it = p1 as Composer
                if (((p2 as Number).toInt() and 0x000b) == 0x0002 && (it as ComposerImpl).skipping) {
                    it.skipToGroupEnd()
                } else {
                    // Label "Refresh", no modifier and AppColors.textSecondary. The trailing words
                    // are 48 and 4.
                    androidx.compose.material3.d5.a(ec.b(), "Refresh", null, AppColors.textSecondary, it, 48, 4)
                }
                return u
            }
            12 -> {
                val it = p1 as Composer
                // changed stays 0 and goes to both content helpers below, once for the row and
                // once for the nested column.
                val changed = 0
                if (((p2 as Number).toInt() and 0x000b) == 0x0002 && (it as ComposerImpl).skipping) {
                    it.skipToGroupEnd()
                } else {
                    // Placeholder row shown while content loads
                    val rowModifier =
                        androidx.compose.foundation.layout.b_2.o(m, AppDimens.contentPadding)
                    // The vertical alignment b_2.X and l_2.a together form the row policy. The
                    // row's key 693286680 differs from the box and column keys.
                    val verticalAlignment = androidx.compose.ui.b_2.X
                    val composer = it as ComposerImpl
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy =
                        androidx.compose.foundation.layout.m1_2.a(
                            androidx.compose.foundation.layout.l_2.a,
                            verticalAlignment,
                            composer,
                        )
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // The nested column below reuses this factory, so both nodes come from the
                    // same constructor.
                    val factory = androidx.compose.ui.node.l_2.b
                    val rowContent = androidx.compose.ui.layout.t_2.k(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters are kept in locals because the nested column writes its own
                    // policy and map through the same ones.
                    val setMeasurePolicy = androidx.compose.ui.node.l_2.e
                    androidx.compose.runtime.s_2.P(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.l_2.d
                    androidx.compose.runtime.s_2.P(composer, localMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.l_2.f
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeHelper.invokeContentWithChanged(composer, rowContent, composer, changed, 2058660585)
                    // gap (8f) is both the dot's size and an argument to n_2.e for the subtitle
                    // line. dotPadding (6f) is both a padding value on the dot and the height of
                    // the spacer after the text lines.
                    val gap = 8f
                    val dotSize = androidx.compose.foundation.layout.p1_2.m(m, gap)
                    val dotPadding = 6f
                    // The dot chain takes the 8f size, adds b_2.m with 0f, 6f and 1, and then goes
                    // to g.b with r0.e_2.a.
                    val dot =
                        androidx.compose.ui.draw.g.b(
                            androidx.compose.foundation.layout.b_2.m(dotSize, 0.0f, dotPadding, 1),
                            r0.e_2.a,
                        )
                    // One skeleton colour and one shape from c0_2.a serve every placeholder block.
                    // Only the avatar block uses avatarBackground instead.
                    val skeleton = AppColors.skeleton
                    val rectangle = androidx.compose.ui.graphics.c0_2.a
                    androidx.compose.foundation.layout.r_2.a(
                        androidx.compose.foundation.r_2.e(dot, skeleton, rectangle),
                        composer,
                        0,
                    )
                    // itemSpacing is used on both sides of the avatar: between the dot and the
                    // avatar, and between the avatar and the text column.
                    val spacing = AppDimens.itemSpacing
                    androidx.compose.foundation.layout.b_2.d(
                        composer,
                        androidx.compose.foundation.layout.p1_2.p(m, spacing),
                    )
                    // The avatar block is 44f square, with a shape built from
                    // AppColors2.cornerRadius.
                    androidx.compose.foundation.layout.r_2.a(
                        androidx.compose.foundation.r_2.e(
                            androidx.compose.ui.draw.g.b(
                                androidx.compose.foundation.layout.p1_2.m(m, 44f),
                                r0.e_2.a(AppColors2.cornerRadius),
                            ),
                            AppColors.avatarBackground,
                            rectangle,
                        ),
                        composer,
                        0,
                    )
                    androidx.compose.foundation.layout.b_2.d(
                        composer,
                        androidx.compose.foundation.layout.p1_2.p(m, spacing),
                    )
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        val message = InlineHelpers.buildMessage("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // With weight 1.0f and fill true, the column takes all the row width left
                    // after the dot, the avatar and the two spacers. The Float.MAX_VALUE
                    // comparison keeps 1.0f as it is.
                    val element =
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    // The nested column opens inside the row's node, with the same key and policy
                    // as branch 4.
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy =
                        androidx.compose.foundation.layout.b0_2.a(
                            androidx.compose.foundation.layout.l_2.c,
                            androidx.compose.ui.b_2.a0,
                            composer,
                        )
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    // Column content is derived from the weight element rather than from m, so the
                    // weight reaches the column node.
                    val columnContent = androidx.compose.ui.layout.t_2.k(element)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.s_2.P(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.s_2.P(composer, columnLocalMap, setLocalMap)
                    // Same key-hash rule as the row, but compared against the hash captured for
                    // the column.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelper.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    // The column's content runs with the same changed value and children key as
                    // the row.
                    ComposeHelper.invokeContentWithChanged(composer, columnContent, composer, changed, 2058660585)
                    // Title line: 0.7f through p1_2.e, then 16f through p1_2.g, with a corner
                    // value of 4f.
                    val titleLine =
                        androidx.compose.foundation.layout.p1_2.g(
                            androidx.compose.foundation.layout.p1_2.e(m, 0.7f),
                            16f,
                        )
                    val corner = 4f
                    androidx.compose.foundation.layout.r_2.a(
                        androidx.compose.foundation.r_2.e(
                            androidx.compose.ui.draw.g.b(titleLine, r0.e_2.a(corner)),
                            skeleton,
                            rectangle,
                        ),
                        composer,
                        0,
                    )
                    // The subtitle passes gap 8f and 0.9f to n_2.e and then a height of 12f. The
                    // third line passes corner 4f and 0.35f to the same function with the same 12f
                    // height.
                    val subtitleLine = androidx.compose.runtime.n_2.e(m, gap, composer, m, 0.9f)
                    val lineHeight = 12f
                    androidx.compose.foundation.layout.r_2.a(
                        androidx.compose.foundation.r_2.e(
                            androidx.compose.ui.draw.g.b(
                                androidx.compose.foundation.layout.p1_2.g(subtitleLine, lineHeight),
                                r0.e_2.a(corner),
                            ),
                            skeleton,
                            rectangle,
                        ),
                        composer,
                        0,
                    )
                    androidx.compose.foundation.layout.r_2.a(
                        androidx.compose.foundation.r_2.e(
                            androidx.compose.ui.draw.g.b(
                                androidx.compose.foundation.layout.p1_2.g(
                                    androidx.compose.runtime.n_2.e(m, corner, composer, m, 0.35f),
                                    lineHeight,
                                ),
                                r0.e_2.a(corner),
                            ),
                            skeleton,
                            rectangle,
                        ),
                        composer,
                        0,
                    )
                    // The 6f spacer sits before the last, short block, which is 60f by 10f.
                    androidx.compose.foundation.layout.b_2.d(
                        composer,
                        androidx.compose.foundation.layout.p1_2.g(m, dotPadding),
                    )
                    androidx.compose.foundation.layout.r_2.a(
                        androidx.compose.foundation.r_2.e(
                            androidx.compose.ui.draw.g.b(
                                androidx.compose.foundation.layout.p1_2.g(
                                    androidx.compose.foundation.layout.p1_2.p(m, 60f),
                                    10f,
                                ),
                                r0.e_2.a(corner),
                            ),
                            skeleton,
                            rectangle,
                        ),
                        composer,
                        0,
                    )
                    // Compose requires groups to be closed innermost first. The column's groups
                    // opened last, so they close before the row's. Keep these calls in the same
                    // order.
                    composer.r(false)
                    composer.r(true)
                    ComposeHelper.endLayoutGroups(composer, false, false, false, true)
                    composer.r(false)
                    composer.r(false)
                }
                return u
            }
            13 -> {
                val it = p1 as Composer
                if (((p2 as Number).toInt() and 0x000b) == 0x0002 && (it as ComposerImpl).skipping) {
                    it.skipToGroupEnd()
                } else {
                    val alignment = androidx.compose.ui.b_2.S
                    val composer = it as ComposerImpl
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy =
                        androidx.compose.foundation.layout.r_2.c(alignment, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = androidx.compose.ui.node.l_2.b
                    val content = androidx.compose.ui.layout.t_2.k(m)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.s_2.P(composer, measurePolicy, androidx.compose.ui.node.l_2.e)
                    androidx.compose.runtime.s_2.P(composer, localMap, androidx.compose.ui.node.l_2.d)
                    val setKeyHash = androidx.compose.ui.node.l_2.f
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    content.i(androidx.compose.runtime.s2_2(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    androidx.compose.material3.d5.a(
                        oa.a(),
                        null,
                        androidx.compose.foundation.layout.p1_2.m(m, 40f),
                        AppColors.accent,
                        composer,
                        432,
                        0,
                    )
                    ComposeHelper.endLayoutGroups(composer, false, true, false, false)
                }
                return u
            }
            14 -> {
                val it = p1 as Composer
                if (((p2 as Number).toInt() and 0x000b) == 0x0002 && (it as ComposerImpl).skipping) {
                    it.skipToGroupEnd()
                } else {
                    val alignment = androidx.compose.ui.b_2.S
                    val composer = it as ComposerImpl
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy =
                        androidx.compose.foundation.layout.r_2.c(alignment, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = androidx.compose.ui.node.l_2.b
                    val content = androidx.compose.ui.layout.t_2.k(m)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.s_2.P(composer, measurePolicy, androidx.compose.ui.node.l_2.e)
                    androidx.compose.runtime.s_2.P(composer, localMap, androidx.compose.ui.node.l_2.d)
                    val setKeyHash = androidx.compose.ui.node.l_2.f
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    content.i(androidx.compose.runtime.s2_2(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    androidx.compose.material3.d5.a(
                        kb.b(),
                        null,
                        androidx.compose.foundation.layout.p1_2.m(m, 40f),
                        AppColors.primary,
                        composer,
                        432,
                        0,
                    )
                    ComposeHelper.endLayoutGroups(composer, false, true, false, false)
                }
                return u
            }
            15 -> {
                val it = p1 as Composer
                if (((p2 as Number).toInt() and 0x000b) == 0x0002 && (it as ComposerImpl).skipping) {
                    it.skipToGroupEnd()
                } else {
                    val composer = it as ComposerImpl
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy =
                        androidx.compose.foundation.layout.b0_2.a(
                            androidx.compose.foundation.layout.l_2.c,
                            androidx.compose.ui.b_2.a0,
                            composer,
                        )
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = androidx.compose.ui.node.l_2.b
                    val content = androidx.compose.ui.layout.t_2.k(m)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.s_2.P(composer, measurePolicy, androidx.compose.ui.node.l_2.e)
                    androidx.compose.runtime.s_2.P(composer, localMap, androidx.compose.ui.node.l_2.d)
                    val setKeyHash = androidx.compose.ui.node.l_2.f
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeHelper.invokeContent(
                        0,
                        content,
                        androidx.compose.runtime.s2_2(composer),
                        composer,
                        2058660585,
                    )
                    fg.b(
                        "Help & Support",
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
                        AppTypography.titleLarge,
                        composer,
                        0x30006,
                        0,
                        0x00ffde,
                    )
                    fg.b(
                        "We're here to help",
                        null,
                        AppColors.textSecondary,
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
                        AppTypography.bodySmall,
                        composer,
                        0x0006,
                        0,
                        0x00fffa,
                    )
                    ComposeHelper.endLayoutGroups(composer, false, true, false, false)
                }
                return u
            }
            else -> {
                val it = p1 as Composer
                if (((p2 as Number).toInt() and 0x000b) == 0x0002 && (it as ComposerImpl).skipping) {
                    it.skipToGroupEnd()
                } else {
                    androidx.compose.material3.d5.a(a0.k_2.d(), "Back", null, 0L, it, 0x0030, 0x000c)
                }
                return u
            }
        }
    }

    /**
     * Each field is one instance with arity 2, matching Function2, plus the index its body is
     * chosen by. Apart from i, an instance holds no state, so call sites can share one instance.
     */
    companion object {
        /**
         * JvmField exposes the value as a plain static field for Java callers, with no getter.
         */
        @JvmField
        val backIcon = DashboardComposableLambda(0x0002, 0)

        @JvmField
        val primaryIcon = DashboardComposableLambda(0x0002, 1)

        @JvmField
        val signOutTitle = DashboardComposableLambda(0x0002, 2)

        @JvmField
        val signOutConfirmText = DashboardComposableLambda(0x0002, 3)

        @JvmField
        val expensesHeader = DashboardComposableLambda(0x0002, 4)

        @JvmField
        val expensesBackIcon = DashboardComposableLambda(0x0002, 5)

        @JvmField
        val moneyOffIcon = DashboardComposableLambda(0x0002, 6)

        @JvmField
        val accentSmallIcon = DashboardComposableLambda(0x0002, 7)

        @JvmField
        val detailBackIcon = DashboardComposableLambda(0x0002, 8)

        @JvmField
        val dismissIcon = DashboardComposableLambda(0x0002, 9)

        @JvmField
        val alertBadgeText = DashboardComposableLambda(0x0002, 10)

        @JvmField
        val refreshIcon = DashboardComposableLambda(0x0002, 11)

        @JvmField
        val skeletonRow = DashboardComposableLambda(0x0002, 12)

        @JvmField
        val accentIcon = DashboardComposableLambda(0x0002, 13)

        @JvmField
        val supportIcon = DashboardComposableLambda(0x0002, 14)

        @JvmField
        val helpHeader = DashboardComposableLambda(0x0002, 15)

        /**
         * Index 16 has no branch of its own. It takes the else body, which matches branch 0.
         */
        @JvmField
        val helpBackIcon = DashboardComposableLambda(0x0002, 16)

        // The same bodies under the names the Java lambda sets use.
        @JvmField val BackIconA = backIcon
        /**
         * These aliases are the same instances, not copies; BackIconA and BackIconE both refer to
         * backIcon.
         */
        @JvmField val BackIconB = expensesBackIcon
        @JvmField val BackIconC = detailBackIcon
        @JvmField val BackIconD = helpBackIcon
        @JvmField val BackIconE = backIcon
        @JvmField val TitleRow = signOutTitle
        /**
         * SignOutConfirm is the signOutTitle instance, so it emits the sign_out_title text.
         * SignOutConfirmB is the alias that emits sign_out_confirm.
         */
        @JvmField val SignOutConfirm = signOutTitle
        @JvmField val SignOutConfirmB = signOutConfirmText
        @JvmField val ExpensesHeader = expensesHeader
        /**
         * MoneyOffIconColumn, CartIconColumn, ReceiptIconColumn and HelpIconColumn point at
         * branches 6, 7, 13 and 14. All four use the box policy built from b_2.S.
         */
        @JvmField val MoneyOffIconColumn = moneyOffIcon
        @JvmField val CartIconColumn = accentSmallIcon
        @JvmField val DismissButton = dismissIcon
        @JvmField val ExclamationText = alertBadgeText
        @JvmField val RefreshIcon = refreshIcon
        /**
         * SkeletonPlaceholders is branch 12, the only body here that nests one layout inside
         * another.
         */
        @JvmField val SkeletonPlaceholders = skeletonRow
        @JvmField val ReceiptIconColumn = accentIcon
        @JvmField val HelpIconColumn = supportIcon
    }
}
