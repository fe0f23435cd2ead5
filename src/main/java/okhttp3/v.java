/*
 * Adapts OkHttp interception to the wrapper types: intercept wraps the chain in InterceptorChain,
 * calls a, then unwraps the Response.
 */
package okhttp3;

import http.InterceptorChain;
import java.io.IOException;

/** okhttp3.Interceptor whose renamed intercept is a(chain). */
public interface v extends Interceptor {
    g0_2 a(InterceptorChain chain) throws IOException;

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return a(new InterceptorChain(chain)).response;
    }
}
