package http;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.g0_2;

/** okhttp3.Interceptor.Chain as the renamed interceptors (okhttp3.v) receive it; e is request, b is proceed. */
public final class InterceptorChain {
    public final Interceptor.Chain chain;
    public final Request request;
    public final Request e;

    public InterceptorChain(Interceptor.Chain chain) {
        this.chain = chain;
        this.request = chain.request();
        this.e = request;
    }

    public g0_2 proceed(Request request) throws IOException {
        return new g0_2(chain.proceed(request));
    }

    public g0_2 b(Request request) throws IOException {
        return proceed(request);
    }
}
