/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Reference data: a currency.
 */
package com.caldatec.stub.model;

public class Currency {
    public final String code;
    public final String name;
    public final String symbol;
    public final boolean isActive;

    public Currency(String code, String name, String symbol, boolean isActive) {
        this.code = code;
        this.name = name;
        this.symbol = symbol;
        this.isActive = isActive;
    }
}
