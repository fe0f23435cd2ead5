/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Reference data: a language the app can be shown in.
 */
package com.caldatec.stub.model;

public class Language {
    public final String code;
    public final String name;
    public final String flag;
    /** "ltr" or "rtl". */
    public final String direction;
    public final String localeCode;

    public Language(String code, String name, String flag, String direction, String localeCode) {
        this.code = code;
        this.name = name;
        this.flag = flag;
        this.direction = direction;
        this.localeCode = localeCode;
    }

    public boolean isRtl() {
        return "rtl".equals(direction);
    }
}
