package okhttp3;

/** okhttp3.HttpUrl as post-R8 callers hold it (Java callers need a class; HttpUrl is final): b() encodedPath, d host. */
public final class u_2 {
    public final HttpUrl url;
    public final String d;

    public u_2(HttpUrl url) {
        this.url = url;
        this.d = url.host();
    }

    public String b() {
        return url.encodedPath();
    }
}
