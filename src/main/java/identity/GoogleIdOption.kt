package identity

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

/** Google ID option of com.google.android.libraries.identity.googleid for the server client id, offering every account. */
fun GoogleIdOption(serverClientId: String): GetGoogleIdOption =
    GetGoogleIdOption.Builder()
        .setServerClientId(serverClientId)
        .setFilterByAuthorizedAccounts(false)
        .build()
