package n8;

/** kotlin.Result helpers, as post-compiler-form callers call them on a result's raw value. */
public final class m_2 {
    private m_2() {}

    /** Result.exceptionOrNull: the exception of a failed result, else null. */
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
