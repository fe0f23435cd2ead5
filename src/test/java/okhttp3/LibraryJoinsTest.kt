package okhttp3

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.d0_2
import com.squareup.moshi.g0_2 as MoshiG0_2
import http.InterceptorChain
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The joins of renamed Moshi and OkHttp names hand on to the real library API. */
class LibraryJoinsTest {
    @Test
    fun renamedMoshiBuildsAdaptersAndReportsMissingProperties() {
        val adapter = MoshiG0_2(d0_2()).c<Map<String, Any?>>(Map::class.java, c8.e_2.a, null)
        assertEquals(mapOf("a" to "b"), adapter.b("{\"a\":\"b\"}"))

        val reader = com.squareup.moshi.JsonReader.of(Buffer().writeUtf8("{\"code\":1}"))
        reader.beginObject()
        assertEquals(0, reader.selectName(com.squareup.moshi.JsonReader.Options.of("code", "label")))
        assertEquals("Required value 'label' missing at $.code", jsonutil.JsonExceptions.missingProperty("label", "label", reader).message)
        assertTrue(c8.e_2.m("code", "code", reader).message!!.startsWith("Non-null value 'code'"))
    }

    @Test
    fun outlinedWriteHelperWritesTheValueThenTheNextName() {
        val buffer = Buffer()
        val writer = JsonWriter.of(buffer)
        writer.beginObject().name("success")
        util.BusinessLabelFormatter.writeBooleanThenName(true, Moshi.Builder().build().adapter(Boolean::class.java), writer, "error")
        writer.value("none").endObject().close()
        assertEquals("{\"success\":true,\"error\":\"none\"}", buffer.readUtf8())
        assertEquals("SC-12", format.BusinessLabelFormatter.format(12, "SC-"))
    }

    @Test
    fun renamedInterceptorSeesTheRequestAndTheResponseCode() {
        var seenCode = 0
        var seenPath = ""
        val watcher = object : v {
            override fun a(chain: InterceptorChain): g0_2 {
                val response = chain.b(chain.e)
                seenCode = response.R
                seenPath = u_2(chain.e.url).b()
                return response
            }
        }
        val client = a0_2(z_2().addInterceptor(watcher).addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized")
                .body("".toResponseBody(null)).build()
        })
        val response = client.newCall(Request.Builder().url("https://api.example/api/v1/sales/".toHttpUrl()).build()).execute()
        assertEquals(401, response.code)
        assertEquals(401, seenCode)
        assertEquals("/api/v1/sales/", seenPath)
        assertEquals("api.example", u_2("https://api.example/x".toHttpUrl()).d)
    }
}
