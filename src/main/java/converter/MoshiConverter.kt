/*
 * Converts Retrofit request and response bodies to and from JSON using the held Moshi instance.
 * Each converter method asks Moshi once for an adapter for the declared type, narrowed by any JSON
 * qualifier annotations, and returns a lambda that reuses that adapter on every call.
 */
package converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Converter
import retrofit2.Retrofit

/** Retrofit's MoshiConverterFactory (not served here): JSON bodies through the given Moshi's adapters. */
class MoshiConverter(private val moshi: Moshi) : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        val adapter: JsonAdapter<Any?> = moshi.adapter(type, jsonAnnotations(annotations))
        // The response body is closed by use after reading, even when fromJson throws.
        return Converter<ResponseBody, Any?> { body ->
            body.use { adapter.fromJson(it.source()) }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {
        val adapter: JsonAdapter<Any?> = moshi.adapter(type, jsonAnnotations(parameterAnnotations))
        return Converter<Any?, RequestBody> { value ->
            val buffer = Buffer()
            // The value is written into an in-memory buffer first, so the request body carries a
            // fixed byte length and the JSON media type.
            adapter.toJson(buffer, value)
            buffer.readByteString().toRequestBody(JSON)
        }
    }

    private fun jsonAnnotations(annotations: Array<out Annotation>): Set<Annotation> =
        annotations.filter { it.annotationClass.java.isAnnotationPresent(com.squareup.moshi.JsonQualifier::class.java) }.toSet()

    private companion object {
        val JSON = "application/json; charset=UTF-8".toMediaType()
    }
}
