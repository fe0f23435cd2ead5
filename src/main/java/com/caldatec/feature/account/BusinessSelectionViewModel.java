/*
 * Keeps a Compose-observable BusinessSettingsUiState for one selected business and rebuilds it
 * from a bootstrap response when updateSelectedBusiness is called. A non-positive id gets a single
 * write with a fixed error. Any other id gets two writes: first an interim state, then, after the
 * merchant is looked up through the repository's merchant profiles, a final state that sets the
 * merchant, ownership, role, display name, store count, active flag and error together. The state
 * field is the only shared state, and each write copies from its current value.
 */
package com.caldatec.feature.account;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import com.caldatec.core.network.api.BootstrapData;
import com.caldatec.core.network.api.BootstrapProfile;
import com.caldatec.core.network.api.BootstrapProfileMerchant;
import com.caldatec.core.network.api.BootstrapResponse;
import app.platform.helper.AppPlatformHelper;
import util.BusinessLabelFormatter;

import java.util.List;
import kotlin.text.StringsKt;

public final class BusinessSelectionViewModel extends ViewModel {

    public final AppPlatformHelper repository;

    /**
     * The initial state holds null, false and empty values, with zero stores and no error. With
     * structuralEqualityPolicy, a write that equals the current value by equals does not count as
     * a change.
     */
    public final MutableState state = SnapshotStateKt.mutableStateOf(
            new BusinessSettingsUiState(null, false, "", false, "", null, 0, false, null),
            SnapshotStateKt.structuralEqualityPolicy()
    );

    public BusinessSelectionViewModel(AppPlatformHelper repository) {
        this.repository = repository;
    }

    @Override
    public final void onCleared() {
    }

    public final void updateSelectedBusiness(int merchantId, BootstrapResponse response) {
        MutableState current = this.state;

        // Ids of zero or below never reach the repository. The state gets the name Unknown
        // Business and the error Invalid business ID, and the method returns.
        if (merchantId <= 0) {
            current.setValue(BusinessSettingsUiState.copy(
                    (BusinessSettingsUiState) current.getValue(),
                    null, false, null, false, "Unknown Business",
                    merchantId, 0, false, "Invalid business ID", 711
            ));
            return;
        }

        // The interim write passes null for merchant, role, name and error, and true for the
        // fourth flag. The final write passes that flag as false.
        current.setValue(BusinessSettingsUiState.copy(
                (BusinessSettingsUiState) current.getValue(),
                null, false, null, true, null,
                merchantId, 0, false, null, 983
        ));

        BootstrapData bootstrapData;
        BootstrapProfile currentProfile = null;
        // The response, its data and its profile may each be null. In any of those cases
        // currentProfile stays null, which turns off the active check and both profile fallbacks
        // below.
        if (response != null && (bootstrapData = response.getData()) != null) {
            currentProfile = bootstrapData.getProfile();
        }

        BootstrapProfileMerchant selectedMerchant = null;
        // The first profile whose id equals merchantId wins, and later entries with the same id
        // are ignored.
        for (BootstrapProfileMerchant profile
                : this.repository.getMerchantProfiles(response)) {
            if (profile.getId() == merchantId) {
                selectedMerchant = profile;
                break;
            }
        }

        // Active means the profile's current merchant has this id. For example, a current merchant
        // id of 5 with merchantId 5 gives true, and merchantId 7 gives false.
        boolean isActiveBusiness =
                currentProfile != null &&
                        (currentProfile.getCurrentMerchant() != null &&
                                currentProfile.getCurrentMerchant().getId() == merchantId);

        List stores = null;
        BootstrapData bootstrapData2;
        if (response != null && (bootstrapData2 = response.getData()) != null) {
            stores = bootstrapData2.getStores();
        }

        // Stores are counted only for the active business, because the whole store list is used
        // without a per-merchant split. With three stores in the data, merchantId 5 (active)
        // yields 3, and merchantId 7 yields 0.
        int storeCount = (isActiveBusiness && stores != null) ? stores.size() : 0;

        // The name falls back in order: the matched merchant's name if not blank, else the
        // profile's current merchant name if not blank, else a label built from merchantId and the
        // prefix Business #. Whitespace-only names count as blank.
        String merchantName = selectedMerchant != null ? selectedMerchant.getName() : null;
        CharSequence nameCandidate = null;
        if (merchantName != null) {
            nameCandidate = StringsKt.isBlank((CharSequence) merchantName) ? null : merchantName;
        }

        // This fallback takes the current merchant's name even when merchantId refers to a
        // different business that found no match.
        if (nameCandidate == null) {
            String profileName = currentProfile != null ? currentProfile.getCurrentMerchantName() : null;
            CharSequence seq = null;
            if (profileName != null) {
                seq = StringsKt.isBlank((CharSequence) profileName) ? null : profileName;
            }
            nameCandidate = seq;
        }

        if (nameCandidate == null) {
            nameCandidate = BusinessLabelFormatter.format(merchantId, "Business #");
        }

        String resolvedName = (String) nameCandidate;

        // This is read after the interim write, so the final copy starts from that interim state.
        BusinessSettingsUiState currentState = (BusinessSettingsUiState) current.getValue();

        // Ownership comes from the matched merchant, else from the profile's current merchant,
        // else it stays false.
        boolean isOwner = false;
        if (selectedMerchant != null) {
            isOwner = selectedMerchant.isOwner();
        } else if (currentProfile != null) {
            BootstrapProfileMerchant mc = currentProfile.getCurrentMerchant();
            if (mc != null) {
                isOwner = mc.isOwner();
            }
        }

        // A matched merchant with a null role falls through to the profile's current merchant
        // role. With no match and no profile, the role stays the empty string.
        String resolvedRole = "";
        if (selectedMerchant != null && selectedMerchant.getRole() != null) {
            resolvedRole = selectedMerchant.getRole();
        } else if (currentProfile != null) {
            resolvedRole = currentProfile.getCurrentMerchantRole();
        }

        String error = null;
        Integer merchantIdInt = merchantId;

        // A null response takes precedence. Otherwise a merchant that is neither matched nor
        // active is reported, while an active business missing from the profile list gets no
        // error.
        if (response == null) {
            error = "Business data is not available yet";
        } else if (selectedMerchant == null && !isActiveBusiness) {
            error = "Business not found in your available businesses";
        }

        // A single write sets all resolved values together, so anything reading the state after
        // this call sees them all from the same resolution.
        current.setValue(BusinessSettingsUiState.copy(
                currentState,
                selectedMerchant,
                isOwner,
                resolvedRole,
                false,
                resolvedName,
                merchantIdInt,
                storeCount,
                isActiveBusiness,
                error,
                512
        ));
    }
}
