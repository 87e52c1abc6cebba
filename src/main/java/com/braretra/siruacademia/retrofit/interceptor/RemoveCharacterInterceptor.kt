package com.braretra.siruacademia.retrofit.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor encargado de remover los caracteres '?' , '=' que son reemplazados por el codificador de URL
 */
class RemoveCharacterInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val url = request.url.toString()
        // Undoes escaping inside a path segment: "a%3Fid%3D5" becomes "a?id=5", in every
        // occurrence.
        val urlFix = url.replace("%3F", "?").replace("%3D", "=")

        val newRequest = request.newBuilder()
            .url(urlFix)
            .build()

        return chain.proceed(newRequest)
    }


}
