/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Reference data: a country.
 */
package com.caldatec.stub.model;

public class Country {
    public final String code;
    public final String name;
    public final String phoneCode;
    public final boolean isSupported;

    public Country(String code, String name, String phoneCode, boolean isSupported) {
        this.code = code;
        this.name = name;
        this.phoneCode = phoneCode;
        this.isSupported = isSupported;
    }
}
