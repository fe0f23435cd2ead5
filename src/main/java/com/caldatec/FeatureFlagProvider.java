/*
 * Builds a fixed map from thirty name strings to Boolean.TRUE and returns it wrapped in a
 * ClassKeyMap. The AppGraph and SubComponent passed at construction are stored, but featureFlags
 * does not read them. Each call builds a fresh map and a new ClassKeyMap with the same contents.
 */
package com.caldatec;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import di.ClassKeyMap;
import generated.InjectionComponent;
import lifecycle.ViewModelEntryPoint;
import lifecycle.ViewModelFactoryEntryPoint;

public final class FeatureFlagProvider implements ActivityComponent, ViewModelEntryPoint, ViewModelFactoryEntryPoint, InjectionComponent {
    public final AppGraph appGraph;
    public final SubComponent subGraph;

    public FeatureFlagProvider(AppGraph appGraph, SubComponent subComponent) {
        this.appGraph = appGraph;
        this.subGraph = subComponent;
    }

    public final ClassKeyMap featureFlags() {
        // Entries go straight into the LinkedHashMap obtained below. Since every key is new and
        // none is read back, iteration follows insertion order, q7 first and transactions g last.
        kotlin.reflect.jvm.internal.impl.load.kotlin.n_2 mapBuilder = new kotlin.reflect.jvm.internal.impl.load.kotlin.n_2(2);
        Boolean enabled = Boolean.TRUE;
        Map flags = (LinkedHashMap) mapBuilder.P;
        // All thirty keys are distinct, so no put overwrites another. The map ends with exactly
        // thirty entries, each holding the same Boolean.TRUE.
        flags.put("com.caldatec.feature.account.q7", enabled);
        flags.put("com.caldatec.feature.assistant.presentation.w3", enabled);
        flags.put("com.caldatec.feature.account.q9", enabled);
        flags.put("com.caldatec.feature.account.ia", enabled);
        flags.put("com.caldatec.feature.account.zb", enabled);
        flags.put("com.caldatec.feature.account.le", enabled);
        flags.put("com.caldatec.feature.dashboard.e3", enabled);
        flags.put("com.caldatec.feature.dashboard.s3", enabled);
        flags.put("com.caldatec.feature.dashboard.devtools.s", enabled);
        flags.put("com.caldatec.feature.dashboard.i4", enabled);
        flags.put("com.caldatec.feature.auth.forgotpassword.o", enabled);
        flags.put("com.caldatec.feature.sales.inventory.e0", enabled);
        flags.put("com.caldatec.feature.auth.login.a1", enabled);
        flags.put("com.caldatec.j1", enabled);
        flags.put("com.caldatec.feature.account.oe", enabled);
        flags.put("com.caldatec.feature.scanner.presentation.d0", enabled);
        flags.put("com.caldatec.feature.sales.pos.h8", enabled);
        flags.put("com.caldatec.feature.sales.inventory.f5", enabled);
        flags.put("com.caldatec.feature.sales.inventory.t5", enabled);
        flags.put("com.caldatec.feature.sales.inventory.p6", enabled);
        flags.put("com.caldatec.feature.dashboard.w5", enabled);
        flags.put("com.caldatec.feature.sales.receipts.b0", enabled);
        flags.put("com.caldatec.feature.auth.register.n0", enabled);
        flags.put("com.caldatec.feature.sales.detail.f0", enabled);
        flags.put("com.caldatec.feature.sales.list.j0", enabled);
        flags.put("com.caldatec.feature.scanner.presentation.k1", enabled);
        flags.put("com.caldatec.feature.snapcheck.w0", enabled);
        flags.put("com.caldatec.feature.snapcheck.s1", enabled);
        flags.put("com.caldatec.feature.snapcheck.o3", enabled);
        flags.put("com.caldatec.feature.transactions.presentation.g", enabled);
        // ClassKeyMap receives an unmodifiable view of flags, so a put through that view throws
        // UnsupportedOperationException.
        return new ClassKeyMap(flags.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(flags));
    }
}
