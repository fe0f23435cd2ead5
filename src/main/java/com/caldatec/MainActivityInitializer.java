/*
 * Runs one of two setup steps on MainActivity when its context becomes available, chosen by the
 * mode fixed at construction. Mode 0 checks the activity's component once; any other mode prepares
 * its compat delegate and consumes saved state.
 */
package com.caldatec;

import appcompat.CompatDelegate;
import contextaware.ContextAvailableListener;
import savedstate.StateRegistry;

public final class MainActivityInitializer implements ContextAvailableListener {
    public final int mode;
    public final MainActivity activity;

    public MainActivityInitializer(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(androidx.activity.r_2 owner) {
        switch (mode) {
            case 0:
                // Injects the activity once
                MainActivity mainActivity = activity;
                // Later mode-0 calls return at once. The cast throws ClassCastException if
                // getComponent returns something other than an ActivityComponent.
                if (!mainActivity.initialized) {
                    mainActivity.initialized = true;
                    ((ActivityComponent) mainActivity.getComponent()).getClass();
                }
                return;
            // Any mode other than 0, including negative values, takes this branch.
            default:
                // Sets up the delegate and consumes its saved state
                MainActivity mainActivity2 = activity;
                CompatDelegate delegate = mainActivity2.getDelegate();
                delegate.installViewFactory();
                ((StateRegistry) mainActivity2.savedStateRegistryController.registry).consumeRestoredState("androidx:appcompat");
                // The view factory is installed and the androidx:appcompat state is consumed
                // before onCreate runs.
                delegate.onCreate();
                return;
        }
    }
}
