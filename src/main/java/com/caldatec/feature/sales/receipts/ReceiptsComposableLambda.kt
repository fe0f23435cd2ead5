/*
 * Provides eight small pieces of composable content for the receipts screen from one class,
 * selected by the index passed at construction. The companion creates one shared instance per
 * index, each with arity 2 to match the two arguments of k, and k switches on that index. Index 0
 * builds a column with the "Receipts" title and a subtitle. Indices 1, 2, 4 and 5 pass icons to
 * d5.a, and 3, 6 and 7 pass label strings to fg.b. Index 5 keeps its icon in the static a2_2.a
 * after the first build, so that field is state shared by every call.
 */
package com.caldatec.feature.sales.receipts

import androidx.compose.material3.d5
import androidx.compose.material3.fg
import androidx.compose.runtime.s2_2
import androidx.compose.runtime.t1_2
import androidx.compose.ui.graphics.s0

import com.google.android.gms.internal.mlkit_vision_barcode.a2_2
import com.google.android.gms.internal.mlkit_vision_barcode.ec
import com.google.android.gms.internal.mlkit_vision_barcode.hc
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography

/**
 * The index is the only field, so each instance always produces the same content for a given
 * composer.
 */
internal class ReceiptsComposableLambda(arity: Int, private val index: Int) :
    kotlin.jvm.internal.m_2(arity), x8.n_2 {

    /**
     * Every branch repeats the same change-bit check before emitting, and every branch returns the
     * same n8.r_2.a value.
     */
    override fun k(composer: Any?, changed: Any?): Any {
        val unit = n8.r_2.a
        when (index) {
            0 -> {
                val typedComposer = composer as androidx.compose.runtime.Composer
                // The 0xb mask (binary 1011) keeps bits 0, 1 and 3. A change value of 2 masks to
                // 2, and if D() returns true, P() runs and the branch returns early. A value of 3
                // masks to 3 and the content is emitted.
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = typedComposer as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val composerImpl = typedComposer as androidx.compose.runtime.Composer
                // Index 0 is the only branch that builds a container. It gets the plain o_2.c
                // modifier and no padding or size of its own.
                composerImpl.V(-483455358)
                val columnPolicy = androidx.compose.foundation.layout.b0_2.a(
                    androidx.compose.foundation.layout.l_2.c, androidx.compose.ui.b_2.a0, composerImpl
                )
                composerImpl.V(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val nodeFactory = androidx.compose.ui.node.l_2.b
                val materializer = androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.s_2.P(composerImpl, columnPolicy, androidx.compose.ui.node.l_2.e)
                androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
                val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    a6.a_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // Unlike the card layouts that call a6.a_2.w, this container passes
                // s2_2(composerImpl) to a6.a_2.t. The single y call after the two texts pairs with
                // it.
                a6.a_2.t(0, materializer, s2_2(composerImpl), composerImpl, 2058660585)
                // The title uses titleLarge with weight v.U. The subtitle below uses bodySmall in
                // AppColors.textSecondary.
                val titleStyle = Typography.titleLarge
                fg.b("Receipts", null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composerImpl, 196614, 0, 65502)
                val subtitleStyle = Typography.bodySmall
                fg.b("Completed sales receipts", null, AppColors.textSecondary, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 6, 0, 65530)
                a6.a_2.y(composerImpl, false, true, false, false)
                return unit
            }
            1 -> {
                val typedComposer = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = typedComposer as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The icon comes from a0.k_2.d() with the content description "Back".
                d5.a(a0.k_2.d(), "Back", null, 0L, typedComposer, 48, 12)
                return unit
            }
            2 -> {
                val typedComposer = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = typedComposer as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The icon from ec.b() is tinted AppColors.textSecondary. The companion's
                // searchBarContent is this same instance.
                d5.a(ec.b(), "Refresh", null, AppColors.textSecondary, typedComposer, 48, 4)
                return unit
            }
            3 -> {
                val typedComposer = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = typedComposer as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // This placeholder leaves every style slot at its default, unlike the title
                // branch.
                fg.b("Search receipts...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, typedComposer, 6, 0, 131070)
                return unit
            }
            4 -> {
                val typedComposer = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = typedComposer as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // This is the only icon here passed a null content description.
                d5.a(hc.b(), null, null, AppColors.textSecondary, typedComposer, 48, 4)
                return unit
            }
            5 -> {
                val typedComposer = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = typedComposer as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // Builds the clear icon once and caches it
                var clearIcon = a2_2.a
                // The icon is built only while the static a2_2.a is null and is then stored there.
                // The first call from any instance builds it, and every later call reuses the same
                // object. Edits to the path take effect only in a process where it has not been
                // built yet.
                if (clearIcon == null) {
                    // The builder is named "Filled.Clear" and is paired with a brush made from
                    // t_2.b.
                    val builder = androidx.compose.ui.graphics.vector.e_2("Filled.Clear", false)
                    val fillType = androidx.compose.ui.graphics.vector.c0_2.a
                    val fillBrush = s0(androidx.compose.ui.graphics.t_2.b)
                    val pathBuilder = t1_2(1)
                    // All twelve coordinate pairs lie between 5 and 19 and are symmetric about
                    // (12, 12). For example, (19, 6.41) and (17.59, 5) each sit 1.41 from the
                    // corner (19, 5), and the inner points sit 1.41 from the centre, so together
                    // they trace an X outline.
                    pathBuilder.k(19.0F, 6.41F)
                    pathBuilder.i(17.59F, 5.0F)
                    pathBuilder.i(12.0F, 10.59F)
                    pathBuilder.i(6.41F, 5.0F)
                    pathBuilder.i(5.0F, 6.41F)
                    pathBuilder.i(10.59F, 12.0F)
                    pathBuilder.i(5.0F, 17.59F)
                    pathBuilder.i(6.41F, 19.0F)
                    pathBuilder.i(12.0F, 13.41F)
                    pathBuilder.i(17.59F, 19.0F)
                    pathBuilder.i(19.0F, 17.59F)
                    pathBuilder.i(13.41F, 12.0F)
                    pathBuilder.d()
                    // pathBuilder.b and fillBrush go to e_2.a together with builder, and the
                    // result of builder.b() is what gets cached.
                    androidx.compose.ui.graphics.vector.e_2.a(builder, pathBuilder.b, 0, fillBrush)
                    clearIcon = builder.b()
                    a2_2.a = clearIcon
                }
                // The content description is "Clear", with the same AppColors.textSecondary tint
                // as the refresh and filter icons.
                d5.a(clearIcon, "Clear", null, AppColors.textSecondary, typedComposer, 48, 4)
                return unit
            }
            6 -> {
                val typedComposer = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = typedComposer as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The label asks for YYYY-MM-DD, the same form LocalDate.toString gives in
                // ReceiptsViewModel.loadReceipts for preset ranges. Custom dates are passed on
                // exactly as stored.
                fg.b("From (YYYY-MM-DD)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, typedComposer, 6, 0, 131070)
                return unit
            }
            else -> {
                // This branch handles index 7 and any index above it.
                val typedComposer = composer as androidx.compose.runtime.Composer
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = typedComposer as androidx.compose.runtime.Composer
                    if (composerImpl.D()) {
                        composerImpl.P()
                        return unit
                    }
                }
                fg.b("To (YYYY-MM-DD)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, typedComposer, 6, 0, 131070)
                return unit
            }
        }
    }

    /**
     * Indices 0 to 7 each get exactly one instance here.
     */
    companion object {
        @JvmField val receiptsTitleContent: ReceiptsComposableLambda = ReceiptsComposableLambda(2, 0)
        @JvmField val backIconContent: ReceiptsComposableLambda = ReceiptsComposableLambda(2, 1)
        @JvmField val refreshIconContent: ReceiptsComposableLambda = ReceiptsComposableLambda(2, 2)
        @JvmField val searchPlaceholderContent: ReceiptsComposableLambda = ReceiptsComposableLambda(2, 3)
        @JvmField val filterIconContent: ReceiptsComposableLambda = ReceiptsComposableLambda(2, 4)
        @JvmField val clearIconContent: ReceiptsComposableLambda = ReceiptsComposableLambda(2, 5)
        @JvmField val fromDateLabelContent: ReceiptsComposableLambda = ReceiptsComposableLambda(2, 6)
        @JvmField val toDateLabelContent: ReceiptsComposableLambda = ReceiptsComposableLambda(2, 7)

        /** The refresh icon, as ReceiptComposables names it. */
        @JvmField val searchBarContent: ReceiptsComposableLambda = refreshIconContent
    }

}
