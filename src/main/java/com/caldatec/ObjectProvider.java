/*
 * Supplier whose get builds a new RetainedScope on every call.
 */
package com.caldatec;

import di.ValueSupplier;
import lifecycle.RetainedScope;

public final class ObjectProvider implements ValueSupplier {
    @Override
    public final Object get() {
        return new RetainedScope();
    }
}
