/*
 * Composes the business search row from a BusinessSwitcherUiState and a SettingsViewModel. It
 * draws an icon labelled "Search businesses", a text field showing state.query, and a clear
 * button. Text edits go to BusinessQueryChangeAction(viewModel) and clearing goes to
 * ClearBusinessQueryAction(viewModel). Neither handler is called here. The placeholder is built
 * from the same state object, so the row reads its query and placeholder from one snapshot.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.LayoutWeightElement
import com.google.android.gms.internal.mlkit_vision_barcode.hc
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import outline.ComposeOutlines

// Search row for businesses: icon, query field and a clear button while a query is typed
class BusinessSearchBarContent(
    private val state: BusinessSwitcherUiState,
    private val viewModel: SettingsViewModel
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(c: androidx.compose.runtime.Composer, i: Int) {
        // With i = 2, i and 11 equals 2, so D() decides whether the else branch is skipped. With i
        // = 3 the masked value is 3, and the row is always composed.
        if ((i and 11) == 2 && (c as androidx.compose.runtime.Composer).D()) {
            c.P()
        } else {
            val modifier = androidx.compose.ui.o_2.c
            // This one weight value feeds LayoutWeightElement below, and only the query field uses
            // it.
            val weight = 1.0f
            val innerFillModifier = androidx.compose.foundation.layout.b_2.p(
                androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f),
                AppDimens.spacingLg,
                AppDimens.spacingXs
            )
            val verticalAlignment = androidx.compose.ui.b_2.Y
            val composer = c as androidx.compose.runtime.Composer
            composer.V(693286680)
            val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(
                androidx.compose.foundation.layout.l_2.a,
                verticalAlignment,
                composer
            )
            composer.V(-1323940314)
            // The hash is read before the node branch so that the check further down can compare
            // it with composer.L().
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val factory = androidx.compose.ui.node.l_2.b
            val combined = androidx.compose.ui.layout.t_2.k(innerFillModifier)
            composer.Y()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.s_2.P(composer, rowMeasurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composer, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            // updateCompositeKeyHash runs only when composer.O is true or L() returns something
            // other than the hash read above. Otherwise the call is skipped.
            if (composer.O || composer.L() != compositeKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            combined.i(androidx.compose.runtime.s2_2(composer), composer, 0)
            composer.V(2058660585)
            // The icon is passed "Search businesses" and AppColors.textTertiary. The icon and the
            // gap that follows come before the field.
            androidx.compose.material3.d5.a(
                hc.b(),
                "Search businesses",
                androidx.compose.foundation.layout.p1_2.m(modifier, 20f),
                AppColors.textTertiary,
                composer,
                432,
                0
            )
            androidx.compose.foundation.layout.b_2.d(
                composer,
                androidx.compose.foundation.layout.p1_2.p(modifier, 8f)
            )

            val query = state.query
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
            }
            // The literal 1.0f passes the positivity check and is below Float.MAX_VALUE. So the
            // element gets weight 1.0 with fill true, and the field takes the width the icon and
            // button leave over.
            val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            // The field style starts from Typography.bodyMedium with AppColors.textPrimary. Every
            // other argument is left at 0L or null.
            val textStyle = androidx.compose.ui.text.TextStyle.a(
                Typography.bodyMedium,
                AppColors.textPrimary,
                0L,
                null,
                null,
                0L,
                0L,
                null,
                16777214
            )
            // The field reads the state.query captured when this object was built.
            // BusinessSearchPlaceholder(state) is passed through i_2.b with the key -371234856.
            androidx.compose.foundation.text.t1_2.b(
                query,
                BusinessQueryChangeAction(viewModel),
                element,
                false,
                false,
                textStyle,
                null,
                null,
                true,
                0,
                0,
                null,
                null,
                null,
                null,
                androidx.compose.runtime.internal.i_2.b(composer, -371234856, BusinessSearchPlaceholder(state)),
                composer,
                100663296,
                196608,
                32472
            )

            composer.V(-1258199540)
            // An empty query, length 0, leaves the clear button out. A query such as "caf", length
            // 3, adds it.
            if (state.query.length > 0) {
                // The clear handler holds the same viewModel as the edit handler. The button
                // content is the shared BusinessSwitcherComposables.clearButtonContent.
                androidx.compose.material3.y_2.g(
                    ClearBusinessQueryAction(viewModel),
                    androidx.compose.foundation.layout.p1_2.m(modifier, 24f),
                    false,
                    null,
                    null,
                    BusinessSwitcherComposables.clearButtonContent,
                    composer,
                    196656,
                    28
                )
            }
            // These two calls run last whether or not the button branch ran, so the row ends the
            // same way in both query cases.
            ComposeOutlines.endGroups(composer, false, false, true, false)
            composer.r(false)
        }
    }
}
