/*
 * Forwards the chain's own request unchanged to chain.proceed and returns that response as is.
 */
package network;

import http.InterceptorChain;
import java.io.IOException;
import okhttp3.g0_2;
import okhttp3.v;

public final class NetworkInterceptor implements v {
    @Override
    public final g0_2 a(InterceptorChain chain) throws IOException {
        return chain.proceed(chain.request);
    }
}
