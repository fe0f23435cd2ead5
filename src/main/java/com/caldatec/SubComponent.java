/*
 * Holds its AppGraph, a self reference and a supplier wrapping ObjectProvider. Field initializers
 * run before the constructor body, so provider exists before appGraph is set.
 */
package com.caldatec;

import components.RetainedComponent;
import components.RetainedLifecycleEntryPoint;
import di.CachedSupplier;
import di.ValueSupplier;
import generated.InjectionComponent;

public final class SubComponent implements RetainedComponent, RetainedLifecycleEntryPoint, InjectionComponent {
    public final AppGraph appGraph;

    public final SubComponent self = this;

    public final ValueSupplier provider = CachedSupplier.of(new ObjectProvider());

    public SubComponent(AppGraph appGraph) {
        this.appGraph = appGraph;
    }
}
