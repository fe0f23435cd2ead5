/*
 * Sixteen Compose bodies and two text-truncation functions share one Function2 class, and the id
 * chosen at construction decides which one invoke runs. The companion holds one instance per id
 * from 0 to 17, all with arity 2, plus a second name for the id 2 instance. Ids 0 to 15 take a
 * Composer and a changed-flags number and return Unit; id 16 and any other id take a String and a
 * maximum length and return a String. Three icon bodies build their ImageVector on first use and
 * keep it in a static field, and three others emit a box around text or an icon.
 */
package com.caldatec.feature.assistant.presentation.components

import androidx.compose.material3.d5
import androidx.compose.material3.fg

import com.google.android.gms.internal.mlkit_vision_barcode.b2_2
import com.google.android.gms.internal.mlkit_vision_barcode.ec
import com.google.android.gms.internal.mlkit_vision_barcode.gb
import com.google.android.gms.internal.mlkit_vision_barcode.l1_2
import com.google.android.gms.internal.mlkit_vision_barcode.oc
import com.google.android.gms.internal.mlkit_vision_barcode.p1_2
import com.google.android.gms.internal.mlkit_vision_barcode.rc
import com.google.android.gms.internal.mlkit_vision_barcode.tc
import com.google.android.gms.internal.mlkit_vision_barcode.ya_2

import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import vectorpaths.PathBuilders

import java.util.ArrayList

/**
 * Leaf lambdas used across assistant UI components; [id] selects which body runs.
 */
class AssistantComponentLambdas(
    arity: Int,
    @JvmField val id: Int,
) : kotlin.jvm.internal.Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    /**
     * The guard masks changed with 0xb and asks D() only when the result is exactly 2; if D() then
     * returns true, P() runs and the body emits nothing. For example, changed = 6 gives 6 and 0xb
     * = 2 and reaches D(), while changed = 3 gives 3 and always falls through to the d5.a call.
     * Every Composer body here opens with this same guard. The ImageVector comes from ec.b() and
     * is passed with "Retry" and AppColors.Error.
     */
    private fun RetryButtonLambda(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.D()) {
                composerImpl.P()
                return
            }
        }
        d5.a(ec.b(), "Retry", null, AppColors.Error, composer, 48, 4)
    }

    /**
     * Emits a box aligned with b_2.S that holds the single letter "U" in AppColors.OnPrimary with
     * Typography.labelSmall. CenteredIconLambda and CenteredIconSmallLambda repeat the same box
     * steps with an icon inside, so a change to the steps here needs the same change in both.
     */
    private fun UColumnLambda(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.D()) {
                composerImpl.P()
                return
            }
        }
        // Box layout holding the "U" label
        val alignment: androidx.compose.ui.Alignment = androidx.compose.ui.b_2.S
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.V(733328855)
        val measurePolicy: androidx.compose.ui.layout.MeasurePolicy =
            androidx.compose.foundation.layout.r_2.c(alignment, false, composerImpl)
        composerImpl.V(-1323940314)
        // compositeKeyHash is captured here, before Y(), and compared with L() further down to
        // decide whether the hash update runs.
        val compositeKeyHash = composerImpl.P
        val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.n()
        val constructor: androidx.compose.ui.node.q_2 = androidx.compose.ui.node.l_2.b
        val materializer: androidx.compose.runtime.internal.d_2 =
            androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
        composerImpl.Y()
        // Exactly one of m(constructor) and k0() runs, chosen by O; constructor is used only on
        // the O branch.
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
        val setCompositeKeyHash: androidx.compose.ui.node.k_2 = androidx.compose.ui.node.l_2.f
        // The update runs when O is set or when L() no longer equals the hash captured above, so a
        // repeat pass with the same hash skips it. For example, O false and L() equal to
        // compositeKeyHash means no call.
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        // startContent receives the key 2058660585 as its last argument; the two centered icon
        // bodies instead call materializer.i themselves and then V(2058660585).
        ComposeHelper.startContent(0, materializer, androidx.compose.runtime.s2_2(composerImpl), composerImpl, 2058660585)
        val style: androidx.compose.ui.text.TextStyle = Typography.labelSmall
        // Unlike the placeholder texts, this call passes style as the seventeenth argument and
        // ends with 65530 instead of 131066 or 131070.
        fg.b(
            "U", null, AppColors.OnPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, style, composerImpl, 6, 0, 65530,
        )
        // Closes the box with the flags false, true, false, false, the same flags both centered
        // icon bodies pass.
        ComposeHelper.endBoxGroups(composerImpl, false, true, false, false)
    }

    /**
     * Passes the ImageVector from oc.a() with "Assistant settings", AppColors.TextSecondary and
     * p1_2.m(o_2.c, 16) to d5.a. The companion exposes this instance under a second name, so both
     * fields run this body.
     */
    private fun SettingsTitleLambda(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.D()) {
                composerImpl.P()
                return
            }
        }
        val icon: androidx.compose.ui.graphics.vector.ImageVector = oc.a()
        val tint = AppColors.TextSecondary
        d5.a(
            icon,
            "Assistant settings",
            androidx.compose.foundation.layout.p1_2.m(androidx.compose.ui.o_2.c, 16),
            tint,
            composer,
            432,
            0,
        )
    }

    /**
     * Shaped like SettingsTitleLambda, but with b2_2.a(), the value 14 in p1_2.m, tint 0L, and 8
     * as the last argument in place of a colour and 0.
     */
    private fun RemoveAttachmentIcon(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.D()) {
                composerImpl.P()
                return
            }
        }
        d5.a(
            b2_2.a(),
            "Remove attachment",
            androidx.compose.foundation.layout.p1_2.m(androidx.compose.ui.o_2.c, 14),
            0L,
            composer,
            432,
            8,
        )
    }

    /**
     * Passes the prompt text with AppColors.TextHint as the third argument and 131066 last; the
     * three settings texts pass 0L there and end with 131070.
     */
    private fun AskBusinessPlaceholder(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.D()) {
                composerImpl.P()
                return
            }
        }
        fg.b(
            "Ask about your business...", null, AppColors.TextHint, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066,
        )
    }

    /**
     * Same call shape as RetryButtonLambda, with the vector from ya_2.a() and AppColors.Primary.
     */
    private fun AttachImageIcon(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.D()) {
                composerImpl.P()
                return
            }
        }
        d5.a(ya_2.a(), "Attach image", null, AppColors.Primary, composer, 48, 4)
    }

    /**
     * The unqualified p1_2 here is the imported mlkit_vision_barcode class, not the
     * foundation.layout p1_2 written out in full elsewhere. Its static field a is read first. Only
     * when it is null is the path built, handed to e_2.a with fill, turned into an ImageVector by
     * builder.b() and stored back, so later calls skip the whole build.
     */
    private fun AttachFileIcon(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.D()) {
                composerImpl.P()
                return
            }
        }
        // Vector icon built once and cached
        var icon: androidx.compose.ui.graphics.vector.ImageVector? = p1_2.a
        if (icon == null) {
            val builder = androidx.compose.ui.graphics.vector.e_2("Filled.AttachFile", false)
            val defaultFillType = androidx.compose.ui.graphics.vector.c0_2.a
            val fill = androidx.compose.ui.graphics.s0(androidx.compose.ui.graphics.t_2.b)
            // This body starts from t1_2(1) and a k() call, whereas VoiceInputIcon gets its t1_2
            // from PathBuilders.startAt(12.0f, 14.0f).
            val path = androidx.compose.runtime.t1_2(1)
            path.k(16.5f, 6.0f)
            path.p(11.5f)
            path.f(0.0f, 2.21f, -1.79f, 4.0f, -4.0f, 4.0f)
            path.m(-4.0f, -1.79f, -4.0f, -4.0f)
            path.o(5.0f)
            path.f(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f)
            path.m(2.5f, 1.12f, 2.5f, 2.5f)
            path.p(10.5f)
            path.f(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            path.m(-1.0f, -0.45f, -1.0f, -1.0f)
            path.o(6.0f)
            path.g(10.0f)
            path.p(9.5f)
            path.f(0.0f, 1.38f, 1.12f, 2.5f, 2.5f, 2.5f)
            path.m(2.5f, -1.12f, 2.5f, -2.5f)
            path.o(5.0f)
            path.f(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f)
            path.l(7.0f, 2.79f, 7.0f, 5.0f)
            path.p(12.5f)
            path.f(0.0f, 3.04f, 2.46f, 5.5f, 5.5f, 5.5f)
            path.m(5.5f, -2.46f, 5.5f, -5.5f)
            path.o(6.0f)
            path.h(-1.5f)
            path.d()
            androidx.compose.ui.graphics.vector.e_2.a(builder, path.b, 0, fill)
            icon = builder.b()
            // Writing the field back is what makes the null check above fail on the next call;
            // without it the path would be rebuilt on every composition.
            p1_2.a = icon
        }
        d5.a(icon, "Attach file", null, AppColors.TextSecondary, composer, 48, 4)
    }

    private fun CaptureImageIcon(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.D()) {
                composerImpl.P()
                return
            }
        }
        d5.a(l1_2.b(), "Capture image", null, AppColors.Primary, composer, 48, 4)
    }

    /**
     * Same read, build and store sequence as AttachFileIcon, using the static field gb.a and the
     * builder name "Filled.Mic". The path has two parts, each ending in a d() call.
     */
    private fun VoiceInputIcon(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.D()) {
                composerImpl.P()
                return
            }
        }
        // Vector icon built once and cached
        var icon: androidx.compose.ui.graphics.vector.ImageVector? = gb.a
        if (icon == null) {
            val builder = androidx.compose.ui.graphics.vector.e_2("Filled.Mic", false)
            val defaultFillType = androidx.compose.ui.graphics.vector.c0_2.a
            val fill = androidx.compose.ui.graphics.s0(androidx.compose.ui.graphics.t_2.b)
            val path: androidx.compose.runtime.t1_2 = PathBuilders.startAt(12.0f, 14.0f)
            path.f(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
            path.i(15.0f, 5.0f)
            path.f(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
            path.l(9.0f, 3.34f, 9.0f, 5.0f)
            path.p(6.0f)
            path.f(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
            path.d()
            path.k(17.3f, 11.0f)
            path.f(0.0f, 3.0f, -2.54f, 5.1f, -5.3f, 5.1f)
            path.l(6.7f, 14.0f, 6.7f, 11.0f)
            path.i(5.0f, 11.0f)
            path.f(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f)
            path.i(11.0f, 21.0f)
            path.h(2.0f)
            path.p(-3.28f)
            path.f(3.28f, -0.48f, 6.0f, -3.3f, 6.0f, -6.72f)
            path.h(-1.7f)
            path.d()
            androidx.compose.ui.graphics.vector.e_2.a(builder, path.b, 0, fill)
            icon = builder.b()
            gb.a = icon
        }
        d5.a(icon, "Voice input", null, AppColors.Primary, composer, 48, 4)
    }

    /**
     * Cached in tc.a like the other built icons, but the path is a list of PathNode objects. It
     * runs MoveTo(6, 6), RelativeHorizontalTo(12) to (18, 6), RelativeVerticalTo(12) to (18, 18),
     * and absolute HorizontalTo(6) to (6, 18), then i_2.b.
     */
    @Suppress("UNCHECKED_CAST")
    private fun StopResponseIcon(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.D()) {
                composerImpl.P()
                return
            }
        }
        // Vector icon built once and cached
        var icon: androidx.compose.ui.graphics.vector.ImageVector? = tc.a
        if (icon == null) {
            val builder = androidx.compose.ui.graphics.vector.e_2("Filled.Stop", false)
            val defaultFillType = androidx.compose.ui.graphics.vector.c0_2.a
            val fill = androidx.compose.ui.graphics.s0(androidx.compose.ui.graphics.t_2.b)
            val nodes = ArrayList<Any>(32)
            nodes.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(6.0f, 6.0f))
            nodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(12.0f))
            nodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(12.0f))
            nodes.add(androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(6.0f))
            nodes.add(androidx.compose.ui.graphics.vector.i_2.b)
            // The ArrayList<Any> is cast to List<Nothing> to fit e_2.a; the cast is unchecked and
            // changes only the static type, which is what the @Suppress on this function covers.
            androidx.compose.ui.graphics.vector.e_2.a(builder, nodes as List<Nothing>, 0, fill)
            icon = builder.b()
            tc.a = icon
        }
        d5.a(icon, "Stop response", null, AppColors.Error, composer, 48, 4)
    }

    /**
     * Uses the same ec.b() vector as RetryButtonLambda, but with "Refresh", tint 0L and 12 as the
     * last argument instead of AppColors.Error and 4.
     */
    private fun RefreshIcon(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.D()) {
                composerImpl.P()
                return
            }
        }
        d5.a(ec.b(), "Refresh", null, 0L, composer, 48, 12)
    }

    /**
     * Runs the same box steps as UColumnLambda around the vector from rc.a(), tinted
     * AppColors.Primary and sized through p1_2.m(o_2.c, 40).
     */
    private fun CenteredIconLambda(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.D()) {
                composerImpl.P()
                return
            }
        }
        // Box layout holding a 40-unit icon
        val alignment: androidx.compose.ui.Alignment = androidx.compose.ui.b_2.S
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.V(733328855)
        val measurePolicy: androidx.compose.ui.layout.MeasurePolicy =
            androidx.compose.foundation.layout.r_2.c(alignment, false, composerImpl)
        composerImpl.V(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.n()
        val constructor: androidx.compose.ui.node.q_2 = androidx.compose.ui.node.l_2.b
        val materializer: androidx.compose.runtime.internal.d_2 =
            androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
        val setCompositeKeyHash: androidx.compose.ui.node.k_2 = androidx.compose.ui.node.l_2.f
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        // Here materializer.i is called directly with s2_2(composerImpl) and 0, and V(2058660585)
        // follows it; the icon is emitted only after both.
        materializer.i(androidx.compose.runtime.s2_2(composerImpl), composerImpl, 0)
        composerImpl.V(2058660585)
        val icon: androidx.compose.ui.graphics.vector.ImageVector = rc.a()
        val tint = AppColors.Primary
        // The content description is null here and in CenteredIconSmallLambda, while every other
        // icon body passes a string.
        d5.a(
            icon,
            null,
            androidx.compose.foundation.layout.p1_2.m(androidx.compose.ui.o_2.c, 40),
            tint,
            composerImpl,
            432,
            0,
        )
        ComposeHelper.endBoxGroups(composerImpl, false, true, false, false)
    }

    /**
     * Passes "Clear settings?" with 0L as the third argument and 131070 last;
     * RemoveAllSettingsText and ApiKeyPlaceholder use the same argument list with only the string
     * changed.
     */
    private fun ClearSettingsText(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.D()) {
                composerImpl.P()
                return
            }
        }
        fg.b(
            "Clear settings?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070,
        )
    }

    /**
     * Same argument list as ClearSettingsText; only the string differs.
     */
    private fun RemoveAllSettingsText(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.D()) {
                composerImpl.P()
                return
            }
        }
        fg.b(
            "This will remove all your assistant provider settings.", null, 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070,
        )
    }

    /**
     * Same argument list as ClearSettingsText, passing "sk-..." as the string.
     */
    private fun ApiKeyPlaceholder(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.D()) {
                composerImpl.P()
                return
            }
        }
        fg.b(
            "sk-...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            6, 0, 131070,
        )
    }

    /**
     * Identical to CenteredIconLambda apart from the 16 passed to p1_2.m, so a change to either
     * copy of the box steps has to be mirrored in the other and in UColumnLambda.
     */
    private fun CenteredIconSmallLambda(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.D()) {
                composerImpl.P()
                return
            }
        }
        // Box layout holding a 16-unit icon
        val alignment: androidx.compose.ui.Alignment = androidx.compose.ui.b_2.S
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.V(733328855)
        val measurePolicy: androidx.compose.ui.layout.MeasurePolicy =
            androidx.compose.foundation.layout.r_2.c(alignment, false, composerImpl)
        composerImpl.V(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.n()
        val constructor: androidx.compose.ui.node.q_2 = androidx.compose.ui.node.l_2.b
        val materializer: androidx.compose.runtime.internal.d_2 =
            androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
        val setCompositeKeyHash: androidx.compose.ui.node.k_2 = androidx.compose.ui.node.l_2.f
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        materializer.i(androidx.compose.runtime.s2_2(composerImpl), composerImpl, 0)
        composerImpl.V(2058660585)
        val icon: androidx.compose.ui.graphics.vector.ImageVector = rc.a()
        val tint = AppColors.Primary
        d5.a(
            icon,
            null,
            androidx.compose.foundation.layout.p1_2.m(androidx.compose.ui.o_2.c, 16),
            tint,
            composerImpl,
            432,
            0,
        )
        ComposeHelper.endBoxGroups(composerImpl, false, true, false, false)
    }

    /**
     * Returns text unchanged when it fits; otherwise it keeps maxChars - 1 characters and adds one
     * ellipsis character, so the result is exactly maxChars long. For example, "Hello world" with
     * maxChars 5 gives "Hell…". maxChars must be at least 1 when text is non-empty, since take
     * with a negative count throws IllegalArgumentException; empty text with 0 is returned as is.
     */
    private fun TruncateTextLambda(text: String, maxChars: Int): String {
        return if (text.length <= maxChars) text
        else text.take(maxChars - 1) + "…"
    }

    /**
     * Gives the same result as TruncateTextLambda with the comparison inverted: "abcd" with
     * maxChars 3 becomes "ab…", while "abc" with 3 is returned unchanged.
     */
    private fun TruncateTextDefaultLambda(text: String, maxChars: Int): String {
        return if (text.length > maxChars) text.take(maxChars - 1) + "…"
        else text
    }

    /**
     * p2 is always cast to Number and narrowed with toInt(). p1 is cast to Composer for ids 0 to
     * 15 and to String otherwise, so arguments of the wrong kind throw ClassCastException. Id 16
     * reaches TruncateTextDefaultLambda, and the else branch serves 17 and every other id, so an
     * unknown id truncates text. The Composer bodies return Unit, which invoke hands back.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> RetryButtonLambda(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            1 -> UColumnLambda(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            2 -> SettingsTitleLambda(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            3 -> RemoveAttachmentIcon(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            4 -> AskBusinessPlaceholder(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            5 -> AttachImageIcon(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            6 -> AttachFileIcon(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            7 -> CaptureImageIcon(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            8 -> VoiceInputIcon(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            9 -> StopResponseIcon(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            10 -> RefreshIcon(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            11 -> CenteredIconLambda(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            12 -> ClearSettingsText(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            13 -> RemoveAllSettingsText(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            14 -> ApiKeyPlaceholder(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            15 -> CenteredIconSmallLambda(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            16 -> TruncateTextDefaultLambda(p1 as String, (p2 as Number).toInt())
            else -> TruncateTextLambda(p1 as String, (p2 as Number).toInt())
        }
    }

    /**
     * Each field is a single instance built with arity 2, so reading a field again returns that
     * same object.
     */
    companion object {
        @JvmField val RetryButtonLambda = AssistantComponentLambdas(2, 0)
        @JvmField val UColumnLambda = AssistantComponentLambdas(2, 1)
        @JvmField val SettingsTitleLambda = AssistantComponentLambdas(2, 2)
        /** The settings gear (SettingsTitleLambda), as the input card's icon holder names it. */
        @JvmField val AttachmentPanelContent = SettingsTitleLambda
        @JvmField val RemoveAttachmentIcon = AssistantComponentLambdas(2, 3)
        @JvmField val AskBusinessPlaceholder = AssistantComponentLambdas(2, 4)
        @JvmField val AttachImageIcon = AssistantComponentLambdas(2, 5)
        @JvmField val AttachFileIcon = AssistantComponentLambdas(2, 6)
        @JvmField val CaptureImageIcon = AssistantComponentLambdas(2, 7)
        @JvmField val VoiceInputIcon = AssistantComponentLambdas(2, 8)
        @JvmField val StopResponseIcon = AssistantComponentLambdas(2, 9)
        @JvmField val RefreshIcon = AssistantComponentLambdas(2, 10)
        @JvmField val CenteredIconLambda = AssistantComponentLambdas(2, 11)
        @JvmField val ClearSettingsText = AssistantComponentLambdas(2, 12)
        @JvmField val RemoveAllSettingsText = AssistantComponentLambdas(2, 13)
        @JvmField val ApiKeyPlaceholder = AssistantComponentLambdas(2, 14)
        @JvmField val CenteredIconSmallLambda = AssistantComponentLambdas(2, 15)
        /**
         * Holds id 17, which invoke routes through its else branch, while
         * TruncateTextDefaultLambda below holds 16; both produce the same strings.
         */
        @JvmField val TruncateTextLambda = AssistantComponentLambdas(2, 17)
        @JvmField val TruncateTextDefaultLambda = AssistantComponentLambdas(2, 16)
    }
}
