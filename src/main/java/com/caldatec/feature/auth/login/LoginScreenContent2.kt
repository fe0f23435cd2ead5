/*
 * Renders the whole login screen in a single invoke call from values held in delegates and the
 * view model. The layout nests containers in this order: the header, then a form group (identifier
 * field, password field with a forgot-password link, remember-me row and sign-in button), then
 * terms text, a social group with Google and optional biometric buttons, error lines and a
 * register row. Field values come from the g1_2 delegates on every invoke. Edits flow back through
 * change handlers that are cached per delegate. The view model's login state gates every button
 * and supplies the error message. Each container is opened before its children and closed after
 * them, so the open and close calls must stay matched in order.
 */
package com.caldatec.feature.auth.login

import androidx.fragment.app.FragmentActivity
import android.content.Context
import androidx.compose.foundation.layout.m1_2
import androidx.compose.foundation.layout.p1_2
import androidx.compose.foundation.text.v1_2
import androidx.compose.foundation.text.w1_2
import androidx.compose.material3.fg
import androidx.compose.material3.t2_2
import androidx.compose.material3.y1
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.s2_2
import com.google.android.gms.internal.mlkit_vision_barcode.se
import com.google.android.gms.internal.mlkit_vision_barcode.wd
import com.google.android.gms.internal.mlkit_vision_barcode.xd
import com.caldatec.core.common.ErrorResult
import com.caldatec.core.common.Loading
import com.caldatec.core.ui.theme.AppBorders
import com.caldatec.core.ui.theme.AppColors
import com.caldatec.core.ui.theme.AppColors2
import com.caldatec.core.ui.theme.AppColors3
import com.caldatec.core.ui.theme.AppDimens
import com.caldatec.core.ui.theme.Typography
import composeHelpers.ComposeHelper
import kotlinx.coroutines.CoroutineScope
import functions.NoArgAction
import functions.OnItemClickAction
import functions.TwoArgAction
import lang.UnitValue
import shape.CornerShapes

/**
 * Login screen body: header, credential form, Google and biometric sign-in, and the register link.
 */
class LoginScreenContent2(
  private val viewModel: LoginViewModel,
  private val resolvedLogoUrl: String,
  private val identifierDelegate: g1_2<String>,
  private val passwordDelegate: g1_2<String>,
  private val onNavigateToForgotPassword: NoArgAction,
  private val passwordVisibleDelegate: g1_2<Boolean>,
  private val rememberMeDelegate: g1_2<Boolean>,
  private val googleEnabled: Boolean,
  private val biometricAvailable: Boolean,
  private val biometricEnabled: Boolean,
  private val biometricTrustActive: Boolean,
  private val biometricTrustDaysRemaining: Int,
  scope: CoroutineScope,
  private val googleErrorDelegate: g1_2<String?>,
  private val context: Context,
  private val googleLogoUrl: String,
  private val activity: FragmentActivity?,
  private val biometricErrorDelegate: g1_2<String?>,
  private val onNavigateToRegister: NoArgAction,
) : kotlin.jvm.internal.m_2(2),
  TwoArgAction {
  /**
   * Stored only so it can be passed to GoogleSignInClickHandler; nothing else in this class uses
   * it.
   */
  private val scope: kotlinx.coroutines.CoroutineScope = scope

  /**
   * Takes the composer and the changed bits as untyped arguments and always returns
   * UnitValue.instance. If a caller passes anything other than a Composer and a Number, the casts
   * below throw ClassCastException.
   */
  override fun invoke(
    composerArg: Any?,
    changedArg: Any?,
  ): Any {
    val composer = composerArg as androidx.compose.runtime.Composer
    val changed = (changedArg as Number).toInt()
    // The body is skipped, and composer.P() runs instead, only when changed masked by 0xb equals 2
    // and composer.D() returns true. For example, changed = 6 gives 6 and 0xb = 2, so D() decides;
    // changed = 3 gives 3, so the full body runs.
    if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
      composer.P()
    } else {
      // Every child modifier below starts from this same base value, so the width and height
      // settings are applied separately to each child and never shared between them.
      val modifier = androidx.compose.ui.o_2.c
      val outerModifier = p1_2.e(modifier, 1.0f)
      // Sets the gap between the outer children (header, form group, terms text, social group,
      // error lines and register row). The form group uses AppDimens.fieldSpacing instead.
      val outerArrangement = androidx.compose.foundation.layout.i_2(AppDimens.sectionSpacing)
      val composerImpl = composer as androidx.compose.runtime.Composer

      // Every container in this method follows the same sequence: V with a layout key, then
      // V(-1323940314), capture P and n(), Y(), the nodeFactory branch, two s_2.P calls, the hash
      // check and materialize. A later endNodeGroups call closes it after its children.
      composerImpl.V(-483455358)

      val startAlignment = androidx.compose.ui.b_2.a0
      val outerPolicy = androidx.compose.foundation.layout.b0_2.a(outerArrangement, startAlignment, composerImpl)

      composerImpl.V(-1323940314)

      val outerHash = composerImpl.P
      val outerLocals = composerImpl.n()
      // nodeFactory, setMeasurePolicy, setLocals and setHash are read once here and reused by
      // every container below.
      val nodeFactory = androidx.compose.ui.node.l_2.b
      val outerContent = androidx.compose.ui.layout.t_2.k(outerModifier)

      composerImpl.Y()
      // m(nodeFactory) runs when O is true and k0() runs otherwise. The same branch is repeated
      // for each container.
      if (composerImpl.O) {
        composerImpl.m(nodeFactory)
      } else {
        composerImpl.k0()
      }

      val setMeasurePolicy = androidx.compose.ui.node.l_2.e
      androidx.compose.runtime.s_2.P(composerImpl, outerPolicy, setMeasurePolicy)
      val setLocals = androidx.compose.ui.node.l_2.d
      androidx.compose.runtime.s_2.P(composerImpl, outerLocals, setLocals)

      val setHash = androidx.compose.ui.node.l_2.f
      // setCompositeKeyHash runs when O is true, or when L() returns something other than the hash
      // captured from P just before.
      if (composerImpl.O || composerImpl.L() != outerHash) {
        ComposeHelper.setCompositeKeyHash(outerHash, composerImpl, outerHash, setHash)
      }

      outerContent.i(
        s2_2(composerImpl),
        composerImpl,
        0,
      )
      composerImpl.V(2058660585)

      // Passes fixed title and subtitle strings plus a LoginLogoContent slot built from
      // resolvedLogoUrl. Each i_2.b call in this method passes its own literal key, and no two
      // keys are the same.
      wd.a(
        "Welcome back",
        "Sign in to your account",
        androidx.compose.runtime.internal.i_2.b(
          composerImpl,
          2086957586,
          LoginLogoContent(resolvedLogoUrl),
        ),
        composerImpl,
        438,
      )

      // The form group holds the identifier group, the password group, the remember-me row and the
      // sign-in button. The endNodeGroups call right after the sign-in button closes it.
      val formModifier = p1_2.e(modifier, 1.0f)
      val formArrangement = androidx.compose.foundation.layout.i_2(AppDimens.fieldSpacing)

      composerImpl.V(-483455358)

      val formPolicy = androidx.compose.foundation.layout.b0_2.a(formArrangement, startAlignment, composerImpl)

      composerImpl.V(-1323940314)

      val formHash = composerImpl.P
      val formLocals = composerImpl.n()
      val formContent = androidx.compose.ui.layout.t_2.k(formModifier)

      composerImpl.Y()
      if (composerImpl.O) {
        composerImpl.m(nodeFactory)
      } else {
        composerImpl.k0()
      }

      androidx.compose.runtime.s_2.P(composerImpl, formPolicy, setMeasurePolicy)
      androidx.compose.runtime.s_2.P(composerImpl, formLocals, setLocals)

      if (composerImpl.O || composerImpl.L() != formHash) {
        ComposeHelper.setCompositeKeyHash(formHash, composerImpl, formHash, setHash)
      }

      ComposeHelper.materialize(
        composerImpl,
        formContent,
        composerImpl,
        0,
        2058660585,
      )

      composerImpl.V(-483455358)

      // The identifier and password groups share topArrangement rather than the form's
      // fieldSpacing arrangement.
      val topArrangement = androidx.compose.foundation.layout.l_2.c
      val identifierPolicy = androidx.compose.foundation.layout.b0_2.a(topArrangement, startAlignment, composerImpl)

      composerImpl.V(-1323940314)

      val identifierHash = composerImpl.P
      val identifierLocals = composerImpl.n()
      val identifierContent = androidx.compose.ui.layout.t_2.k(modifier)
      composerImpl.Y()
      if (composerImpl.O) {
        composerImpl.m(nodeFactory)
      } else {
        composerImpl.k0()
      }

      androidx.compose.runtime.s_2.P(composerImpl, identifierPolicy, setMeasurePolicy)
      androidx.compose.runtime.s_2.P(composerImpl, identifierLocals, setLocals)

      if (composerImpl.O || composerImpl.L() != identifierHash) {
        ComposeHelper.setCompositeKeyHash(identifierHash, composerImpl, identifierHash, setHash)
      }

      ComposeHelper.materialize(
        composerImpl,
        identifierContent,
        composerImpl,
        0,
        2058660585,
      )

      wd.c("Email or phone", composerImpl, 6)

      // Read on every invoke and cast to String. A null or non-String value in identifierDelegate
      // throws at this cast.
      val identifier = identifierDelegate.value as String
      composerImpl.V(-726534034)

      // The handler returned by L() is reused unless f(identifierDelegate) reports true or the
      // handler is the empty sentinel. Only in those cases is a new IdentifierChangeHandler over
      // the same delegate built and handed to h0. Across invokes with an unchanged delegate, the
      // same handler object is therefore passed to the field.
      val identifierChanged = composerImpl.f(identifierDelegate)
      var identifierHandler = composerImpl.L()
      // Compared by identity (===) against the value from L(), so only that exact object counts as
      // an empty slot.
      val emptySlot = androidx.compose.runtime.l_2.a

      if (identifierChanged || identifierHandler === emptySlot) {
        identifierHandler = IdentifierChangeHandler(identifierDelegate)
        composerImpl.h0(identifierHandler)
      }

      val onIdentifierChange = identifierHandler as OnItemClickAction
      composerImpl.r(false)

      // The identifier field gets no visual transformation and no keyboard actions. Its options
      // w1_2(6, 6, 19) differ from the password field's w1_2(7, 7, 19) only in the first two
      // arguments.
      xd.a(
        identifier,
        onIdentifierChange,
        p1_2.e(modifier, 1.0f),
        false,
        false,
        false,
        false,
        null,
        ColorConverter.identifierFieldContent,
        null,
        null,
        null,
        null,
        true,
        0,
        0,
        null,
        null,
        w1_2(6, 6, 19),
        null,
        composerImpl,
        100663680,
        100666368,
        777976,
      )

      // Closes the identifier group, so the password group that follows is its sibling inside the
      // form group.
      ComposeHelper.endNodeGroups(
        composerImpl,
        false,
        true,
        false,
        false,
      )
      composerImpl.V(-483455358)

      val passwordColumnPolicy = androidx.compose.foundation.layout.b0_2.a(topArrangement, startAlignment, composerImpl)

      composerImpl.V(-1323940314)

      val passwordColumnHash = composerImpl.P
      val passwordColumnLocals = composerImpl.n()
      val passwordColumnContent = androidx.compose.ui.layout.t_2.k(modifier)
      composerImpl.Y()
      if (composerImpl.O) {
        composerImpl.m(nodeFactory)
      } else {
        composerImpl.k0()
      }

      androidx.compose.runtime.s_2.P(composerImpl, passwordColumnPolicy, setMeasurePolicy)
      androidx.compose.runtime.s_2.P(composerImpl, passwordColumnLocals, setLocals)

      if (composerImpl.O || composerImpl.L() != passwordColumnHash) {
        ComposeHelper.setCompositeKeyHash(passwordColumnHash, composerImpl, passwordColumnHash, setHash)
      }

      ComposeHelper.materialize(
        composerImpl,
        passwordColumnContent,
        composerImpl,
        0,
        2058660585,
      )

      // Header row for the password label and the forgot-password link, laid out with the values
      // held in spaceBetween and centerVertically.
      val headerModifier = p1_2.e(modifier, 1.0f)
      val spaceBetween = androidx.compose.foundation.layout.l_2.g
      val centerVertically = androidx.compose.ui.b_2.Y

      composerImpl.V(693286680)

      val headerPolicy = m1_2.a(spaceBetween, centerVertically, composerImpl)

      composerImpl.V(-1323940314)

      val headerHash = composerImpl.P
      val headerLocals = composerImpl.n()
      val headerContent = androidx.compose.ui.layout.t_2.k(headerModifier)

      composerImpl.Y()
      if (composerImpl.O) {
        composerImpl.m(nodeFactory)
      } else {
        composerImpl.k0()
      }

      androidx.compose.runtime.s_2.P(composerImpl, headerPolicy, setMeasurePolicy)
      androidx.compose.runtime.s_2.P(composerImpl, headerLocals, setLocals)

      if (composerImpl.O || composerImpl.L() != headerHash) {
        ComposeHelper.setCompositeKeyHash(headerHash, composerImpl, headerHash, setHash)
      }

      ComposeHelper.materialize(
        composerImpl,
        headerContent,
        composerImpl,
        0,
        2058660585,
      )

      wd.c("Password", composerImpl, 6)

      // onNavigateToForgotPassword is passed into the modifier, not given to the text call as a
      // separate argument.
      val forgotModifier = androidx.compose.foundation.r_2
        .j(
          modifier,
          false,
          null,
          onNavigateToForgotPassword,
          7,
        )
      val primary = AppColors.primary
      val labelSmall = Typography.labelSmall
      val semiBold = androidx.compose.ui.text.font.v.T

      fg.b(
        "Forgot password?",
        forgotModifier,
        primary,
        0L,
        null,
        semiBold,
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
        labelSmall,
        composerImpl,
        196614,
        0,
        65496,
      )

      // Closes only the header row; the password field below still belongs to the password group.
      ComposeHelper.endNodeGroups(
        composerImpl,
        false,
        true,
        false,
        false,
      )

      // Cast to String exactly like the identifier, with the same exception on a null or
      // non-String value.
      val password = passwordDelegate.value as String
      val passwordModifier = p1_2.e(modifier, 1.0f)
      val bodyMedium = Typography.bodyMedium

      // When passwordVisibleDelegate holds false, the text is masked with a new
      // PasswordVisualTransformation on each invoke; when it holds true, k0_2.c is used.
      val visualTransformation: androidx.compose.ui.text.input.VisualTransformation =
        if (passwordVisibleDelegate.value as Boolean) androidx.compose.ui.text.input.k0_2.c else androidx.compose.ui.text.input.PasswordVisualTransformation()

      val passwordKeyboardOptions = w1_2(7, 7, 19)

      // Built fresh on every invoke rather than cached like the change handlers. It receives
      // viewModel and both credential delegates.
      val passwordKeyboardActions = v1_2(
        IdentifierFieldHandler(
          viewModel,
          identifierDelegate,
          passwordDelegate,
        ),
        null,
        null,
        62,
      )

      // Same caching pattern as the identifier handler, with its own key -726491380. A new
      // PasswordChangeHandler is built only when f(passwordDelegate) is true or the slot is empty.
      composerImpl.V(-726491380)

      val passwordChanged = composerImpl.f(passwordDelegate)
      var passwordHandler = composerImpl.L()
      if (passwordChanged || passwordHandler === emptySlot) {
        passwordHandler = PasswordChangeHandler(passwordDelegate)
        composerImpl.h0(passwordHandler)
      }

      val onPasswordChange = passwordHandler as OnItemClickAction
      composerImpl.r(false)

      // Unlike the identifier field, this one also gets a passwordToggleSlot built from
      // passwordVisibleDelegate, the bodyMedium style, the chosen visual transformation and the
      // keyboard options and actions.
      xd.a(
        password,
        onPasswordChange,
        passwordModifier,
        false,
        false,
        false,
        false,
        null,
        ColorConverter.passwordFieldContent,
        null,
        null,
        androidx.compose.runtime.internal.i_2.b(
          composerImpl,
          -2034570172,
          passwordToggleSlot(passwordVisibleDelegate),
        ),
        null,
        true,
        0,
        0,
        bodyMedium,
        visualTransformation,
        passwordKeyboardOptions,
        passwordKeyboardActions,
        composerImpl,
        100663680,
        100666416,
        55032,
      )

      // Closes the password group, which held the header row and the password field.
      ComposeHelper.endNodeGroups(
        composerImpl,
        false,
        true,
        false,
        false,
      )

      val rememberModifier = p1_2.e(modifier, 1.0f)

      // Builds the remember-me row policy from AppDimens.rowSpacing.value, key 693286680 and
      // centerVertically. This is the same key the header row passes to V directly.
      val rememberPolicy = androidx.compose.runtime.n_2.f(AppDimens.rowSpacing.value, composerImpl, 693286680, centerVertically, composerImpl)

      composerImpl.V(-1323940314)

      val rememberHash = composerImpl.P
      val rememberLocals = composerImpl.n()
      val rememberContent = androidx.compose.ui.layout.t_2.k(rememberModifier)

      composerImpl.Y()
      if (composerImpl.O) {
        composerImpl.m(nodeFactory)
      } else {
        composerImpl.k0()
      }

      androidx.compose.runtime.s_2.P(composerImpl, rememberPolicy, setMeasurePolicy)
      androidx.compose.runtime.s_2.P(composerImpl, rememberLocals, setLocals)

      if (composerImpl.O || composerImpl.L() != rememberHash) {
        ComposeHelper.setCompositeKeyHash(rememberHash, composerImpl, rememberHash, setHash)
      }

      ComposeHelper.materialize(
        composerImpl,
        rememberContent,
        composerImpl,
        0,
        2058660585,
      )

      // Cast to Boolean; the cached RememberMeChangeHandler below follows the same reuse rule as
      // the text field handlers.
      val rememberMe = rememberMeDelegate.value as Boolean
      composerImpl.V(-726423026)

      val rememberChanged = composerImpl.f(rememberMeDelegate)
      var rememberHandler = composerImpl.L()
      if (rememberChanged || rememberHandler === emptySlot) {
        rememberHandler = RememberMeChangeHandler(rememberMeDelegate)
        composerImpl.h0(rememberHandler)
      }

      val onRememberChange = rememberHandler as OnItemClickAction
      composerImpl.r(false)

      // The control's colours come from primary and outline, the same values used for the sign-in
      // button and the social button borders.
      val outline = AppColors.outline
      t2_2.a(
        rememberMe,
        onRememberChange,
        null,
        false,
        androidx.compose.material3.y_2.w(
          primary,
          outline,
          composerImpl,
          60,
        ),
        null,
        composerImpl,
        0,
        44,
      )

      val bodySmall = Typography.bodySmall
      val textSecondary = AppColors.textSecondary

      fg.b(
        "Remember me",
        null,
        textSecondary,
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
        bodySmall,
        composerImpl,
        6,
        0,
        65530,
      )

      ComposeHelper.endNodeGroups(
        composerImpl,
        false,
        true,
        false,
        false,
      )

      val signInEnabled = !(identifierDelegate.value as String).isBlank() &&
        !(passwordDelegate.value as String).isBlank() &&
        viewModel.loginState() !is Loading

      val signInWidthModifier = p1_2.e(modifier, 1.0f)
      val buttonHeight = AppColors3.buttonHeight
      // Full width with the fixed AppColors3.buttonHeight; the Google and biometric buttons use
      // the same height.
      val signInModifier = p1_2.g(signInWidthModifier, buttonHeight)

      val cornerRadius = AppColors2.cornerRadius
      val signInShape = CornerShapes.rounded(cornerRadius)

      // The disabled look comes from AppColors.disabledContainer, so the button shows it whenever
      // signInEnabled is false.
      val signInColors = y1.a(
        primary,
        0L,
        AppColors.disabledContainer,
        composerImpl,
        10,
      )

      // LoginClickHandler gets the delegates themselves, not the strings read above.
      androidx.compose.material3.y_2.a(
        LoginClickHandler(viewModel, identifierDelegate, passwordDelegate),
        signInModifier,
        signInEnabled,
        signInShape,
        signInColors,
        null,
        null,
        null,
        null,
        androidx.compose.runtime.internal.i_2.b(
          composerImpl,
          1758547152,
          signInButtonLabel(viewModel),
        ),
        composerImpl,
        805306368,
        480,
      )

      // Closes the form group; the terms text and everything after it sit directly in the outer
      // container.
      ComposeHelper.endNodeGroups(
        composerImpl,
        false,
        true,
        false,
        false,
      )

      fg.b(
        "By signing in, you agree to our Terms of Service and Privacy Policy.",
        p1_2.e(modifier, 1.0f),
        textSecondary,
        0L,
        null,
        null,
        null,
        0L,
        null,
        androidx.compose.ui.text.style.i_2(3),
        0L,
        0,
        false,
        0,
        0,
        null,
        bodySmall,
        composerImpl,
        54,
        0,
        65016,
      )

      // Section label placed between the terms text and the social group.
      se.b("Continue with", composerImpl, 6)

      val socialModifier = p1_2.e(modifier, 1.0f)
      val socialArrangement = androidx.compose.foundation.layout.i_2(AppDimens.buttonSpacing)

      composerImpl.V(-483455358)

      val socialPolicy = androidx.compose.foundation.layout.b0_2.a(socialArrangement, startAlignment, composerImpl)

      composerImpl.V(-1323940314)

      val socialHash = composerImpl.P
      val socialLocals = composerImpl.n()
      val socialContent = androidx.compose.ui.layout.t_2.k(socialModifier)

      composerImpl.Y()
      if (composerImpl.O) {
        composerImpl.m(nodeFactory)
      } else {
        composerImpl.k0()
      }

      androidx.compose.runtime.s_2.P(composerImpl, socialPolicy, setMeasurePolicy)
      androidx.compose.runtime.s_2.P(composerImpl, socialLocals, setLocals)

      if (composerImpl.O || composerImpl.L() != socialHash) {
        ComposeHelper.setCompositeKeyHash(socialHash, composerImpl, socialHash, setHash)
      }

      ComposeHelper.materialize(
        composerImpl,
        socialContent,
        composerImpl,
        0,
        2058660585,
      )

      // Needs only googleEnabled and a state that is not Loading; blank credentials do not disable
      // it.
      val googleButtonEnabled = googleEnabled && (viewModel.loginState() !is Loading)

      val googleModifier = p1_2.g(p1_2.e(modifier, 1.0f), buttonHeight)

      val googleShape = CornerShapes.rounded(cornerRadius)

      val borderWidth = AppBorders.borderWidth
      // The Google and biometric buttons each build a border from AppBorders.borderWidth and
      // outline.
      val googleBorder = androidx.compose.foundation.r_2.a(borderWidth, outline)

      val surface = AppColors.surface

      val googleColors = y1.e(
        surface,
        0L,
        composerImpl,
        14,
      )

      // GoogleSignInClickHandler receives scope, googleErrorDelegate, viewModel and context;
      // googleEnabled is passed again to googleButtonLabel.
      androidx.compose.material3.y_2.k(
        GoogleSignInClickHandler(scope, googleErrorDelegate, viewModel, context),
        googleModifier,
        googleButtonEnabled,
        googleShape,
        googleColors,
        null,
        googleBorder,
        null,
        null,
        androidx.compose.runtime.internal.i_2.b(
          composerImpl,
          -2042239049,
          googleButtonLabel(googleLogoUrl, googleEnabled),
        ),
        composerImpl,
        805306368,
        416,
      )

      // Runs with the same key whether or not biometricAvailable holds, so both outcomes go
      // through the same surrounding calls.
      composerImpl.V(-2089861987)

      // When biometricAvailable is false, the biometric button, the footnote and the biometric
      // error line are all absent, and biometricErrorDelegate is not read.
      if (biometricAvailable) {
        // Reads loginStateFlow.value directly, while the other buttons call loginState().
        val biometricButtonEnabled = viewModel.loginStateFlow.value !is Loading

        val biometricModifier = p1_2.g(p1_2.e(modifier, 1.0f), buttonHeight)

        val biometricShape = CornerShapes.rounded(cornerRadius)

        val biometricBorder = androidx.compose.foundation.r_2.a(borderWidth, outline)

        val biometricColors = y1.e(
          surface,
          0L,
          composerImpl,
          14,
        )

        // BiometricSignInAction receives biometricEnabled, biometricTrustActive, activity,
        // biometricErrorDelegate and viewModel. activity may be null.
        androidx.compose.material3.y_2.k(
          BiometricSignInAction(biometricEnabled, biometricTrustActive, activity, biometricErrorDelegate, viewModel),
          biometricModifier,
          biometricButtonEnabled,
          biometricShape,
          biometricColors,
          null,
          biometricBorder,
          null,
          null,
          androidx.compose.runtime.internal.i_2.b(
            composerImpl,
            1012835324,
            fingerprintButtonLabel(viewModel, biometricEnabled, biometricTrustActive),
          ),
          composerImpl,
          805306368,
          416,
        )

        // The message depends on the flags in this order. biometricEnabled false gives the
        // first-sign-in message even when biometricTrustActive is true; enabled without trust
        // gives the expired message.
        val footnoteText = if (biometricEnabled && biometricTrustActive) {
          // Only exactly 1 drops the plural: 1 gives "1 more day.", while 0 gives "0 more days."
          // and 3 gives "3 more days."
          val dayLabel = if (biometricTrustDaysRemaining == 1) "" else "s"
          "Biometric device trust is active for $biometricTrustDaysRemaining more day$dayLabel."
        } else if (biometricEnabled) {
          "Biometric sign-in is enrolled, but the device trust window has expired."
        } else {
          "Available after your first successful password sign-in."
        }

        fg.b(
          footnoteText,
          null,
          textSecondary,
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
          bodySmall,
          composerImpl,
          0,
          0,
          65530,
        )

        // The error line is added only for a non-null value; an empty string still produces it.
        val biometricError = biometricErrorDelegate.value as String?
        if (biometricError != null) {
          se.e(biometricError, composerImpl, 0)
        }
      }

      // The flags here differ from every other endNodeGroups call in this method, and an extra
      // r(false) follows it. The social group is also the only container with an extra keyed V
      // call inside it.
      ComposeHelper.endNodeGroups(
        composerImpl,
        false,
        false,
        true,
        false,
      )

      composerImpl.r(false)

      // Shown after the social group closes, so it appears below any biometric content, and only
      // when non-null.
      val googleError = googleErrorDelegate.value as String?
      composerImpl.V(73170278)
      if (googleError != null) {
        se.e(googleError, composerImpl, 0)
      }
      composerImpl.r(false)

      // A message appears only when the state is an ErrorResult whose exception has a non-null
      // message. Any other state, or a null message, adds nothing.
      val loginState = viewModel.loginState()
      val errorState = if (loginState is ErrorResult) loginState else null

      val exception = errorState?.exception

      val errorMessage = exception?.message

      composerImpl.V(73175014)
      if (errorMessage != null) {
        se.c(errorMessage, composerImpl, 0)
      }
      composerImpl.r(false)

      // Register row, centred using the value held in centerArrangement.
      val registerModifier = p1_2.e(modifier, 1.0f)
      val centerArrangement = androidx.compose.foundation.layout.l_2.e

      composerImpl.V(693286680)

      val registerPolicy = m1_2.a(centerArrangement, centerVertically, composerImpl)

      composerImpl.V(-1323940314)

      val registerHash = composerImpl.P
      val registerLocals = composerImpl.n()
      val registerContent = androidx.compose.ui.layout.t_2.k(registerModifier)

      composerImpl.Y()
      if (composerImpl.O) {
        composerImpl.m(nodeFactory)
      } else {
        composerImpl.k0()
      }

      androidx.compose.runtime.s_2.P(composerImpl, registerPolicy, setMeasurePolicy)
      androidx.compose.runtime.s_2.P(composerImpl, registerLocals, setLocals)

      if (composerImpl.O || composerImpl.L() != registerHash) {
        ComposeHelper.setCompositeKeyHash(registerHash, composerImpl, registerHash, setHash)
      }

      ComposeHelper.materialize(
        composerImpl,
        registerContent,
        composerImpl,
        0,
        2058660585,
      )

      fg.b(
        "Don't have an account? ",
        null,
        textSecondary,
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
        bodySmall,
        composerImpl,
        6,
        0,
        65530,
      )

      // onNavigateToRegister goes into the modifier, in the same way as the forgot-password link.
      fg.b(
        "Create account",
        androidx.compose.foundation.r_2.j(
          modifier,
          false,
          null,
          onNavigateToRegister,
          7,
        ),
        primary,
        0L,
        null,
        semiBold,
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
        bodySmall,
        composerImpl,
        196614,
        0,
        65496,
      )

      // Closes the register row.
      ComposeHelper.endNodeGroups(
        composerImpl,
        false,
        true,
        false,
        false,
      )

      // Closes the outer container opened at the top of the else branch; every container between
      // them has already been closed.
      ComposeHelper.endNodeGroups(
        composerImpl,
        false,
        true,
        false,
        false,
      )
    }

    // Returned on both the skipped and the full path.
    return UnitValue.instance
  }
}
