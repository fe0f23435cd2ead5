/*
 * Names four sign-in routes: password, two Google routes, and biometric.
 */
package com.caldatec.feature.auth.login;

public enum LoginMethod {
   PASSWORD,
   GOOGLE_CREDENTIAL_MANAGER,
   GOOGLE_BROWSER,
   BIOMETRIC;
}
