package kotlin.coroutines.intrinsics;

/** kotlin.coroutines.intrinsics CoroutineSingletons, as callers read COROUTINE_SUSPENDED from it. */
public final class a_2 {
    private a_2() {}

    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
