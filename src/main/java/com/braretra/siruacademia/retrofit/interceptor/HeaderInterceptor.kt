/*
 * Copies each configured header onto every outgoing request before passing it down the chain. A
 * null or empty list forwards an unchanged copy of the request.
 */
package com.braretra.siruacademia.retrofit.interceptor

import com.braretra.siruacademia.retrofit.model.header.RequestHeader
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor encargado de agregar los headers a la petición
 */
class HeaderInterceptor(private val headers: List<RequestHeader>?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val requestBuilder = headers?.let {
            val builder = request.newBuilder()

            if (it.isNotEmpty()) {
                for (h in it) {
                    // addHeader appends rather than replaces, so a repeated name sends two values.
                    builder.addHeader(h.headerName, h.value)
                }
            }

            builder
        } ?: run {
            request.newBuilder()
        }

        return chain.proceed(requestBuilder.build())
    }

}
