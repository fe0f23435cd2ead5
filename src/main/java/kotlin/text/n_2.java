package kotlin.text;

/** kotlin.text StringsKt functions under their renamed names, as callers call them. */
public final class n_2 {
    private n_2() {}

    /** startsWith(text, prefix, ignoreCase). */
    public static boolean p(boolean ignoreCase, String text, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** isBlank. */
    public static boolean j(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** replace(text, oldValue, newValue). */
    public static String n(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** equals(text, other, ignoreCase = true). */
    public static boolean i(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
