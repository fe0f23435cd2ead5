package app.platform.helper

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import com.caldatec.core.network.api.BootstrapProfileMerchant
import com.caldatec.core.network.api.BootstrapResponse

/**
 * The app's cases of AppPlatformHelper.kt (which stays out of the build with the library code R8 merged into it):
 * type 4 is Google sign-in's credential manager, type 11 gives the business switcher its merchant profiles.
 */
open class AppPlatformHelper(@JvmField val type: Int) {

    /** androidx.credentials CredentialManager.getCredential, as Google sign-in calls it on type 4. */
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse =
        CredentialManager.create(context).getCredential(context, request)

    companion object {
        /**
         * Collects the profile's merchants, its current merchant and the response's own merchant,
         * drops those with a blank name or an already seen id, and sorts the rest.
         */
        @JvmStatic
        fun getMerchantProfiles(bootstrapResponse: BootstrapResponse?): List<BootstrapProfileMerchant> {
            // A null response, or one without data, yields an empty list.
            val strId = bootstrapResponse?.data?.profile
            val currentMerchant = strId?.currentMerchant
            val data1 = bootstrapResponse?.data
            val merchant = data1?.merchant
            var bootstrapProfileMerchant: BootstrapProfileMerchant? = null
            // The response's own merchant is added only when its data carries a merchant. Its role
            // is profileName, else roleCode, else "" when there are no permissions.
            if (bootstrapResponse != null && data1 != null && merchant != null) {
                val permissions = data1.permissions
                bootstrapProfileMerchant = BootstrapProfileMerchant(
                    id = merchant.id,
                    uuid = merchant.uuid,
                    name = merchant.name,
                    role = permissions?.profileName
                        ?: if (permissions != null) permissions.roleCode else "",
                    isOwner = merchant.isOwner
                )
            }

            // Order matters: distinctBy keeps the first entry per id, so available merchants win
            // over the current one, and both win over the response's merchant.
            val allMerchants = buildList<BootstrapProfileMerchant> {
                strId?.availableMerchants?.let { addAll(it) }
                currentMerchant?.let { add(it) }
                bootstrapProfileMerchant?.let { add(it) }
            }

            // The result is sorted by role descending, then by name ignoring case.
            return allMerchants
                .filterNot { it.name.isBlank() }
                .distinctBy { it.id }
                .sortedWith(compareByDescending<BootstrapProfileMerchant> { it.role }.thenBy { it.name.lowercase() })
        }
    }
}
