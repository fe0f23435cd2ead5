package kotlin.text;

/** kotlin.text StringsKt functions under their renamed names, as callers call them. */
public final class f_2 {
    private f_2() {}

    /** take(text, count). */
    public static String S(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** trim(text). */
    public static String D(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    /** substringBefore(text, delimiter). */
    public static String Q(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** trimEnd(text, char). */
    public static String U(String text, char character) {
        return StringsKt.trimEnd(text, new char[] {character});
    }
}
