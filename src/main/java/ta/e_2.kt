package ta

/** okhttp3.Interceptor.Chain, see http.InterceptorChain. */
typealias e_2 = http.InterceptorChain
