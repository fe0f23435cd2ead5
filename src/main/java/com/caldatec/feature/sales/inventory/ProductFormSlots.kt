/*
 * Collects thirty fixed label and icon bodies for the product, variant, draft and edit screens
 * into one Function2 class, where the index picks the body that runs. The companion builds one
 * instance for each index from 0 to 29, and invoke switches on that index. Most branches call fg.b
 * with a single string, or d5.a with an image value and a short description string. Every branch
 * first applies the same p2 and Composer check and calls P() when that check fails, so the shape
 * of each arm stays identical apart from its arguments.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.d5
import androidx.compose.material3.fg
import com.google.android.gms.internal.mlkit_vision_barcode.rc
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import kotlin.jvm.internal.Lambda

// Each index selects one label or icon slot used by the product and variant forms.
class ProductFormSlots(arity: Int, @JvmField val index: Int) : Lambda<Unit>(arity),
    Function2<androidx.compose.runtime.Composer, Int, Unit>, ProductFormSlotNames {

    companion object {
        @JvmField val coverLabel = ProductFormSlots(2, 0)
        @JvmField val removeImageIcon = ProductFormSlots(2, 1)
        @JvmField val addMoreImagesIcon = ProductFormSlots(2, 2)
        @JvmField val removeVariantIcon = ProductFormSlots(2, 3)
        @JvmField val variantNameLabel = ProductFormSlots(2, 4)
        /**
         * Index 5 has the same "SKU" string as index 25 (productSkuLabel), but each has its own
         * branch. Editing one arm does not change the other.
         */
        @JvmField val variantSkuLabel = ProductFormSlots(2, 5)
        @JvmField val variantPriceLabel = ProductFormSlots(2, 6)
        /**
         * Index 7 and index 10 (variantMinPriceCurrency) run identical branches that pass "KES"
         * with the currency colour and the small label style. A change to one is not carried to
         * the other.
         */
        @JvmField val variantPriceCurrency = ProductFormSlots(2, 7)
        @JvmField val variantStockLabel = ProductFormSlots(2, 8)
        @JvmField val variantMinPriceLabel = ProductFormSlots(2, 9)
        @JvmField val variantMinPriceCurrency = ProductFormSlots(2, 10)
        @JvmField val restoreDraftTitle = ProductFormSlots(2, 11)
        @JvmField val discardChangesTitle = ProductFormSlots(2, 12)
        @JvmField val unsavedChangesText = ProductFormSlots(2, 13)
        /**
         * Indexes 14, 16 and 22 all pass the same a0.k_2.d() image and the string "Back" to d5.a.
         * These three instances produce the same call through three separate branches.
         */
        @JvmField val assistantBarBackIcon = ProductFormSlots(2, 14)
        @JvmField val askAssistantIcon = ProductFormSlots(2, 15)
        @JvmField val editProductBackIcon = ProductFormSlots(2, 16)
        @JvmField val editIcon = ProductFormSlots(2, 17)
        @JvmField val editProductTitle = ProductFormSlots(2, 18)
        @JvmField val costPriceLabel = ProductFormSlots(2, 19)
        @JvmField val minPriceLabel = ProductFormSlots(2, 20)
        @JvmField val descriptionPlaceholder = ProductFormSlots(2, 21)
        @JvmField val saveBarBackIcon = ProductFormSlots(2, 22)
        @JvmField val saveIcon = ProductFormSlots(2, 23)
        @JvmField val productNameLabel = ProductFormSlots(2, 24)
        @JvmField val productSkuLabel = ProductFormSlots(2, 25)
        @JvmField val barcodeLabel = ProductFormSlots(2, 26)
        @JvmField val sellingPriceLabel = ProductFormSlots(2, 27)
        @JvmField val listPriceLabel = ProductFormSlots(2, 28)
        /**
         * Index 29 matches none of the numbered branches, so the else arm serves it. The else arm
         * would also serve any other index outside 0 to 28 if a new instance were built with one.
         */
        @JvmField val allLabel = ProductFormSlots(2, 29)
    }

    /**
     * Picks one branch by index. Because when is used as an expression here, each arm ends in
     * Unit, so invoke returns Unit whichever slot runs. Example: editIcon holds 17, so arm 17 runs
     * and calls d5.a with l2_2.e(), "Edit" and AppColors.actionIcon.
     */
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int): Unit = when (index) {
        0 -> {
            // The infix and binds tighter than !=, so (p2 and 11) is what gets compared with 2.
            // With p2 = 3 or p2 = 4, the masked value is 3 or 0, and the body runs without calling
            // D(). With p2 = 2 or p2 = 6, the masked value is 2, so the body runs only when D()
            // returns false; otherwise P() is called.
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                // Unlike the plain labels, this call passes a b_2.p modifier built from o_2.c with
                // 10f and 5f, plus AppColors.onImageOverlay, the v.U font value and
                // Typography.smallLabel.
                fg.b(
                    "Cover",
                    androidx.compose.foundation.layout.b_2.p(androidx.compose.ui.o_2.c, 10f, 5f),
                    AppColors.onImageOverlay,
                    0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Typography.smallLabel,
                    p1, 196662, 0, 65496
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        1 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                // Pairs the b2_2.a() image with "Remove image", a p1_2.m modifier at 14f and
                // AppColors.onImageOverlay. Branch 3 uses the same pattern with 16f and
                // AppColors.removeAction.
                d5.a(
                    com.google.android.gms.internal.mlkit_vision_barcode.b2_2.a(),
                    "Remove image",
                    androidx.compose.foundation.layout.p1_2.m(androidx.compose.ui.o_2.c, 14f),
                    AppColors.onImageOverlay,
                    p1, 432, 0
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        2 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                // Inlined Box layout holding the add icon.
                val composerImpl = p1 as androidx.compose.runtime.Composer
                composerImpl.V(733328855)
                // The measure policy comes from r_2.c with b_2.S and false. It is stored here and
                // later passed to s_2.P together with l_2.e.
                val boxMeasurePolicy = androidx.compose.foundation.layout.r_2.c(androidx.compose.ui.b_2.S, false, composerImpl)
                composerImpl.V(-1323940314)
                // The later test compares this value read from P with L(), and
                // updateCompositeKeyHash receives it twice.
                val density = composerImpl.P
                val currentCompositionLocalMap = composerImpl.n()
                val init = androidx.compose.ui.node.l_2.b
                val modifierNodeElement = androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
                composerImpl.Y()
                // Exactly one of the two calls runs on each pass: m receives the l_2.b factory
                // when O is true, and k0() is called otherwise.
                if (composerImpl.O) {
                    composerImpl.m(init)
                } else {
                    composerImpl.k0()
                }
                // s_2.P is called twice: first with the measure policy and l_2.e, then with the
                // map from n() and l_2.d. Both calls run on every pass, unlike the hash update
                // below.
                androidx.compose.runtime.s_2.P(composerImpl, boxMeasurePolicy, androidx.compose.ui.node.l_2.e)
                androidx.compose.runtime.s_2.P(composerImpl, currentCompositionLocalMap, androidx.compose.ui.node.l_2.d)
                val init2 = androidx.compose.ui.node.l_2.f
                // updateCompositeKeyHash runs only when O is true or when L() differs from the
                // density value read above. In every other case it is skipped.
                if (composerImpl.O || composerImpl.L() != density) {
                    ComposeHelper.updateCompositeKeyHash(density, composerImpl, density, init2)
                }
                // The element built by t_2.k from o_2.c has i called on it, with an s2_2 wrapper
                // around the composer and the value 0.
                modifierNodeElement.i(androidx.compose.runtime.s2_2(composerImpl), composerImpl, 0)
                composerImpl.V(2058660585)
                // This is the only icon call that passes null for its third argument together with
                // AppColors.actionIcon. Its trailing 48 and 4 match the pair used by the Edit and
                // Save icons.
                d5.a(
                    com.google.android.gms.internal.mlkit_vision_barcode.m1_2.a(),
                    "Add more images",
                    null,
                    AppColors.actionIcon,
                    composerImpl, 48, 4
                )
                // Called last, after the icon. All three V calls (733328855, -1323940314 and
                // 2058660585) and the icon call happen before it in the same pass. It receives the
                // flags false, true, false, false.
                ComposeHelper.endLayoutGroups(composerImpl, false, true, false, false)
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        3 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                // Same pattern as the Remove image icon, but with the g2_2.b() image, 16f in place
                // of 14f, and AppColors.removeAction as the colour.
                d5.a(
                    com.google.android.gms.internal.mlkit_vision_barcode.g2_2.b(),
                    "Remove variant",
                    androidx.compose.foundation.layout.p1_2.m(androidx.compose.ui.o_2.c, 16f),
                    AppColors.removeAction,
                    p1, 432, 0
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        4 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                // Branches 4 to 6, 8, 9, 11 to 13, 19 to 21, 24 to 28 and else all share this
                // shape. Only the string differs; every other argument is a null or zero default,
                // followed by the same 6, 0, 131070 trailing values.
                fg.b(
                    "Variant name",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p1, 6, 0, 131070
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        5 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                fg.b(
                    "SKU",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p1, 6, 0, 131070
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        6 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                fg.b(
                    "Price *",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p1, 6, 0, 131070
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        7 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                // The two "KES" branches add AppColors.currencyLabel and Typography.smallLabel,
                // and pass 65530 instead of 131070 as the last value.
                fg.b(
                    "KES",
                    null, AppColors.currencyLabel, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Typography.smallLabel,
                    p1, 6, 0, 65530
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        8 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                fg.b(
                    "Stock",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p1, 6, 0, 131070
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        9 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                fg.b(
                    "Min price (optional)",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p1, 6, 0, 131070
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        10 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                fg.b(
                    "KES",
                    null, AppColors.currencyLabel, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Typography.smallLabel,
                    p1, 6, 0, 65530
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        11 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                // Branches 11 to 13 read no state: their titles and question text are constants.
                // Any decision about the draft or about leaving the screen is therefore made
                // outside invoke.
                fg.b(
                    "Restore Draft?",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p1, 6, 0, 131070
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        12 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                fg.b(
                    "Discard Changes?",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p1, 6, 0, 131070
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        13 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                fg.b(
                    "You have unsaved changes. Are you sure you want to leave?",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p1, 6, 0, 131070
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        14 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                // Index 14 is one of three identical Back arms, along with 16 and 22. It passes 0L
                // where the other icons pass an AppColors value, and uses 48 and 12 as its
                // trailing pair.
                d5.a(
                    a0.k_2.d(),
                    "Back",
                    null, 0L,
                    p1, 48, 12
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        15 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                // Uses the rc.a() image with the same null, 0L, 48 and 12 arguments as the Back
                // arms, so the Ask assistant icon matches them apart from its image and string.
                d5.a(
                    rc.a(),
                    "Ask assistant",
                    null, 0L,
                    p1, 48, 12
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        16 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                d5.a(
                    a0.k_2.d(),
                    "Back",
                    null, 0L,
                    p1, 48, 12
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        17 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                // Edit and the Save icon at index 23 both pass AppColors.actionIcon with 48 and 4
                // as the trailing pair. They differ only in the image factory and the string.
                d5.a(
                    com.google.android.gms.internal.mlkit_vision_barcode.l2_2.e(),
                    "Edit",
                    null,
                    AppColors.actionIcon,
                    p1,
                    48,
                    4
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        18 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                // The only title that pairs the v.U font value with Typography.screenTitle.
                // Because of this, its trailing values differ from those of the plain labels.
                fg.b(
                    "Edit Product",
                    null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Typography.screenTitle,
                    p1, 196614, 0, 65502
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        19 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                fg.b(
                    "Cost Price",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p1, 6, 0, 131070
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        20 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                fg.b(
                    "Min Price",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p1, 6, 0, 131070
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        21 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                // Although the field is named descriptionPlaceholder, this arm builds its text
                // exactly as the plain labels do.
                fg.b(
                    "Product description (optional)",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p1, 6, 0, 131070
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        22 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                d5.a(
                    a0.k_2.d(),
                    "Back",
                    null, 0L,
                    p1, 48, 12
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        23 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                d5.a(
                    com.google.android.gms.internal.mlkit_vision_barcode.y1.c(),
                    "Save",
                    null,
                    AppColors.actionIcon,
                    p1,
                    48,
                    4
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        24 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                // Required fields carry the asterisk inside the string itself, as in "Product Name
                // *", "Selling Price *" and the variant "Price *". No separate marker is added.
                fg.b(
                    "Product Name *",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p1, 6, 0, 131070
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        25 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                fg.b(
                    "SKU",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p1, 6, 0, 131070
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        26 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                fg.b(
                    "Barcode",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p1, 6, 0, 131070
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        27 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                fg.b(
                    "Selling Price *",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p1, 6, 0, 131070
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        28 -> {
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                fg.b(
                    "List Price",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p1, 6, 0, 131070
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
        else -> {
            // Reached by index 29 (allLabel) and by any index not matched above, such as a
            // negative one. It passes "All" with the plain label arguments.
            if (p2 and 11 != 2 || !(p1 as androidx.compose.runtime.Composer).D()) {
                fg.b(
                    "All",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    p1, 6, 0, 131070
                )
            } else {
                (p1 as androidx.compose.runtime.Composer).P()
            }
            Unit
        }
    }
}
