package com.google.android.gms.internal.mlkit_vision_common;

/** R8 class holding kotlin.Result's throwOnFailure and createFailure (Kotlin-internal, so called from Java). */
public final class a9_2 {
    private a9_2() {
    }

    /** kotlin.ResultKt.throwOnFailure: throws the exception of a failed Result value. */
    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.createFailure: the Result value of a failure. */
    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
