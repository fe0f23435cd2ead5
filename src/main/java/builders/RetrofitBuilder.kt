package builders

import com.caldatec.core.network.BackendAddress
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * retrofit2.Retrofit.Builder as DependencyFactory fills it: applyDefaults() sets the API base
 * (BackendAddress.apiV1), then client and converterFactories are set before build().
 */
class RetrofitBuilder(private val flags: Int) {
    var baseUrl: String? = null
    var client: OkHttpClient? = null
    val converterFactories: MutableList<Converter.Factory> = ArrayList()

    fun applyDefaults() {
        baseUrl = BackendAddress.apiV1
    }

    fun build(): Retrofit {
        val builder = Retrofit.Builder().baseUrl(baseUrl ?: BackendAddress.apiV1)
        client?.let { builder.client(it) }
        converterFactories.forEach { builder.addConverterFactory(it) }
        return builder.build()
    }
}
