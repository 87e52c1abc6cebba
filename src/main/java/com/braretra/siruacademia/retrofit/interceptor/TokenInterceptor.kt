/*
 * Adds a Bearer Authorization header to every request, using the token stored under TOKEN_CUSTOMER
 * in the app preferences.
 */
package com.braretra.siruacademia.retrofit.interceptor

import com.braretra.siruacademia.util.eamxcu_preferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor encargado de agregar el token a las peticiones
 */
class TokenInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        // The token is read on every request, so a newly saved token applies to the next call.
        val token = eamxcu_preferences.getPrefer().getString("TOKEN_CUSTOMER", "")
        val builder = chain.request().newBuilder()
        builder.addHeader("Authorization", "Bearer $token")
        return chain.proceed(builder.build())
    }
}
