package com.caldatec;

/**
 * Application-level graph with 51 suppliers, indices 0 through 50, built from one ContextModule.
 */
public final class AppGraph implements ApplicationComponent, components.AppComponent, generated.InjectionComponent {
    public final modules.ContextModule host;

    /**
     * Declared and assigned in the same non-numeric order. The number in each name matches the
     * index it is created with, so moving lines changes creation order but not indices.
     */
    public final di.ValueSupplier provider5;
    public final di.ValueSupplier provider4;
    public final di.ValueSupplier provider6;
    public final di.ValueSupplier provider7;
    public final di.ValueSupplier provider3;
    public final di.ValueSupplier provider8;
    public final di.ValueSupplier provider2;
    public final di.ValueSupplier provider1;
    public final di.ValueSupplier provider0;
    public final di.ValueSupplier provider9;
    public final di.ValueSupplier provider11;
    public final di.ValueSupplier provider10;
    public final di.ValueSupplier provider13;
    public final di.ValueSupplier provider12;
    public final di.ValueSupplier provider14;
    public final di.ValueSupplier provider16;
    public final di.ValueSupplier provider15;
    public final di.ValueSupplier provider18;
    public final di.ValueSupplier provider17;
    public final di.ValueSupplier provider20;
    public final di.ValueSupplier provider19;
    public final di.ValueSupplier provider22;
    public final di.ValueSupplier provider21;
    public final di.ValueSupplier provider24;
    public final di.ValueSupplier provider23;
    public final di.ValueSupplier provider26;
    public final di.ValueSupplier provider25;
    public final di.ValueSupplier provider28;
    public final di.ValueSupplier provider27;
    public final di.ValueSupplier provider30;
    public final di.ValueSupplier provider29;
    public final di.ValueSupplier provider32;
    public final di.ValueSupplier provider31;
    public final di.ValueSupplier provider34;
    public final di.ValueSupplier provider33;
    public final di.ValueSupplier provider36;
    public final di.ValueSupplier provider35;
    public final di.ValueSupplier provider37;
    public final di.ValueSupplier provider39;
    public final di.ValueSupplier provider38;
    public final di.ValueSupplier provider40;
    public final di.ValueSupplier provider43;
    public final di.ValueSupplier provider42;
    public final di.ValueSupplier provider41;
    public final di.ValueSupplier provider45;
    public final di.ValueSupplier provider44;
    public final di.ValueSupplier provider47;
    public final di.ValueSupplier provider46;
    public final di.ValueSupplier provider48;
    public final di.ValueSupplier provider49;
    public final di.ValueSupplier provider50;

    /**
     * Set by the field initializer before the constructor body runs, so self already equals this
     * when the first supplier is created.
     */
    public final AppGraph self = this;

    /**
     * Creates every supplier eagerly and hands this to each one before the constructor returns.
     * Code run inside those calls that reads this graph sees fields assigned later as null.
     */
    public AppGraph(modules.ContextModule host) {
        // Assigned before any supplier is created, so host is set when this first escapes.
        this.host = host;

        // Each supplier is keyed by its index in the graph
        this.provider5 = androidx.compose.runtime.n_2.s(this, 5);
        this.provider4 = androidx.compose.runtime.n_2.s(this, 4);
        this.provider6 = androidx.compose.runtime.n_2.s(this, 6);
        this.provider7 = androidx.compose.runtime.n_2.s(this, 7);
        this.provider3 = androidx.compose.runtime.n_2.s(this, 3);
        this.provider8 = androidx.compose.runtime.n_2.s(this, 8);
        this.provider2 = androidx.compose.runtime.n_2.s(this, 2);
        this.provider1 = androidx.compose.runtime.n_2.s(this, 1);
        this.provider0 = androidx.compose.runtime.n_2.s(this, 0);
        this.provider9 = androidx.compose.runtime.n_2.s(this, 9);
        this.provider11 = androidx.compose.runtime.n_2.s(this, 11);
        this.provider10 = androidx.compose.runtime.n_2.s(this, 10);
        this.provider13 = androidx.compose.runtime.n_2.s(this, 13);
        this.provider12 = androidx.compose.runtime.n_2.s(this, 12);
        this.provider14 = androidx.compose.runtime.n_2.s(this, 14);
        this.provider16 = androidx.compose.runtime.n_2.s(this, 16);
        this.provider15 = androidx.compose.runtime.n_2.s(this, 15);
        this.provider18 = androidx.compose.runtime.n_2.s(this, 18);
        this.provider17 = androidx.compose.runtime.n_2.s(this, 17);
        this.provider20 = androidx.compose.runtime.n_2.s(this, 20);
        this.provider19 = androidx.compose.runtime.n_2.s(this, 19);
        this.provider22 = androidx.compose.runtime.n_2.s(this, 22);
        this.provider21 = androidx.compose.runtime.n_2.s(this, 21);
        this.provider24 = androidx.compose.runtime.n_2.s(this, 24);
        this.provider23 = androidx.compose.runtime.n_2.s(this, 23);
        this.provider26 = androidx.compose.runtime.n_2.s(this, 26);
        this.provider25 = androidx.compose.runtime.n_2.s(this, 25);
        this.provider28 = androidx.compose.runtime.n_2.s(this, 28);
        this.provider27 = androidx.compose.runtime.n_2.s(this, 27);
        this.provider30 = androidx.compose.runtime.n_2.s(this, 30);
        this.provider29 = androidx.compose.runtime.n_2.s(this, 29);
        this.provider32 = androidx.compose.runtime.n_2.s(this, 32);
        this.provider31 = androidx.compose.runtime.n_2.s(this, 31);
        this.provider34 = androidx.compose.runtime.n_2.s(this, 34);
        this.provider33 = androidx.compose.runtime.n_2.s(this, 33);
        this.provider36 = androidx.compose.runtime.n_2.s(this, 36);
        this.provider35 = androidx.compose.runtime.n_2.s(this, 35);
        this.provider37 = androidx.compose.runtime.n_2.s(this, 37);
        this.provider39 = androidx.compose.runtime.n_2.s(this, 39);
        this.provider38 = androidx.compose.runtime.n_2.s(this, 38);
        this.provider40 = androidx.compose.runtime.n_2.s(this, 40);
        this.provider43 = androidx.compose.runtime.n_2.s(this, 43);
        this.provider42 = androidx.compose.runtime.n_2.s(this, 42);
        this.provider41 = androidx.compose.runtime.n_2.s(this, 41);
        this.provider45 = androidx.compose.runtime.n_2.s(this, 45);
        this.provider44 = androidx.compose.runtime.n_2.s(this, 44);
        this.provider47 = androidx.compose.runtime.n_2.s(this, 47);
        this.provider46 = androidx.compose.runtime.n_2.s(this, 46);
        this.provider48 = androidx.compose.runtime.n_2.s(this, 48);
        this.provider49 = androidx.compose.runtime.n_2.s(this, 49);
        // Last of 51. A new supplier needs index 51 and its own final field, and a final field
        // left unassigned here does not compile.
        this.provider50 = androidx.compose.runtime.n_2.s(this, 50);
    }
}
