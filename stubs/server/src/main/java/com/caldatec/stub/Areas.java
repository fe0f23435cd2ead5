/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * The areas the server serves, one line each.
 */
package com.caldatec.stub;

import java.util.List;
import java.util.function.Supplier;

public final class Areas {
    private Areas() {
    }

    public static final List<Supplier<Area>> ALL = List.of(
            Accounts::new,
            SignIn::new,
            Bootstrap::new,
            Updates::new,
            DesktopLogin::new,
            Customers::new,
            Sales::new,
            Inventory::new,
            Notifications::new,
            Search::new,
            Expenses::new,
            MerchantStores::new,
            UiSchemas::new,
            Assistant::new,
            AccountSettings::new,
            SnapChecks::new,
            Pairing::new
    );
}
