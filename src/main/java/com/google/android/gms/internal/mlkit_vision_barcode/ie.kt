package com.google.android.gms.internal.mlkit_vision_barcode

import android.os.Bundle
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

/**
 * R8 class holding googleid GoogleIdTokenCredential.createFrom and five account composables (ie.a
 * to ie.e: the account part adds them here).
 */
object ie {
    /** googleid GoogleIdTokenCredential.createFrom(data); its caller reads the id token as P. */
    @JvmStatic
    fun f(data: Bundle): GoogleIdToken = GoogleIdToken(GoogleIdTokenCredential.createFrom(data))

    /** A Google ID token credential, its id token under the name its caller reads. */
    class GoogleIdToken(val credential: GoogleIdTokenCredential) {
        val P: String get() = credential.idToken
    }
}
