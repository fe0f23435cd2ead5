/*
 * Holds the screen's arguments in a two-argument function object. invoke casts the first argument
 * to Composer, ignores the second, and passes everything to re.a with the changed flags ORed with
 * 1 before returning Unit.
 */
package com.caldatec.feature.auth.forgotpassword

import androidx.compose.runtime.s_2

import com.google.android.gms.internal.mlkit_vision_barcode.re

class ForgotPasswordScreenLambda(private val logoUrl : String,private val onBackToLogin : () -> Unit,private val viewModel : ForgotPasswordViewModel,private val changed : Int,private val default : Int) : kotlin.jvm.internal.Lambda<Any?>(2),Function2<Any?,Any?,Any?>{
override fun invoke(composerArg:Any?,changedArg:Any?):Any?{
val composer = composerArg as androidx.compose.runtime.Composer

re.a(logoUrl,onBackToLogin,viewModel,composer,s_2.R(changed or 1),default)
return Unit
}
}
