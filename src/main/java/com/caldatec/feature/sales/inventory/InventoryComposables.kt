/*
 * Renders one of thirteen fixed inventory-screen fragments as a composable, chosen by an integer
 * index. Each companion value wraps one index, so callers invoke a named instance such as
 * productsHeader instead of passing numbers. Invoking an instance runs a single when on the stored
 * index and emits that fragment: a label, a header or an icon styled through AppColors and
 * Typography. Instances hold no state beyond the index, so one shared object can be invoked from
 * any composition.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.Typography
import com.google.android.gms.internal.mlkit_vision_barcode.ab_2
import com.google.android.gms.internal.mlkit_vision_barcode.hc
import com.google.android.gms.internal.mlkit_vision_barcode.id
import com.google.android.gms.internal.mlkit_vision_barcode.m1_2
import icons.ArrowBackIcon

/**
 * The index is fixed at construction; it only selects a branch and is never range-checked.
 */
class InventoryComposables(private val index: Int) : InventoryComposableSlots {

    @Composable
    operator fun invoke() {
        // Indices 0 to 11 map to explicit branches; every other value, including 12 and negatives,
        // falls to the else branch.
        when (index) {
            0 ->                     Text("Low Stock")
            1 ->                     Text("Out of Stock")
            // Same image as index 7 but with the default tint, so it takes the surrounding content
            // color.
            2 ->             Icon(
                                m1_2.a(),
                                contentDescription = "Add Product"
                            )
            // The 32dp padding on every side keeps the icon centred with space around it inside
            // the box.
            3 ->                 Box(contentAlignment = Alignment.Center) {
                                // A null contentDescription marks the icon as decorative, so
                                // accessibility services skip it.
                                Icon(
                                    imageVector = ab_2.a(),
                                    contentDescription = null,
                                    modifier = Modifier.padding(32.dp),
                                    tint = AppColors.textTertiary
                                )
                            }
            4 ->                 Text(
                                text = "Delete Product",
                                fontWeight = FontWeight.Bold,
                                style = Typography.titleMedium
                            )
            // Title and subtitle stack vertically; only the title is bold, and the subtitle uses
            // the secondary text color.
            5 ->                             Column {
                                            Text(
                                                text = "Products",
                                                fontWeight = FontWeight.Bold,
                                                style = Typography.titleLarge
                                            )
                                            Text(
                                                text = "Manage product catalog",
                                                color = AppColors.textSecondary,
                                                style = Typography.bodyMedium
                                            )
                                        }
            // Identical to index 11; both draw the back arrow with a "Back" description for screen
            // readers.
            6 ->                         Icon(
                                    ArrowBackIcon.get(),
                                    contentDescription = "Back"
                                )
            // Differs from index 2 only by the primary tint.
            7 ->                 Icon(
                            m1_2.a(),
                            contentDescription = "Add Product",
                            tint = AppColors.primary
                        )
            // Plain text with no styling, so it inherits the caller's text style.
            8 ->                     Text("Search products...")
            9 ->                         Icon(
                                    hc.b(),
                                    contentDescription = null,
                                    tint = AppColors.textTertiary
                                )
            // Same layout as index 5 with stock-level wording.
            10 ->                         Column {
                                            Text(
                                                text = "Stock Levels",
                                                fontWeight = FontWeight.Bold,
                                                style = Typography.titleLarge
                                            )
                                            Text(
                                                text = "Monitor inventory quantities",
                                                color = AppColors.textSecondary,
                                                style = Typography.bodyMedium
                                            )
                                        }
            11 ->                         Icon(
                                    ArrowBackIcon.get(),
                                    contentDescription = "Back"
                                )
            else ->                 Box(contentAlignment = Alignment.Center) {
                            // Reached by index 12 and any out-of-range index; same centred, padded
                            // layout as index 3 with a different image.
                            Icon(
                                imageVector = id.a(),
                                contentDescription = null,
                                modifier = Modifier.padding(32.dp),
                                tint = AppColors.textTertiary
                            )
                        }
        }
    }

    /**
     * Names each index once; backButtonIcon and backButtonIcon2 render the same output.
     */
    companion object {
        val lowStockLabel = InventoryComposables(0)

        val outOfStockLabel = InventoryComposables(1)

        val addProductFab = InventoryComposables(2)

        val emptyProductIcon = InventoryComposables(3)

        val deleteProductText = InventoryComposables(4)

        val productsHeader = InventoryComposables(5)

        val backButtonIcon = InventoryComposables(6)

        val addProductButton = InventoryComposables(7)

        val searchPlaceholder = InventoryComposables(8)

        val barcodeIcon = InventoryComposables(9)

        val stockLevelsHeader = InventoryComposables(10)

        val backButtonIcon2 = InventoryComposables(11)

        /**
         * Index 12 has no branch of its own and renders through else.
         */
        val placeholderIcon = InventoryComposables(12)
    }
}
