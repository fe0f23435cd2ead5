/*
 * Defines the fixed pieces of a product form and a categories screen as lambdas of type (Composer,
 * Int) -> Unit: constant text labels, "KES" currency tags, a title with a subtitle, and several
 * tinted icons. None of them takes data. Each lambda reads only its composer and changed flag,
 * plus values from Typography and AppColors. Every lambda first masks changed with 11, and only
 * when the result is 2 does it ask the composer's D(); when that is true it calls P() and emits
 * nothing else. The heading and the four sized icons build their content inside one repeated
 * layout sequence before emitting their children, while the other lambdas make a single fg.b or
 * d5.a call.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.d5
import androidx.compose.material3.fg
import com.google.android.gms.internal.mlkit_vision_barcode.bc
import com.google.android.gms.internal.mlkit_vision_barcode.l1_2
import com.google.android.gms.internal.mlkit_vision_barcode.w1_2
import com.google.android.gms.internal.mlkit_vision_barcode.za
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import icons.NavigationIcons

/** "Categories" heading with its subtitle */
internal val categoriesHeader: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
        (composer as androidx.compose.runtime.Composer).P()
    } else {
        // The skip test above works on bits: 11 is binary 1011, so changed = 2 gives 2 and D() is
        // consulted, while changed = 3 or 10 gives 3 or 10 and this branch runs without calling
        // D(); a false D() also lands here.
        val composerImpl = composer as androidx.compose.runtime.Composer
        // This opening constant, -483455358, appears only in the heading; the icon lambdas open
        // with 733328855 instead, and both kinds then pass -1323940314 and 2058660585 in the same
        // places.
        composerImpl.V(-483455358)
        // The measure policy is built from two fixed values and the composer before any node step,
        // and it is consumed only by the first s_2.P call below.
        val measurePolicy = androidx.compose.foundation.layout.b0_2.a(
            androidx.compose.foundation.layout.l_2.c,
            androidx.compose.ui.b_2.a0, composerImpl
        )
        composerImpl.V(-1323940314)
        // The hash is captured before Y() and the node branch, so that the later comparison
        // against L() uses the value from before those calls.
        val compositeKeyHash = composerImpl.P
        // The local map is read here and passed to the second s_2.P call, paired with l_2.d.
        val localMap = composerImpl.n()
        val nodeFactory = androidx.compose.ui.node.l_2.b
        // The materializer is derived from o_2.c now but is used only after both s_2.P calls and
        // the hash check, through applyMaterializer.
        val materializer = androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
        // Every copy of this sequence calls Y() before testing O, so keep this order when editing
        // any one of them.
        composerImpl.Y()
        // When O is true, nodeFactory goes to m(); otherwise k0() runs with no argument. O is read
        // again in the hash condition below, so a true O also forces that helper call.
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        // Both property calls run in both branches of the O test, and they always come before the
        // hash check and the children.
        androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
        val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
        // Trace: O true runs the helper whatever the hash is; O false with L() equal to the
        // captured hash skips it; O false with any other value runs it.
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            // The captured hash is passed twice, together with the l_2.f value read just above.
            ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        // This single call takes the same 0, materializer, s2_2(composerImpl), composerImpl and
        // 2058660585 that the icon lambdas spread across materializer.i and a separate V call.
        ComposeHelper.applyMaterializer(0, materializer, androidx.compose.runtime.s2_2(composerImpl), composerImpl, 2058660585)
        // The title uses Typography.screenTitle together with the font.v.U argument, and both are
        // set again below for the subtitle only through subtitleStyle.
        val titleStyle = Typography.screenTitle
        // addProductTopBar makes this same call with identical trailing integers 196614, 0, 65502
        // and the same font argument, differing only in the text.
        fg.b(
            "Categories", null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null,
            0L, 0, false, 0, 0, null, titleStyle, composerImpl, 196614, 0, 65502
        )
        // The subtitle passes no font argument, and its trailing integers are 6, 0, 65530, as in
        // the caption-styled KES labels.
        val subtitleStyle = Typography.subtitle
        // The subtitle alone takes a colour, productSecondaryTextColor; the title leaves the
        // colour at 0L.
        fg.b(
            "Product category management", null, AppColors.productSecondaryTextColor, 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 6, 0, 65530
        )
        // Every lambda that opens this sequence ends with this call, using the same four flags,
        // after its last child.
        ComposeHelper.endLayoutGroups(composerImpl, false, true, false, false)
    }
}

/** Back arrow icon */
internal val backIcon: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else d5.a(NavigationIcons.backArrow(), "Back", null, 0L, composer, 48, 12)
}

/** 32dp header icon */
internal val headerIcon: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
        (composer as androidx.compose.runtime.Composer).P()
    } else {
        // headerIcon, smallHeaderIcon, cameraIcon and photoIcon share this sequence line for line.
        // They differ only in the icon source, the number passed with the modifier, the tint and
        // the description string, so a change to the shared steps must be repeated in all four.
        val alignment = androidx.compose.ui.b_2.S
        val composerImpl = composer as androidx.compose.runtime.Composer
        // Each icon lambda opens with 733328855, where the heading uses -483455358, and each
        // builds its measure policy from an alignment instead.
        composerImpl.V(733328855)
        // The policy comes from r_2.c with the b_2.S alignment and false, in place of the
        // heading's b0_2.a pair.
        val measurePolicy = androidx.compose.foundation.layout.r_2.c(alignment, false, composerImpl)
        composerImpl.V(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val nodeFactory = androidx.compose.ui.node.l_2.b
        // The same base modifier feeds both the materializer and the sized value passed to d5.a
        // below.
        val modifier = androidx.compose.ui.o_2.c
        val materializer = androidx.compose.ui.layout.t_2.k(modifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
        val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
        // The same three-way trace as the heading applies here: a true O, or an L() that differs
        // from compositeKeyHash, runs the helper.
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        // The icon lambdas write the materializer step and the V(2058660585) call as two separate
        // statements, in this order, before the child.
        materializer.i(androidx.compose.runtime.s2_2(composerImpl), composerImpl, 0)
        composerImpl.V(2058660585)
        // The icon comes from w1_2.a(), the same source as in smallHeaderIcon.
        val icon = w1_2.a()
        // This tint, productSearchBarBackgroundColor, sets headerIcon apart from smallHeaderIcon,
        // which uses productPrimaryBlueColor.
        val tint = AppColors.productSearchBarBackgroundColor
        // A null description is passed here, where cameraIcon passes "Add photo". The 32 is the
        // only size difference from smallHeaderIcon's 20, and 432, 0 are the same trailing
        // integers used by all four icon lambdas.
        d5.a(icon, null, androidx.compose.foundation.layout.p1_2.m(modifier, 32), tint, composerImpl, 432, 0)
        ComposeHelper.endLayoutGroups(composerImpl, false, true, false, false)
    }
}

/** 20dp header icon in primary colour */
internal val smallHeaderIcon: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
        (composer as androidx.compose.runtime.Composer).P()
    } else {
        // This is the same sequence as headerIcon; only the tint and the 20 passed with the
        // modifier below differ.
        val alignment = androidx.compose.ui.b_2.S
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.V(733328855)
        val measurePolicy = androidx.compose.foundation.layout.r_2.c(alignment, false, composerImpl)
        composerImpl.V(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val nodeFactory = androidx.compose.ui.node.l_2.b
        val modifier = androidx.compose.ui.o_2.c
        val materializer = androidx.compose.ui.layout.t_2.k(modifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
        val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        materializer.i(androidx.compose.runtime.s2_2(composerImpl), composerImpl, 0)
        composerImpl.V(2058660585)
        // The icon source matches headerIcon, so the two render the same icon at different sizes
        // and tints.
        val icon = w1_2.a()
        // This is the primary blue shared with cameraIcon, scanButtonIcon and the refresh symbol.
        val tint = AppColors.productPrimaryBlueColor
        // The size number is 20, and the description is null as in headerIcon and photoIcon.
        d5.a(icon, null, androidx.compose.foundation.layout.p1_2.m(modifier, 20), tint, composerImpl, 432, 0)
        ComposeHelper.endLayoutGroups(composerImpl, false, true, false, false)
    }
}

/** 28dp "Add photo" icon in primary colour */
internal val cameraIcon: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
        (composer as androidx.compose.runtime.Composer).P()
    } else {
        // cameraIcon keeps the shared sequence but takes its icon from l1_2.b() and is the only
        // one of the four to pass a description.
        val alignment = androidx.compose.ui.b_2.S
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.V(733328855)
        val measurePolicy = androidx.compose.foundation.layout.r_2.c(alignment, false, composerImpl)
        composerImpl.V(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val nodeFactory = androidx.compose.ui.node.l_2.b
        val modifier = androidx.compose.ui.o_2.c
        val materializer = androidx.compose.ui.layout.t_2.k(modifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
        val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        materializer.i(androidx.compose.runtime.s2_2(composerImpl), composerImpl, 0)
        composerImpl.V(2058660585)
        // l1_2.b() is called with no arguments, like the other icon providers here.
        val icon = l1_2.b()
        val tint = AppColors.productPrimaryBlueColor
        // "Add photo" is passed as the description, with size 28 and primary blue. The trailing
        // 432, 0 match the icons with a null description, so these integers do not change with
        // that argument.
        d5.a(
            icon, "Add photo",
            androidx.compose.foundation.layout.p1_2.m(modifier, 28), tint, composerImpl, 432, 0
        )
        // The sequence closes with the same flags used by the heading and the other icons.
        ComposeHelper.endLayoutGroups(composerImpl, false, true, false, false)
    }
}

/** "Add Product" label */
internal val addProductTitle: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else fg.b(
        "Add Product", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        null, composer, 6, 0, 131070
    )
}

/** "Product name *" label */
internal val productNameLabel: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else fg.b(
        "Product name *", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        null, composer, 6, 0, 131070
    )
}

/** "SKU (auto)" label */
internal val skuLabel: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else fg.b(
        "SKU (auto)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        null, composer, 6, 0, 131070
    )
}

/** Refresh symbol in primary colour */
internal val refreshIcon: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else fg.b(
        "↻",
        null,
        AppColors.productPrimaryBlueColor,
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
        Typography.caption,
        composer,
        6,
        0,
        65530
    )
}

/** "Barcode" label */
internal val barcodeLabel: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else fg.b(
        "Barcode", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composer, 6, 0, 131070
    )
}

/** Scan icon in primary colour */
internal val scanButtonIcon: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else d5.a(
        bc.b(), "Scan", null, AppColors.productPrimaryBlueColor,
        composer, 48, 4
    )
}

/** "Selling price *" label */
internal val sellingPriceLabel: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else fg.b(
        "Selling price *", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, null, composer, 6, 0, 131070
    )
}

/** KES currency label */
internal val kesCurrencyLabel: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else fg.b(
        "KES",
        null,
        AppColors.productSearchBarBackgroundColor,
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
        Typography.caption,
        composer,
        6,
        0,
        65530
    )
}

/** "Cost price" label */
internal val costPriceLabel: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else fg.b(
        "Cost price", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        null, composer, 6, 0, 131070
    )
}

/** KES currency label */
internal val kesPriceLabel: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else fg.b(
        "KES",
        null,
        AppColors.productSearchBarBackgroundColor,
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
        Typography.caption,
        composer,
        6,
        0,
        65530
    )
}

/** "List price (MSRP/Comparison)" label */
internal val listPriceLabel: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else fg.b(
        "List price (MSRP/Comparison)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
        false, 0, 0, null, null, composer, 6, 0, 131070
    )
}

/** Back arrow icon */
internal val backIconAlt: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else d5.a(NavigationIcons.backArrow(), "Back", null, 0L, composer, 48, 12)
}

/** KES currency label */
internal val kesHintLabel: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else fg.b(
        "KES", null, AppColors.productSearchBarBackgroundColor, 0L, null, null, null, 0L, null, null, 0L, 0,
        false, 0, 0, null, Typography.caption, composer, 6, 0, 65530
    )
}

/** Product description placeholder */
internal val descriptionHint: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else fg.b(
        "Optional product description...",
        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
    )
}

/** "Initial stock" label */
internal val initialStockLabel: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else fg.b(
        "Initial stock",
        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
    )
}

/** "Reorder level" label */
internal val reorderLevelLabel: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else fg.b(
        "Reorder level",
        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
    )
}

/** "Min price" label */
internal val minPriceLabel: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else fg.b(
        "Min price",
        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
    )
}

/** KES currency label for the minimum price field */
internal val kesMinLabel: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else fg.b("KES", null, AppColors.productSearchBarBackgroundColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.caption, composer, 6, 0, 65530)
}

/** "Min qty" label */
internal val minQtyLabel: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else fg.b(
        "Min qty",
        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
    )
}

/** "Order multiple" label */
internal val orderMultipleLabel: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else fg.b(
        "Order multiple",
        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
    )
}

/** "Add Product" title in bold */
internal val addProductTopBar: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
        (composer as androidx.compose.runtime.Composer).P()
    } else {
        // This title has no layout sequence: the composer goes straight to fg.b, so nothing from
        // the icon or heading scaffold applies here.
        val titleStyle = Typography.screenTitle
        // The arguments match the heading's title exactly apart from the text, including the font
        // argument and 196614, 0, 65502.
        fg.b(
            "Add Product", null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null,
            0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502
        )
    }
}

/** Back arrow icon */
internal val backIconTopBar: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else d5.a(NavigationIcons.backArrow(), "Back", null, 0L, composer, 48, 12)
}

/** 36dp photo icon */
internal val photoIcon: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
        (composer as androidx.compose.runtime.Composer).P()
    } else {
        // photoIcon is the fourth copy of the shared icon sequence, with the largest size number,
        // 36.
        val alignment = androidx.compose.ui.b_2.S
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.V(733328855)
        val measurePolicy = androidx.compose.foundation.layout.r_2.c(alignment, false, composerImpl)
        // The -1323940314 constant follows the opening constant here, as in every other copy.
        composerImpl.V(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val nodeFactory = androidx.compose.ui.node.l_2.b
        val modifier = androidx.compose.ui.o_2.c
        val materializer = androidx.compose.ui.layout.t_2.k(modifier)
        // As in the other copies, Y() comes right before the O test.
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
        val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
        // The hash comparison uses compositeKeyHash as captured before Y(), as in the sibling
        // lambdas.
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        materializer.i(androidx.compose.runtime.s2_2(composerImpl), composerImpl, 0)
        composerImpl.V(2058660585)
        // za.a() supplies this icon, and it is used only in this lambda.
        val icon = za.a()
        // This lambda alone uses productDarkButtonBackgroundColor as its tint.
        val tint = AppColors.productDarkButtonBackgroundColor
        // The description is null, the size number is 36, and the trailing integers are 432, 0.
        d5.a(icon, null, androidx.compose.foundation.layout.p1_2.m(modifier, 36), tint, composerImpl, 432, 0)
        // This is the last statement, matching every other lambda that opens the sequence.
        ComposeHelper.endLayoutGroups(composerImpl, false, true, false, false)
    }
}

/** "Add product photos" label */
internal val addPhotosLabel: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else fg.b(
        "Add product photos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, null, composer, 6, 0, 131070
    )
}

/** Hint text for photo upload guidelines */
internal val photoHintLabel: (androidx.compose.runtime.Composer, Int) -> Unit = { composer, changed ->
    if ((changed and 11) == 2 && (composer as androidx.compose.runtime.Composer).D()) (composer as androidx.compose.runtime.Composer).P()
    else fg.b(
        "Select up to 8 clear photos. The first image becomes the cover photo.", null, 0L, 0L,
        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
    )
}
