/*
 * Builds a two-factor verification screen as one outer column. The column holds a header, a
 * bordered card, a code entry column, a Verify button, a column offering another method, a resend
 * control and a back button, and the snackbar host comes after the column. Each of the three
 * columns repeats the same node sequence: open the groups, create or reuse the node, set the
 * policy and locals, sync the key hash, and start the content. Each column is closed by its own
 * endLayoutGroups, so openings and closings must stay paired. The code and cooldownRemaining
 * holders, together with viewModel.loading, gate the Verify and resend controls and are handed to
 * the actions built here.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors2
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import composeutil.LayoutNodeHelpers
import shapes.ColorConverter

/**
 * userId goes to the verify, try-another and resend actions, while challengeId goes only to
 * VerifyCodeAction. The code and cooldownRemaining holders are shared with those actions rather
 * than copied.
 */
internal class TwoFactorVerificationContent(private val snackbars: androidx.compose.material3.SnackbarHostState, private val viewModel: AccountViewModel, private val isResendOnCooldown: Boolean, private val onBack: () -> Unit, private val code: androidx.compose.runtime.g1_2<String>, private val userId: Int, private val challengeId: Int, private val onShellRefresh: () -> Unit, private val onSuccess: () -> Unit, private val cooldownRemaining: androidx.compose.runtime.g1_2<Int>) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // zero is passed as the Int argument of every startContentBoxed call below.
        val zero: Int = 0
        if (((changed and 0xb) == 2) && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).P()
        } else {
            // modifier is the base for all the modifiers derived below, including each full-width
            // value built with 1.0f.
            val modifier = androidx.compose.ui.o_2.c
            val fillWidth = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
            val centerHorizontally = androidx.compose.ui.b_2.b0
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Outer column layout node
            composerImpl.V(-483455358)
            val arrangementTop = androidx.compose.foundation.layout.l_2.c
            val measurePolicy = androidx.compose.foundation.layout.b0_2.a(arrangementTop, centerHorizontally, composerImpl)
            composerImpl.V(-1323940314)
            val keyHash = composerImpl.P
            val localMap = composerImpl.n()
            val nodeFactory = androidx.compose.ui.node.l_2.b
            val content = androidx.compose.ui.layout.t_2.k(fillWidth)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.s_2.P(composerImpl, localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The hash is resynced only when O is set or when L() no longer matches keyHash.
            if (composerImpl.O || composerImpl.L() != keyHash) {
                LayoutNodeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            LayoutNodeHelpers.startContentBoxed(composerImpl, content, composerImpl, zero, 2058660585)
            // The header's title and subtitle are literals, and the icon or extra content comes
            // from sectionLambda21.
            com.google.android.gms.internal.mlkit_vision_barcode.wd.a("Two-Factor Authentication", "Enter your verification code to continue", AccountSectionComposables.sectionLambda21, composerImpl, 438)
            val spacingSmall = 8f
            // This is the first of the vertical gaps. The spacers use 8f, 24f and 32f between
            // sections.
            androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, spacingSmall))
            val cardShape = ColorConverter.roundedShape(AppColors2.cornerRadius)
            val cardColor: Long = androidx.compose.ui.graphics.t_2.b(0.4f, AppColors.outline)
            val borderWidth = AppBorders.borderWidth
            val borderColor: Long = AppColors.surface.value.toLong()
            val cardBorder = androidx.compose.foundation.r_2.a(borderWidth, borderColor)
            // The card spans the full width, and its body comes from sectionLambda22. Its border
            // reuses the same borderWidth and borderColor as the later try-another and resend
            // controls.
            androidx.compose.material3.id.a(androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f), cardShape, cardColor, 0L, 0f, 0f, cardBorder, AccountSectionComposables.sectionLambda22, composerImpl, 12582918, 56)
            val spacingLarge = 24f
            // The modifier for the code column is built from the base modifier, the 24f spacing
            // and 1.0f. The methods column repeats the same call further down.
            val codeColumnModifier = androidx.compose.runtime.n_2.e(modifier, spacingLarge, composerImpl, modifier, 1.0f)
            // Code entry column layout node
            composerImpl.V(-483455358)
            val alignStart = androidx.compose.ui.b_2.a0
            val codeColumnPolicy = androidx.compose.foundation.layout.b0_2.a(arrangementTop, alignStart, composerImpl)
            composerImpl.V(-1323940314)
            val codeColumnKeyHash = composerImpl.P
            val codeColumnLocalMap = composerImpl.n()
            val codeColumnContent = androidx.compose.ui.layout.t_2.k(codeColumnModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, codeColumnPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, codeColumnLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != codeColumnKeyHash) {
                LayoutNodeHelpers.updateCompositeKeyHash(codeColumnKeyHash, composerImpl, codeColumnKeyHash, setKeyHash)
            }
            LayoutNodeHelpers.startContentBoxed(composerImpl, codeColumnContent, composerImpl, zero, 2058660585)
            com.google.android.gms.internal.mlkit_vision_barcode.wd.c("Verification Code", composerImpl, 6)
            // The field shows whatever the code holder currently contains, and edits to it come
            // back through onCodeChange.
            val codeValue: String = this.code.value
            val keyboardOptions = androidx.compose.foundation.text.w1_2(3, 0, 27)
            val baseStyle = Typography.titleMedium
            val letterSpacing: Long = com.google.android.gms.internal.mlkit_vision_barcode.fe.d(8)
            // codeStyle is titleMedium with the letter spacing from above applied, which spreads
            // the code's characters apart.
            val codeStyle = androidx.compose.ui.text.TextStyle.a(baseStyle, 0L, 0L, androidx.compose.ui.text.font.v.T, null, letterSpacing, 0L, null, 16744315)
            val fieldModifier = androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f)
            // Remembered code change handler
            composerImpl.V(1641545603)
            val codeChanged: Boolean = composerImpl.f(this.code)
            var remembered: Any? = composerImpl.L()
            if (codeChanged || remembered == androidx.compose.runtime.l_2.a) {
                remembered = DigitsOnlyFilter(this.code)
                composerImpl.h0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onCodeChange = remembered as (String) -> Unit
            // This call is paired with V(1641545603) above and must follow the handler lookup.
            composerImpl.r(false)
            com.google.android.gms.internal.mlkit_vision_barcode.xd.a(codeValue, onCodeChange, fieldModifier, false, false, false, false, null, AccountSectionComposables.sectionLambda23, null, null, null, null, true, 0, 0, codeStyle, null, keyboardOptions, null, composerImpl, 100663680, 100666368, 712440)
            val hintStyle = Typography.bodySmall
            val secondaryColor: Long = AppColors.textSecondary.value.toLong()
            fg.b("Enter the 6-digit verification code", androidx.compose.foundation.layout.b_2.s(modifier, 0f, spacingSmall, 0f, 0f, 13), secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composerImpl, 54, 0, 65528)
            // This closes the code entry column, so the spacer and button that follow belong to
            // the outer column.
            LayoutNodeHelpers.endLayoutGroups(composerImpl, false, true, false, false)
            val spacingSection = 32f
            androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, spacingSection))
            // Verify is enabled only for exactly six characters while nothing is loading. For
            // example, "12345" gives false, "123456" with loading true gives false, and "123456"
            // with loading false gives true.
            val canVerify: Boolean = this.code.value.length == 6 && !viewModel.loading.value
            val buttonModifier = androidx.compose.foundation.layout.p1_2.g(androidx.compose.foundation.layout.p1_2.e(modifier, 1.0f), AppDimens.buttonHeight)
            val buttonCornerRadius = AppColors2.buttonCornerRadius
            val buttonShape = ColorConverter.roundedShape(buttonCornerRadius)
            val buttonColors = androidx.compose.material3.y1.a(AppColors.primary, 0L, 0L, composerImpl, 14)
            // VerifyCodeAction receives the shared code holder plus both callbacks. The button
            // label is VerifyButtonContent(viewModel), which is wrapped with key 1041022638.
            androidx.compose.material3.y_2.a(VerifyCodeAction(viewModel, this.userId, this.challengeId, this.code, this.onShellRefresh, this.onSuccess), buttonModifier, canVerify, buttonShape, buttonColors, null, null, null, null, androidx.compose.runtime.internal.i_2.b(composerImpl, 1041022638, VerifyButtonContent(viewModel)), composerImpl, 805306368, 480)
            val methodsColumnModifier = androidx.compose.runtime.n_2.e(modifier, spacingLarge, composerImpl, modifier, 1.0f)
            // Alternative methods column layout node
            composerImpl.V(-483455358)
            val methodsColumnPolicy = androidx.compose.foundation.layout.b0_2.a(arrangementTop, alignStart, composerImpl)
            composerImpl.V(-1323940314)
            val methodsColumnKeyHash = composerImpl.P
            val methodsColumnLocalMap = composerImpl.n()
            val methodsColumnContent = androidx.compose.ui.layout.t_2.k(methodsColumnModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.s_2.P(composerImpl, methodsColumnPolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.P(composerImpl, methodsColumnLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != methodsColumnKeyHash) {
                LayoutNodeHelpers.updateCompositeKeyHash(methodsColumnKeyHash, composerImpl, methodsColumnKeyHash, setKeyHash)
            }
            LayoutNodeHelpers.startContentBoxed(composerImpl, methodsColumnContent, composerImpl, zero, 2058660585)
            fg.b("Try another method:", null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.labelLarge, composerImpl, 6, 0, 65530)
            androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, spacingSmall))
            // The action is bound to the view model and userId only. It does not receive
            // challengeId.
            val tryAnotherAction = TryAnotherMethodAction(viewModel, this.userId)
            val tryAnotherShape = ColorConverter.roundedShape(buttonCornerRadius)
            val tryAnotherBorder = androidx.compose.foundation.r_2.a(borderWidth, borderColor)
            val horizontalPadding = 16f
            androidx.compose.material3.y_2.k(tryAnotherAction, null, false, tryAnotherShape, null, null, tryAnotherBorder, androidx.compose.foundation.layout.e1_2(horizontalPadding, spacingSmall, horizontalPadding, spacingSmall), null, AccountSectionComposables.sectionLambda24, composerImpl, 817889286, 310)
            // This closes the methods column before the resend control.
            LayoutNodeHelpers.endLayoutGroups(composerImpl, false, true, false, false)
            androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, spacingSection))
            // isResendOnCooldown false with loading false gives true. If either of them is true,
            // the result is false.
            val canResend: Boolean = !this.isResendOnCooldown && !viewModel.loading.value
            val resendShape = ColorConverter.roundedShape(AppColors2.textButtonCornerRadius)
            val resendBorder = androidx.compose.foundation.r_2.a(borderWidth, borderColor)
            val transparent: Long = androidx.compose.ui.graphics.t_2.f
            // canResend is built into ResendCodeAction together with cooldownRemaining. The label,
            // ResendCooldownLambda, reads the same holder and the isResendOnCooldown flag.
            androidx.compose.material3.id.b(ResendCodeAction(canResend, viewModel, this.userId, this.cooldownRemaining), null, false, resendShape, transparent, 0L, 0f, 0f, resendBorder, null, androidx.compose.runtime.internal.i_2.b(composerImpl, 1382228096, ResendCooldownLambda(this.cooldownRemaining, this.isResendOnCooldown)), composerImpl, 24576, 742)
            androidx.compose.foundation.layout.b_2.d(composerImpl, androidx.compose.foundation.layout.p1_2.g(modifier, spacingSection))
            // onBack is passed straight through, so the back control carries no local state.
            androidx.compose.material3.y_2.n(this.onBack, null, false, null, null, null, null, null, null, AccountSectionComposables.sectionLambda25, composerImpl, 805306368, 510)
            // This closes the outer column that was opened first. It must come after the two inner
            // closings.
            LayoutNodeHelpers.endLayoutGroups(composerImpl, false, true, false, false)
            // The snackbar host is emitted after the outer column has closed, so it sits outside
            // that column.
            androidx.compose.material3.y_2.m(this.snackbars, null, null, composerImpl, 6, 6)
        }
    }
}
