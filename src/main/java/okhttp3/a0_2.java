package okhttp3;

/** okhttp3.OkHttpClient built from a builder (the constructor is internal to OkHttp's Kotlin API). */
public class a0_2 extends OkHttpClient {
    public a0_2(OkHttpClient.Builder builder) {
        super(builder);
    }
}
