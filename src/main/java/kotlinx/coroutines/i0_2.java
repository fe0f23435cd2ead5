package kotlinx.coroutines;

/** kotlinx.coroutines Dispatchers, as callers read Dispatchers.IO (i0_2.b). */
public final class i0_2 {
    private i0_2() {}

    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
