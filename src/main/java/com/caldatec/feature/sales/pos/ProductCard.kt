/*
 * Composable body of a product card. At the top is an image area with a stock badge. Below it come
 * the category, the name and an optional variant line, then a price row with a cart button. The
 * card reads only its constructor values and hands taps out through its two callbacks, so any cart
 * change happens in the caller. Stock status sets the badge color, the button background, the icon
 * tint and whether the button responds at all. The variant count sets the icon, its description
 * and the variant line.
 */
package com.caldatec.feature.sales.pos

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.google.android.gms.internal.mlkit_common.u_2
import com.google.android.gms.internal.mlkit_vision_barcode.ae
import com.google.android.gms.internal.mlkit_vision_barcode.m1_2
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppCorners
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.AppSizes
import com.caldatec.core.ui.theme.Typography

internal class ProductCard(
    private val variantCount: Int,
    private val product: Product,
    private val currencySymbol: String,
    private val onLongPress: () -> Unit,
    private val onAddToCart: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, `$changed`: Int) = composed(composer) {
        // The whole card is rebuilt unless the change flags match the skip pattern and the
        // composer is skipping; in that case the group is skipped.
        if (`$changed` and 0x0000000b != 0x00000002 || !composer.skipping) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Image area of fixed height, clipped so that only the top corners are rounded;
                // the background fills behind an image that does not cover it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(AppSizes.productImageHeight)
                        .clip(RoundedCornerShape(topStart = AppCorners.medium, topEnd = AppCorners.medium))
                        .background(AppColors.imageBackground, RectangleShape)
                ) {
                    // ae.c gets the image URL, the product name as its text and a fill modifier.
                    // It also gets a slot that draws ProductImageFallback for this product, and
                    // the same top-rounded shape as the box.
                    ae.c(
                        product.imageUrl,
                        product.name,
                        Modifier.fillMaxSize(),
                        null,
                        { ProductImageFallback(product)(currentComposer, 0) },
                        null,
                        RoundedCornerShape(topStart = AppCorners.medium, topEnd = AppCorners.medium)
                    )
                    // Stock badge over the image
                    Surface(
                        modifier = Modifier
                            .align(Alignment.Q)
                            .padding(AppDimens.small),
                        shape = RoundedCornerShape(AppCorners.small),
                        color = if (product.inStock) {
                            // Both badge colors are used at 85% alpha, so the image under the
                            // badge stays partly visible.
                            AppColors.inStockBadge.copy(alpha = 0.85f)
                        } else {
                            AppColors.outOfStockBadge.copy(alpha = 0.85f)
                        }
                    ) {
                        // The badge text comes from StockBadgeContent, built for this product and
                        // invoked in place with the current composer and zero change flags.
                        StockBadgeContent(product)(currentComposer, 0)
                    }
                }
                // The text block is padded on start, top and end only; the price row below adds
                // the bottom spacing.
                Column(
                    modifier = Modifier
                        .padding(start = AppDimens.medium, top = AppDimens.medium, end = AppDimens.medium)
                ) {
                    // The category is upper-cased for display only; the product's own value is
                    // left unchanged.
                    Text(
                        text = product.category.uppercase(),
                        style = Typography.codeStyle,
                        color = AppColors.textSecondary
                    )
                    Spacer(modifier = Modifier.height(AppDimens.tiny))
                    // Long names stop at two lines and end with an ellipsis, so the text block has
                    // a bounded height.
                    Text(
                        text = product.name,
                        style = Typography.titleSmall,
                        color = AppColors.textPrimary,
                        fontWeight = FontWeight.V,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // The variant line appears only for a positive count; zero or a negative count
                    // hides it.
                    if (variantCount > 0) {
                        Spacer(modifier = Modifier.height(AppDimens.tiny))
                        // The count decides the plural: 1 gives "1 variant available" and 3 gives
                        // "3 variants available".
                        Text(
                            text = "$variantCount variant${if (variantCount == 1) "" else "s"} available",
                            style = Typography.labelSmall,
                            color = AppColors.primary
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppDimens.medium,
                            top = AppDimens.small,
                            end = AppDimens.small,
                            bottom = AppDimens.medium
                        ),
                    horizontalArrangement = Arrangement.g,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // xd.f gets the currency symbol, a space, then the price's string form. With
                    // weight 1 the price takes all row width the fixed-size button leaves.
                    xd.f(
                        "$currencySymbol ${product.price}",
                        Modifier.weight(1f),
                        false,
                        AppColors.primary,
                        1,
                        2
                    )
                    // Both the button's background and its click handling depend on inStock. An
                    // out-of-stock product shows the disabled color and ignores both tap and long
                    // press.
                    Box(
                        modifier = Modifier
                            .size(AppSizes.cartButtonSize)
                            .clip(RoundedCornerShape(AppCorners.medium))
                            .background(
                                if (product.inStock) AppColors.primary else AppColors.disabled,
                                RectangleShape
                            )
                            .combinedClickable(
                                enabled = product.inStock,
                                onLongClick = onLongPress::invoke,
                                onClick = onAddToCart::invoke
                            ),
                        contentAlignment = Alignment.S
                    ) {
                        // With variants the button shows u_2.b() and reads "Choose variant";
                        // without them it shows m1_2.a() and reads "Add to cart". A tap calls
                        // onAddToCart either way, so the caller decides what happens.
                        Icon(
                            imageVector = if (variantCount > 0) u_2.b() else m1_2.a(),
                            contentDescription = if (variantCount > 0) "Choose variant" else "Add to cart",
                            modifier = Modifier.size(AppSizes.cartButtonIconSize),
                            tint = if (product.inStock) AppColors.onPrimary else AppColors.textSecondary
                        )
                    }
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
