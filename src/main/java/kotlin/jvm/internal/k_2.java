package kotlin.jvm.internal;

/** kotlin.jvm.internal Intrinsics, as post-compiler-form callers call areEqual (k_2.a). */
public final class k_2 {
    private k_2() {}

    /** Intrinsics.areEqual. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
