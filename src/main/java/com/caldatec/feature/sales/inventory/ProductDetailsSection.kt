/*
 * Draws one of four states for a product screen, picked on each call in a fixed priority.
 * isRefreshing wins over errorMessage, which wins over selectedProduct, and when none applies only
 * an empty group is emitted. The incoming padding goes into the outer layout of every branch that
 * draws something. The error branch gives RetryAction the same viewModel and productId, so a retry
 * targets this product. The product branch stacks an optional image, a row of status chips, then
 * Pricing, Details, an optional Description and Inventory sections, separated by spacers and
 * dividers.
 */
package com.caldatec.feature.sales.inventory

import androidx.compose.material3.fg
import androidx.compose.material3.k9_2

import com.google.android.gms.internal.mlkit_vision_barcode.wf
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors2
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import shapes.CornerShapes

// Screen body: loading indicator, error with retry, or the product details.
internal class ProductDetailsSection(private val viewModel: ProductDetailViewModel, private val productId: Int) : (androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer, Int) -> Unit {
	override operator fun invoke(padding: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
		// dirty starts as the caller's flags. When bits 0xe are clear, 4 is added if f(padding)
		// reports true and 2 otherwise, so changed = 0x10 becomes 0x14 or 0x12.
		var dirty = changed
		if ((changed and 0xe) == 0) {
			dirty = changed or if ((composer as androidx.compose.runtime.Composer).f(padding)) 4 else 2
		}
		// With dirty = 0x12, 0x12 and 0x5b = 18, so if D() holds, P() is called and nothing below
		// runs; with dirty = 0x14 the mask gives 16 and the body is drawn.
		if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.Composer).D()) {
			composer.P()
		} else if (viewModel.isRefreshing.value) {
			val composerImpl = composer as androidx.compose.runtime.Composer
			composerImpl.V(-250471799)
			val boxModifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.p1_2.c, padding)
			val contentAlignment = androidx.compose.ui.b_2.S
			composerImpl.V(733328855)
			val measurePolicy = androidx.compose.foundation.layout.r_2.c(contentAlignment, false, composerImpl)
			composerImpl.V(-1323940314)
			val compositeKeyHash = composerImpl.P
			val localMap = composerImpl.n()
			val factory = androidx.compose.ui.node.l_2.b
			val materialize = androidx.compose.ui.layout.t_2.k(boxModifier)
			composerImpl.Y()
			if (composerImpl.O) {
				composerImpl.m(factory)
			} else {
				composerImpl.k0()
			}
			androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
			androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
			val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
			// updateCompositeKeyHash runs only when O is set or the value from L() differs from
			// compositeKeyHash; each layout below repeats this same check.
			if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
				ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
			}
			ComposeHelper.startSkippableContent(composerImpl, materialize, composerImpl, 0, 2058660585)
			// Sole child of the refreshing branch, coloured AppColors.primary.
			k9_2.a(0.0f, 0, 0, 29, AppColors.primary, 0L, composerImpl, null)
			ComposeHelper.endGroups(composerImpl, false, true, false, false)
			composerImpl.r(false)
		} else {
			// errorMessage is read once to choose the branch, and any non-null message, even a
			// blank one, selects the error view.
			val errorMessage = viewModel.errorMessage.value
			val modifier = androidx.compose.ui.o_2.c
			if (errorMessage != null) {
				val composerImpl = composer as androidx.compose.runtime.Composer
				composerImpl.V(-250136131)
				val columnModifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.p1_2.c, padding), 32f)
				val horizontalAlignment = androidx.compose.ui.b_2.b0
				val verticalArrangement = androidx.compose.foundation.layout.l_2.e
				composerImpl.V(-483455358)
				val measurePolicy = androidx.compose.foundation.layout.b0_2.a(verticalArrangement, horizontalAlignment, composerImpl)
				composerImpl.V(-1323940314)
				val compositeKeyHash = composerImpl.P
				val localMap = composerImpl.n()
				val factory = androidx.compose.ui.node.l_2.b
				val materialize = androidx.compose.ui.layout.t_2.k(columnModifier)
				composerImpl.Y()
				if (composerImpl.O) {
					composerImpl.m(factory)
				} else {
					composerImpl.k0()
				}
				androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
				androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
				val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
				if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
					ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
				}
				ComposeHelper.startSkippableContent(composerImpl, materialize, composerImpl, 0, 2058660585)
				// The message is shown in AppColors.error with Typography.body, followed by a
				// spacMd-sized spacer before the button.
				fg.b(viewModel.errorMessage.value!!, null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0,
        false, 0, 0, null, Typography.body, composerImpl, 0, 0, 65530)
				androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, AppDimens.spaceMd))
				// A fresh RetryAction for this viewModel and productId is built each time this
				// branch runs; the label is the shared ProductDetailSingletons.retryLabel.
				androidx.compose.material3.y_2.n(RetryAction(viewModel, productId), null, false, null, null, null, null, null,
        null, ProductDetailSingletons.retryLabel, composerImpl, 0x30000000, 0x1fe)
				ComposeHelper.endGroups(composerImpl, false, true, false, false)
				composerImpl.r(false)
			} else if (viewModel.selectedProduct.value != null) {
				val composerImpl = composer as androidx.compose.runtime.Composer
				composerImpl.V(-249337137)
				val product = viewModel.selectedProduct.value!!
				val description = product.description
				val scrollModifier = androidx.compose.foundation.r_2.s(androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.p1_2.c, padding),
        androidx.compose.foundation.r_2.q(composerImpl))
				val screenPadding = AppDimens.screenPadding
				val columnModifier = androidx.compose.foundation.layout.b_2.q(scrollModifier, screenPadding, 0.0f, 2)
				composerImpl.V(-483455358)
				val measurePolicy = androidx.compose.foundation.layout.b0_2.a(androidx.compose.foundation.layout.l_2.c, androidx.compose.ui.b_2.a0, composerImpl)
				composerImpl.V(-1323940314)
				val compositeKeyHash = composerImpl.P
				val localMap = composerImpl.n()
				val factory = androidx.compose.ui.node.l_2.b
				val materialize = androidx.compose.ui.layout.t_2.k(columnModifier)
				composerImpl.Y()
				if (composerImpl.O) {
					composerImpl.m(factory)
				} else {
					composerImpl.k0()
				}
				// setMeasurePolicy and setLocalMap are kept in locals because the chip row below
				// reuses them, along with factory.
				val setMeasurePolicy = androidx.compose.ui.node.l_2.e
				androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, setMeasurePolicy)
				val setLocalMap = androidx.compose.ui.node.l_2.d
				androidx.compose.runtime.s_2.P(composerImpl, localMap, setLocalMap)
				val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
				if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
					ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
				}
				ComposeHelper.startSkippableContent(composerImpl, materialize, composerImpl, 0, 2058660585)
				// The group opened here is closed after the image check whether or not the image
				// is drawn, so both paths make the same group calls.
				composerImpl.V(-816846054)
				val imageUrl = product.imageUrl
				// A null or blank imageUrl skips both the image and its spacer, so imageUrl = "  "
				// draws neither and the chip row moves up.
				if (imageUrl != null && imageUrl.isBlank().not()) {
					// The image gets product.imageUrl, product.name and corners from
					// CornerShapes.rounded(AppColors2.cornerRadius).
					coil.compose.t_2.b(product.imageUrl, product.name, androidx.compose.ui.draw.g.b(androidx.compose.foundation.layout.p1_2.g(androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f), 200f),
        CornerShapes.rounded(AppColors2.cornerRadius)), androidx.compose.ui.layout.j_2.a, composerImpl, 0x180000, 4024)
					androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, AppDimens.spaceMd))
				}
				composerImpl.r(false)
				val spacing = AppDimens.spaceSm
				// The row's arrangement is built from spaceSm, the same spacing later used between
				// each section heading and its rows.
				val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(androidx.compose.runtime.n_2.d(spacing, composerImpl, 693286680), androidx.compose.ui.b_2.X, composerImpl)
				composerImpl.V(-1323940314)
				val rowKeyHash = composerImpl.P
				val rowLocalMap = composerImpl.n()
				val rowMaterialize = androidx.compose.ui.layout.t_2.k(modifier)
				composerImpl.Y()
				if (composerImpl.O) {
					composerImpl.m(factory)
				} else {
					composerImpl.k0()
				}
				androidx.compose.runtime.s_2.P(composerImpl, rowMeasurePolicy, setMeasurePolicy)
				androidx.compose.runtime.s_2.P(composerImpl, rowLocalMap, setLocalMap)
				if (composerImpl.O || composerImpl.L() != rowKeyHash) {
					ComposeHelper.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
				}
				ComposeHelper.startSkippableContent(composerImpl, rowMaterialize, composerImpl, 0, 2058660585)
				val isActive = product.isActive
				// isActive picks both the chip text and its colours: true gives "Active" with
				// success and successContainer, false gives "Inactive" with textMuted and
				// surfaceVariant.
				val statusLabel = if (isActive) "Active" else "Inactive"
				val statusColor = if (isActive) AppColors.success else AppColors.textMuted
				xd.c(statusLabel, null, if (isActive) AppColors.successContainer else AppColors.surfaceVariant, statusColor, composerImpl, 0, 2)
				composerImpl.V(-1154926696)
				val productType = product.productType
				// A null productType adds no chip; otherwise the type text is shown as is, with
				// AppColors.info.
				if (productType != null) {
					val typeColor = AppColors.info
					xd.c(productType, null, AppColors.surfaceVariant, typeColor, composerImpl, 0, 2)
				}
				composerImpl.r(false)
				composerImpl.V(-1154914917)
				// The Featured chip appears only when isFeatured is true, so the row always holds
				// between one and three chips.
				if (product.isFeatured) {
					val featuredColor = AppColors.warning
					xd.c("Featured", null, AppColors.warningContainer, featuredColor, composerImpl, 6, 2)
				}
				ComposeHelper.endGroups(composerImpl, false, false, true, false)
				composerImpl.r(false)
				// spaceLg separates sections, while spaceSm separates a heading from its rows.
				val sectionSpacing = AppDimens.spaceLg
				androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, sectionSpacing))
				wf.d("Pricing", composerImpl, 6)
				androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, spacing))
				wf.c(product, composerImpl, 8)
				androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, sectionSpacing))
				val dividerColor = AppColors.divider
				androidx.compose.material3.y_2.f(null, 0.0f, dividerColor, composerImpl, 0, 3)
				androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, sectionSpacing))
				wf.d("Details", composerImpl, 6)
				androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, spacing))
				// A missing sku, barcode or categoryName shows as "—", so each of these rows
				// always has a value.
				wf.a("SKU", product.sku ?: "—", composerImpl, 6)
				wf.a("Barcode", product.barcode ?: "—", composerImpl, 6)
				wf.a("Category", product.categoryName ?: "—", composerImpl, 6)
				composerImpl.V(-816757437)
				// The Description heading, spacers and body are drawn only for a non-null,
				// non-blank description; the group around this check is opened and closed on both
				// paths.
				if (description != null && description.isBlank().not()) {
					androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, spacing))
					wf.d("Description", composerImpl, 6)
					androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, AppDimens.spaceXs))
					val bodyStyle = Typography.body
					fg.b(description, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
        0, 0, null, bodyStyle, composerImpl, 0, 0, 65530)
				}
				composerImpl.r(false)
				androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, sectionSpacing))
				androidx.compose.material3.y_2.f(null, 0.0f, dividerColor, composerImpl, 0, 3)
				androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, sectionSpacing))
				wf.d("Inventory", composerImpl, 6)
				androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, spacing))
				// Both flags become "Yes" or "No" rather than true or false.
				wf.a("Track Inventory", if (product.trackInventory) "Yes" else "No", composerImpl, 6)
				wf.a("Allow Backorder", if (product.allowBackorder) "Yes" else "No", composerImpl, 6)
				// A null taxRate falls back to "0.00", and "%" is always appended, so "8.25" shows
				// as "8.25%" and null shows as "0.00%".
				wf.a("Tax Rate", (product.taxRate ?: "0.00").plus("%"), composerImpl, 6)
				// A final spacer sized from screenPadding follows the Inventory rows.
				androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, screenPadding))
				composerImpl.r(false)
				composerImpl.r(true)
				ComposeHelper.endThreeGroups(composerImpl, false, false, false)
			} else {
				// With no refresh, no error and no product, an empty group is opened and closed
				// and nothing else is emitted.
				val composerImpl = composer as androidx.compose.runtime.Composer
				composerImpl.V(-245036352)
				composerImpl.r(false)
			}
		}
	}
}
