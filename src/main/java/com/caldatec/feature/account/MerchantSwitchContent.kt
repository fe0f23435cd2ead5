/*
 * Lays out the merchant switch screen body inside the scaffold padding from one
 * MerchantSwitchUiState, stacking cards in a fixed order: progress and placeholders while loading,
 * an optional error card, summary and details cards, then either the active-business card or the
 * switch card, and a closing info card. The error card is the only one handed the viewmodel,
 * merchantId and bootstrapResponse, through ErrorCardContent, and the switch card is the only user
 * of onSwitchToBusiness. The other cards only read state or use fixed content from
 * AccountDialogComposables.
 */
package com.caldatec.feature.account

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.runtime.Composer
import com.caldatec.core.network.api.BootstrapResponse
import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors2
import com.caldatec.core.ui.theme.AppDimens
import outline.ComposeOutlines
import shape.CornerShapes

/** Scrollable content of the merchant switch screen, laid out inside the scaffold padding. */
class MerchantSwitchContent(
    private val state: MerchantSwitchUiState,
    private val viewModel: MerchantSwitchViewModel,
    private val merchantId: Int,
    private val bootstrapResponse: BootstrapResponse,
    private val onSwitchToBusiness: () -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        padding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        if ((changed and 0xe) == 0) {
            changed = changed or (if ((composer as androidx.compose.runtime.Composer).f(padding)) 0x4 else 0x2)
        }

        // With changed = 0 the dirty value is 2 or 4, and neither masked with 0x5b gives 18, so
        // the body runs; 18 needs bit 16 already set in changed.
        if ((changed and 0x5b) == 18 && (composer as androidx.compose.runtime.Composer).D()) {
            composer.P()
        } else {
            // Each call wraps the modifier built before it: padding goes to p1_2.c first, then
            // r_2.e adds AppColors.screenBackground, then r_2.s takes r_2.q(composer); reordering
            // these calls changes the resulting modifier.
            val columnModifier = androidx.compose.foundation.r_2.s(
                androidx.compose.foundation.r_2.e(
                    b_2.n(p1_2.c, padding),
                    AppColors.screenBackground,
                    androidx.compose.ui.graphics.c0_2.a,
                ),
                androidx.compose.foundation.r_2.q(composer),
            )
            val composerImpl = composer as androidx.compose.runtime.Composer

            // Column node: measure policy, composition locals and key hash
            composerImpl.V(-483455358)
            val columnPolicy = androidx.compose.foundation.layout.b0_2.a(
                androidx.compose.foundation.layout.l_2.c,
                androidx.compose.ui.b_2.a0,
                composerImpl,
            )
            composerImpl.V(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val nodeConstructor = androidx.compose.ui.node.l_2.b
            val columnMaterializer = androidx.compose.ui.layout.t_2.k(columnModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, columnPolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.s_2.P(composerImpl, columnLocals, androidx.compose.ui.node.l_2.d)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is read before the node setup and compared with L() afterwards, so the
            // update call runs on the O path or when the two values differ.
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposeOutlines.applyMaterializer(
                0,
                columnMaterializer,
                androidx.compose.runtime.s2_2(composerImpl),
                composerImpl,
                2058660585,
            )

            composerImpl.V(-221816141)
            val companion = androidx.compose.ui.o_2.c
            // isLoading with a merchant already set shows only the progress element above the
            // normal cards; isLoading false shows neither progress nor placeholders, even when
            // merchant is null.
            if (state.isLoading) {
                val progressModifier = p1_2.e(companion, 1.0f)
                val progressColor = AppColors.primary
                androidx.compose.material3.k9_2.b(progressModifier, progressColor, 0L, 0, composerImpl, 6, 12)

                // Placeholders while no merchant is loaded yet
                if (state.merchant == null) {
                    val cardModifier = p1_2.e(companion, 1.0f)
                    val cardAppPadding = AppDimens.spacingLarge
                    // The two placeholders share cardAppPadding, cardCorner and
                    // AppColors.placeholder and differ in their p1_2.g value, 80f then 120f, and
                    // in their content lambda.
                    val cardModifier2 = p1_2.g(b_2.p(cardModifier, cardAppPadding, AppDimens.spacingMedium), 80f)
                    val cardCorner = AppColors2.cornerLarge
                    val cardShape = CornerShapes.rounded(cardCorner)
                    val cardColorObj = AppColors.placeholder
                    androidx.compose.material3.id.a(
                        cardModifier2, cardShape, cardColorObj, 0L, 0.0f, 0.0f, null,
                        AccountDialogComposables.dialogLambda02, composerImpl, 12582912, 120,
                    )

                    val loadingCardModifier = p1_2.g(
                        b_2.q(p1_2.e(companion, 1.0f), cardAppPadding, 0.0f, 2),
                        120f,
                    )
                    androidx.compose.material3.id.a(
                        loadingCardModifier, CornerShapes.rounded(cardCorner), cardColorObj, 0L, 0.0f, 0.0f, null,
                        AccountDialogComposables.dialogLambda03, composerImpl, 12582912, 120,
                    )
                }
            }
            // This r(false) pairs with the V(-221816141) call above and runs whether or not
            // isLoading is true.
            composerImpl.r(false)

            // Copied to a local so the null check smart-casts and ErrorCardContent receives the
            // same string that was checked.
            val errorMessage = state.errorMessage
            composerImpl.V(-221780115)
            // The error card is added alongside any loading content, not instead of it; a null
            // message adds nothing.
            if (errorMessage != null) {
                val cardPaddingModifier = b_2.p(
                    p1_2.e(companion, 1.0f),
                    AppDimens.spacingLarge,
                    AppDimens.spacingSmall,
                )
                androidx.compose.material3.id.a(
                    cardPaddingModifier,
                    CornerShapes.rounded(AppColors2.cornerMedium),
                    AppColors.errorContainer,
                    0L, 0.0f, 0.0f, null,
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        701912979,
                        ErrorCardContent(errorMessage, viewModel, merchantId, bootstrapResponse),
                    ),
                    composerImpl, 12582912, 120,
                )
            }
            composerImpl.r(false)

            // cardPadding, cardCorner, cardColor and the thin outline border are shared by the
            // summary, details and switch cards, and cardPadding also sizes the final spacer, so
            // changing one value changes all of them.
            val cardPadding = AppDimens.spacingLarge
            val cardPaddingModifier = b_2.p(p1_2.e(companion, 1.0f), cardPadding, AppDimens.spacingMedium)
            val cardCorner = AppColors2.cornerLarge
            val cardShape = CornerShapes.rounded(cardCorner)
            val cardColor = AppColors.cardBackground
            val cardBorder = AppBorders.thin
            val cardBorderColor = AppColors.outline
            // Summary and details cards are always drawn, whatever isLoading, merchant or
            // errorMessage hold.
            androidx.compose.material3.id.a(
                cardPaddingModifier, cardShape, cardColor, 0L, 0.0f, 0.0f,
                androidx.compose.foundation.r_2.a(cardBorder, cardBorderColor),
                androidx.compose.runtime.internal.i_2.b(composerImpl, -92975641, MerchantSummaryCardContent(state)),
                composerImpl, 12582912, 56,
            )

            // Same as the summary card except that 4f replaces AppDimens.spacingMedium as the
            // second padding value.
            val fullWidthPaddingModifier = b_2.p(p1_2.e(companion, 1.0f), cardPadding, 4f)
            androidx.compose.material3.id.a(
                fullWidthPaddingModifier, CornerShapes.rounded(cardCorner), cardColor, 0L, 0.0f, 0.0f,
                androidx.compose.foundation.r_2.a(cardBorder, cardBorderColor),
                androidx.compose.runtime.internal.i_2.b(composerImpl, 1611552350, MerchantDetailsCardContent(state)),
                composerImpl, 12582912, 56,
            )

            val spacerModifier = p1_2.g(companion, 16f)
            b_2.d(composerImpl, spacerModifier)

            // Exactly one of these cards is drawn, each branch with its own V key closed by
            // r(false): true gives an unbordered AppColors.successContainer card with fixed
            // content, leaving onSwitchToBusiness unused; false gives a bordered cardColor card
            // built with SwitchToBusinessCardContent(onSwitchToBusiness).
            if (state.isActiveBusiness) {
                composerImpl.V(1721656496)
                androidx.compose.material3.id.a(
                    b_2.q(p1_2.e(companion, 1.0f), cardPadding, 0.0f, 2),
                    CornerShapes.rounded(cardCorner),
                    AppColors.successContainer,
                    0L, 0.0f, 0.0f, null,
                    AccountDialogComposables.dialogLambda05,
                    composerImpl, 12582912, 120,
                )
                composerImpl.r(false)
            } else {
                composerImpl.V(1722962030)
                androidx.compose.material3.id.a(
                    b_2.q(p1_2.e(companion, 1.0f), cardPadding, 0.0f, 2),
                    CornerShapes.rounded(cardCorner),
                    cardColor,
                    0L, 0.0f, 0.0f,
                    androidx.compose.foundation.r_2.a(cardBorder, cardBorderColor),
                    androidx.compose.runtime.internal.i_2.b(
                        composerImpl,
                        1992735490,
                        SwitchToBusinessCardContent(onSwitchToBusiness),
                    ),
                    composerImpl, 12582912, 56,
                )
                composerImpl.r(false)
            }

            // The info card is always drawn last, with AppColors.infoContainer and the smaller
            // cornerMedium shape, and n_2.e is given 32f along with the modifier.
            androidx.compose.material3.id.a(
                b_2.q(androidx.compose.runtime.n_2.e(companion, 32f, composerImpl, companion, 1.0f), cardPadding, 0.0f, 2),
                CornerShapes.rounded(AppColors2.cornerMedium),
                AppColors.infoContainer,
                0L, 0.0f, 0.0f, null,
                AccountDialogComposables.dialogLambda06,
                composerImpl, 12582912, 120,
            )
            // The trailing spacer reuses cardPadding as its p1_2.g value.
            val spacerModifier2 = p1_2.g(companion, cardPadding)
            b_2.d(composerImpl, spacerModifier2)

            // Close the column's groups and node
            composerImpl.r(false)
            composerImpl.r(true)
            composerImpl.r(false)
            composerImpl.r(false)
        }
    }
}
