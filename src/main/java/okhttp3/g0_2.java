package okhttp3;

/** okhttp3.Response as post-R8 callers hold it (Java callers need a class; Response is final): R is code(). */
public final class g0_2 {
    public final Response response;
    public final int R;

    public g0_2(Response response) {
        this.response = response;
        this.R = response.code();
    }
}
