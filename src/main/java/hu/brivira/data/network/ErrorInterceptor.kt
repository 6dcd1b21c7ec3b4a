/*
 * OkHttp interceptor that rebuilds each unsuccessful response so its message holds up to 2048
 * bytes of the body, letting callers read the server's error text.
 */
package hu.brivira.data.network

import okhttp3.Interceptor
import okhttp3.Response

class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())

        // peekBody copies without consuming, so the original body stays readable further down the
        // chain.
        val rawJson = response.peekBody(2048).string()

        return if (!response.isSuccessful) {
            Response.Builder()
                .code(response.code)
                .message(rawJson)
                .body(response.body)
                .request(response.request)
                .protocol(response.protocol)
                .build()
        } else {
            response
        }
    }

}
