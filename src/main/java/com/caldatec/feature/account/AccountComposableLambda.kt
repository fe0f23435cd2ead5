/*
 * Supplies fixed content blocks for the account screens: string literals, icons, one remote image
 * and theme values from AppColors, Typography and AppDimens, all passed to the Compose composer.
 * One class covers every block: the variant number fixed at construction picks the branch, and the
 * companion object holds one shared instance for each of the thirty numbers 0 to 29. Each invoke
 * call casts its two arguments, applies the shared skip test, runs one branch against the given
 * composer and returns UnitValue.INSTANCE. No state is kept between calls. Branches 2, 11, 15 and
 * 21 make a longer sequence of composer calls whose order has to be kept.
 */
package com.caldatec.feature.account

import androidx.compose.material3.fg
import com.caldatec.core.ui.components.ImageAssetsKt
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import common.UnitValue
import functions.TwoArgAction
import helpers.ComposeHelpers
import icons.NavigationIcons

/** Composable bodies used by the account screens; [variant] selects which one runs. */
class AccountComposableLambda(arity: Int, @JvmField val variant: Int) :
    kotlin.jvm.internal.m_2(arity), TwoArgAction {

    /**
     * Holds one instance per variant from 0 to 29, all built with arity 2 to match the
     * two-argument invoke. The variant number passed here is the only thing that ties a name to a
     * branch, so renumbering a branch means updating the matching constant. Variants 0, 5, 8, 16
     * and 28 reach identical code.
     */
    companion object {
        @JvmField val BackButton = AccountComposableLambda(2, 0)
        @JvmField val RefreshInvitationsIcon = AccountComposableLambda(2, 1)
        @JvmField val TwoFactorHeader = AccountComposableLambda(2, 2)
        @JvmField val RegenerateBackupCodesTitle = AccountComposableLambda(2, 3)
        @JvmField val InvalidateBackupCodesText = AccountComposableLambda(2, 4)
        @JvmField val BackButton5 = AccountComposableLambda(2, 5)
        @JvmField val OtpPlaceholderText = AccountComposableLambda(2, 6)
        @JvmField val SixDigitCodeLabel = AccountComposableLambda(2, 7)
        @JvmField val BackButton8 = AccountComposableLambda(2, 8)
        @JvmField val VerificationCodeLabel = AccountComposableLambda(2, 9)
        @JvmField val BrandLogoImage = AccountComposableLambda(2, 10)
        @JvmField val VerificationCodeEntry = AccountComposableLambda(2, 11)
        @JvmField val ZeroPatternPreview = AccountComposableLambda(2, 12)
        @JvmField val SetPrimaryDialogTitle = AccountComposableLambda(2, 13)
        @JvmField val DisableMfaMethodDialogTitle = AccountComposableLambda(2, 14)
        @JvmField val ProfileSettingsHeader = AccountComposableLambda(2, 15)
        @JvmField val BackButton16 = AccountComposableLambda(2, 16)
        @JvmField val FirstNameLabel = AccountComposableLambda(2, 17)
        @JvmField val LastNameLabel = AccountComposableLambda(2, 18)
        @JvmField val EmailAddressLabel = AccountComposableLambda(2, 19)
        @JvmField val PhoneNumberLabel = AccountComposableLambda(2, 20)
        @JvmField val SecuritySettingsHeader = AccountComposableLambda(2, 21)
        @JvmField val MergeDuplicateAccountDialogTitle = AccountComposableLambda(2, 22)
        @JvmField val LogOutOtherSessionsDialogTitle = AccountComposableLambda(2, 23)
        @JvmField val LogOutOtherSessionsMessage = AccountComposableLambda(2, 24)
        @JvmField val CurrentPasswordLabel = AccountComposableLambda(2, 25)
        @JvmField val NewPasswordLabel = AccountComposableLambda(2, 26)
        @JvmField val ConfirmPasswordLabel = AccountComposableLambda(2, 27)
        @JvmField val BackButton28 = AccountComposableLambda(2, 28)
        /**
         * Variant 29 has no numbered branch and reaches the else branch. So does any number
         * outside 0 to 28 given to the constructor; for example, variant 30 or -1 also runs the
         * "Remove Login Method?" code.
         */
        @JvmField val RemoveLoginMethodDialogTitle = AccountComposableLambda(2, 29)
    }

    /**
     * Needs a composer of type androidx.compose.runtime.Composer and a Number for the changed flags, or
     * the casts throw ClassCastException before any branch runs. Every branch returns
     * UnitValue.INSTANCE. The skip test masks the flags with 0xb (binary 1011), which ignores the
     * bit worth 4. For example, changed = 2 or 6 gives 2 and may skip, while 0, 1, 3 or 10 never
     * do. Because && short-circuits, the cast to r_2 in that test only runs when the masked value
     * is 2.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        // Every branch repeats the same two casts and the same skip test before its own work, so a
        // change to that test has to be made in all of them.
        when (variant) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // Nothing changed and the composer may skip: jump to the end of the group.
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // Variants 5, 8, 16 and 28 pass d5.a the same arguments:
                    // NavigationIcons.back(), the literal "Back", null, 0L, the composer, and the
                    // fixed 48 and 12. A change here needs repeating in those branches.
                    androidx.compose.material3.d5.a(NavigationIcons.back(), "Back", null, 0L, composer, 48, 12)
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // Same call shape as variant 0, except that the first argument comes from
                    // ec.b() instead of NavigationIcons.back() and the text is "Refresh
                    // invitations"; the trailing 48 and 12 are unchanged.
                    androidx.compose.material3.d5.a(com.google.android.gms.internal.mlkit_vision_barcode.ec.b(),
                        "Refresh invitations", null, 0L, composer, 48, 12)
                }
                return UnitValue.INSTANCE
            }
            2 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // The sequence from here to endNodeGroups is repeated step for step in
                    // variants 15 and 21 and, twice nested, in variant 11. The order is
                    // V(-483455358), measurePolicy, V(-1323940314), capture P, n(), Y(), then m or
                    // k0, two s_2.P stores, the key-hash check, invokeContent, the text calls and
                    // endNodeGroups. Keep that order when editing any copy.
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.V(-483455358)
                    val measurePolicy = androidx.compose.foundation.layout.b0_2.a(androidx.compose.foundation.layout.l_2.c,
                        androidx.compose.ui.b_2.a0, composerImpl)
                    composerImpl.V(-1323940314)
                    // Read from composerImpl.P before Y() and before the O-dependent call. The
                    // comparison and the update below therefore use the value as it was at this
                    // point, not a value read afterwards.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val nodeFactory = androidx.compose.ui.node.l_2.b
                    val content = androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
                    composerImpl.Y()
                    // Exactly one of m(nodeFactory) and k0() runs on each pass, chosen by
                    // composerImpl.O. The same flag is checked again in the key-hash condition
                    // below.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    // Each s_2.P call pairs a value with a fixed l_2 member: measurePolicy with
                    // l_2.e and localMap with l_2.d. Variant 11 keeps the same pairing through its
                    // setMeasurePolicy and setLocalMap locals.
                    androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
                    androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
                    val setKeyHash = androidx.compose.ui.node.l_2.f
                    // Because of the short-circuit, k_2.a is called only when O is false; when O
                    // is true the update runs without comparing L() to the captured hash. The
                    // captured hash is passed twice, as the first and third arguments.
                    if (composerImpl.O || !kotlin.jvm.internal.k_2.a(composerImpl.L(), compositeKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    // Receives 0, the content built from o_2.c, the composer wrapped by s2_2, the
                    // composer itself and the constant 2058660585. Variant 11 uses the same
                    // constant when it calls rowContent.i and then V directly.
                    ComposeHelpers.invokeContent(0, content, androidx.compose.runtime.s2_2(composerImpl), composerImpl, 2058660585)
                    // The heading passes font.v.U in the sixth slot with flags 196614 and trailing
                    // 131038. The caption below passes AppColors.mutedText third and
                    // Typography.captionStyle in the style slot, with flags 6 and trailing 65530.
                    // Variants 15 and 21 use the same split.
                    fg.b("Two-Factor Authentication", null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196614, 0, 131038)
                    val captionStyle = Typography.captionStyle
                    fg.b("Authenticator, SMS, email, and backup codes", null, AppColors.mutedText, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, 6, 0, 65530)
                    // Called once here, after one V(-483455358) sequence. Variant 11 runs two
                    // nested sequences and calls it twice, so the number of calls has to follow
                    // the number of sequences opened.
                    ComposeHelpers.endNodeGroups(composerImpl, false, true, false, false)
                }
                return UnitValue.INSTANCE
            }
            3 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // Variants 3, 13, 14, 22, 23 and 29 use this exact call shape: a single
                    // literal, null and zero defaults, the composer, 6, 0 and 131070. Only the
                    // string differs between them.
                    fg.b("Regenerate Backup Codes?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 131070)
                }
                return UnitValue.INSTANCE
            }
            4 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // Same shape as the title branches but with a longer sentence; variant 24
                    // passes its message the same way.
                    fg.b("This will invalidate all existing backup codes. New codes will be generated.", null, 0L,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                return UnitValue.INSTANCE
            }
            5 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    androidx.compose.material3.d5.a(NavigationIcons.back(), "Back", null, 0L, composer, 48, 12)
                }
                return UnitValue.INSTANCE
            }
            6 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // Unlike the plain label branches, the third argument is
                    // AppColors.placeholderText, and the last number is 131066 rather than the
                    // 131070 used where that slot is 0L. The two differ together throughout this
                    // file.
                    fg.b("000000", null, AppColors.placeholderText, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131066)
                }
                return UnitValue.INSTANCE
            }
            7 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // Variants 7, 9, 17 to 20 and 25 to 27 share this call exactly and differ only
                    // in the literal.
                    fg.b("6-digit code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
                return UnitValue.INSTANCE
            }
            8 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    androidx.compose.material3.d5.a(NavigationIcons.back(), "Back", null, 0L, composer, 48, 12)
                }
                return UnitValue.INSTANCE
            }
            9 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("Verification code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
                return UnitValue.INSTANCE
            }
            10 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // The 48f size goes to p1_2.m on the base modifier o_2.c. The result is passed
                    // through b_2.s with 0f, 0f, 0f, 4f and 7 before remoteImage gets it, together
                    // with a fixed SVG path, a description string, the composer, 438 and 0.
                    val logoSize = 48f
                    ImageAssetsKt.remoteImage("/static/logos/northwind.svg", "northwind logo",
                        androidx.compose.foundation.layout.b_2.s(androidx.compose.foundation.layout.p1_2.m(androidx.compose.ui.o_2.c,
                            logoSize), 0.0f, 0.0f, 0.0f, 4f, 7), composer, 438, 0)
                }
                return UnitValue.INSTANCE
            }
            11 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // Only this branch stores the changed flags in a local. The skip test below is the
                // same one used in every other branch.
                val changed = (changedArg as Number).toInt()
                // The same zero is passed as the last argument to rowContent.i and as the fourth
                // argument to invokeContentBoxed.
                val zero: Int = 0
                if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // rowModifier is the base modifier after b_2.o with 16f. The nested column
                    // later uses base directly, so that padding applies only at the row level.
                    val padding = 16f
                    val base = androidx.compose.ui.o_2.c
                    val rowModifier = androidx.compose.foundation.layout.b_2.o(base, padding)
                    val verticalAlignment = androidx.compose.ui.b_2.Y
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // Opens the outer sequence with V(693286680) and a measure policy from m1_2.a,
                    // given l_2.a and b_2.Y, instead of the V(-483455358) and b0_2.a pair used for
                    // the column. After that it follows the same order as the single-column
                    // branches.
                    composerImpl.V(693286680)
                    val rowMeasurePolicy = androidx.compose.foundation.layout.m1_2.a(androidx.compose.foundation.layout.l_2.a,
                        verticalAlignment, composerImpl)
                    composerImpl.V(-1323940314)
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.n()
                    // nodeFactory, and later setMeasurePolicy, setLocalMap and setKeyHash, are
                    // read once and reused by the nested column, so both levels use the same l_2
                    // members.
                    val nodeFactory = androidx.compose.ui.node.l_2.b
                    val rowContent = androidx.compose.ui.layout.t_2.k(rowModifier)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.l_2.e
                    androidx.compose.runtime.s_2.P(composerImpl, rowMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.l_2.d
                    androidx.compose.runtime.s_2.P(composerImpl, rowLocalMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.l_2.f
                    if (composerImpl.O || !kotlin.jvm.internal.k_2.a(composerImpl.L(), rowKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    // This level calls rowContent.i and then V(2058660585) itself instead of going
                    // through invokeContent. The column below uses invokeContentBoxed with the
                    // same constant.
                    rowContent.i(androidx.compose.runtime.s2_2(composerImpl), composerImpl, zero)
                    composerImpl.V(2058660585)
                    // Comes first inside the row: xd.d gets la_2.b(), AppColors.iconTint,
                    // AppColors.iconBackground, null, the composer, 0 and 8.
                    com.google.android.gms.internal.mlkit_vision_barcode.xd.d(com.google.android.gms.internal.mlkit_vision_barcode.la_2.b(),
                        AppColors.iconTint, AppColors.iconBackground, null, composerImpl, 0, 8)
                    // Placed between the xd.d call and the column: b_2.d gets a modifier built by
                    // p1_2.p from base and AppDimens.itemSpacing.
                    androidx.compose.foundation.layout.b_2.d(composerImpl,
                        androidx.compose.foundation.layout.p1_2.p(base, AppDimens.itemSpacing))
                    // The column sequence starts inside the row before the row is closed. Every
                    // column step, including its own endNodeGroups call, runs before the row's
                    // final endNodeGroups call.
                    composerImpl.V(-483455358)
                    val columnMeasurePolicy = androidx.compose.foundation.layout.b0_2.a(androidx.compose.foundation.layout.l_2.c,
                        androidx.compose.ui.b_2.a0, composerImpl)
                    composerImpl.V(-1323940314)
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.n()
                    val columnContent = androidx.compose.ui.layout.t_2.k(base)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    androidx.compose.runtime.s_2.P(composerImpl, columnMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.s_2.P(composerImpl, columnLocalMap, setLocalMap)
                    // The column captures its own key hash (columnKeyHash) and checks it
                    // separately from rowKeyHash, using the same O short-circuit as the row.
                    if (composerImpl.O || !kotlin.jvm.internal.k_2.a(composerImpl.L(), columnKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    ComposeHelpers.invokeContentBoxed(composerImpl, columnContent, composerImpl, zero, 2058660585)
                    val titleStyle = Typography.titleStyle
                    // This heading combines Typography.titleStyle with font.v.U, using flags
                    // 196614 and trailing 65502. The single-column headings pass no style and use
                    // trailing 131038.
                    fg.b("Verification Code", null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 196614, 0, 65502)
                    val captionStyle = Typography.captionStyle
                    fg.b("Enter the code from your authentication method", null, AppColors.mutedText,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, 6, 0, 65530)
                    // The first call matches the column sequence and the second matches the row.
                    // Removing either one, or adding another nesting level without another call,
                    // breaks the pairing with the V(-483455358) and V(693286680) sequences.
                    ComposeHelpers.endNodeGroups(composerImpl, false, true, false, false)
                    ComposeHelpers.endNodeGroups(composerImpl, false, true, false, false)
                }
                return UnitValue.INSTANCE
            }
            12 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // fillWidth comes from p1_2.e applied to o_2.c with 1.0f. textAlign is i_2(3),
                    // and letterSpacing comes from fe.d(4).
                    val fillWidth = androidx.compose.foundation.layout.p1_2.e(androidx.compose.ui.o_2.c, 1.0f)
                    val textAlign = androidx.compose.ui.text.style.i_2(3)
                    val titleStyle = Typography.titleStyle
                    val letterSpacing = com.google.android.gms.internal.mlkit_vision_barcode.fe.d(4)
                    // The style argument is TextStyle.a built from titleStyle,
                    // AppColors.placeholderText, letterSpacing and the constant 16777086. Because
                    // fillWidth fills the second slot instead of null, the flags are 54 here
                    // rather than the 6 used elsewhere.
                    fg.b("0 0 0 | 0 0 0", fillWidth, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                        androidx.compose.ui.text.TextStyle.a(titleStyle, AppColors.placeholderText, 0L, null, null, letterSpacing,
                            0L, null, 16777086), composer, 54, 0, 65020)
                }
                return UnitValue.INSTANCE
            }
            13 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("Set as Primary?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
                return UnitValue.INSTANCE
            }
            14 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("Disable MFA Method?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
                return UnitValue.INSTANCE
            }
            15 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // Same sequence as variant 2; only the heading "Profile Settings" and its
                    // caption literal differ.
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.V(-483455358)
                    val measurePolicy = androidx.compose.foundation.layout.b0_2.a(androidx.compose.foundation.layout.l_2.c,
                        androidx.compose.ui.b_2.a0, composerImpl)
                    composerImpl.V(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val nodeFactory = androidx.compose.ui.node.l_2.b
                    val content = androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
                    androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
                    val setKeyHash = androidx.compose.ui.node.l_2.f
                    if (composerImpl.O || !kotlin.jvm.internal.k_2.a(composerImpl.L(), compositeKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    ComposeHelpers.invokeContent(0, content, androidx.compose.runtime.s2_2(composerImpl), composerImpl, 2058660585)
                    fg.b("Profile Settings", null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 196614, 0, 131038)
                    val captionStyle = Typography.captionStyle
                    fg.b("Personal details, language, and active business context", null,
                        AppColors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, captionStyle, composerImpl, 6, 0, 65530)
                    ComposeHelpers.endNodeGroups(composerImpl, false, true, false, false)
                }
                return UnitValue.INSTANCE
            }
            16 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    androidx.compose.material3.d5.a(NavigationIcons.back(), "Back", null, 0L, composer, 48, 12)
                }
                return UnitValue.INSTANCE
            }
            17 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("First name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
                return UnitValue.INSTANCE
            }
            18 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("Last name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
                return UnitValue.INSTANCE
            }
            19 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("Email address", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
                return UnitValue.INSTANCE
            }
            20 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("Phone number", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
                return UnitValue.INSTANCE
            }
            21 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // Same sequence as variants 2 and 15, with the heading "Security Settings" and
                    // its own caption.
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.V(-483455358)
                    val measurePolicy = androidx.compose.foundation.layout.b0_2.a(androidx.compose.foundation.layout.l_2.c,
                        androidx.compose.ui.b_2.a0, composerImpl)
                    composerImpl.V(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val nodeFactory = androidx.compose.ui.node.l_2.b
                    val content = androidx.compose.ui.layout.t_2.k(androidx.compose.ui.o_2.c)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    androidx.compose.runtime.s_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
                    androidx.compose.runtime.s_2.P(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
                    val setKeyHash = androidx.compose.ui.node.l_2.f
                    if (composerImpl.O || !kotlin.jvm.internal.k_2.a(composerImpl.L(), compositeKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    ComposeHelpers.invokeContent(0, content, androidx.compose.runtime.s2_2(composerImpl), composerImpl, 2058660585)
                    fg.b("Security Settings", null, 0L, 0L, null, androidx.compose.ui.text.font.v.U, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 196614, 0, 131038)
                    val captionStyle = Typography.captionStyle
                    fg.b("Password, sign-in methods, sessions, and duplicate identity review", null,
                        AppColors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, captionStyle, composerImpl, 6, 0, 65530)
                    ComposeHelpers.endNodeGroups(composerImpl, false, true, false, false)
                }
                return UnitValue.INSTANCE
            }
            22 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("Merge Duplicate Account?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 131070)
                }
                return UnitValue.INSTANCE
            }
            23 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("Log Out Other Sessions?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 6, 0, 131070)
                }
                return UnitValue.INSTANCE
            }
            24 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    // Message body, shaped like the other plain text calls; it goes with the "Log
                    // Out Other Sessions?" title in variant 23.
                    fg.b("All your other active sessions will be ended. You will stay signed in on this device.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                        0, 131070)
                }
                return UnitValue.INSTANCE
            }
            25 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("Current password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
                return UnitValue.INSTANCE
            }
            26 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("New password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
                return UnitValue.INSTANCE
            }
            27 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("Confirm password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
                return UnitValue.INSTANCE
            }
            28 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    androidx.compose.material3.d5.a(NavigationIcons.back(), "Back", null, 0L, composer, 48, 12)
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Fallback for variant 29 and for any number with no branch above. It passes the
                // "Remove Login Method?" literal in the common title shape.
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    composer.P()
                } else {
                    fg.b("Remove Login Method?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
