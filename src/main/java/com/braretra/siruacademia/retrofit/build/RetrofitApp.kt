/*
 * Builds Retrofit API clients. RetrofitApp.Build collects the service interface, a host and
 * whether to attach a token, and builder() then assembles an OkHttp client and a Retrofit instance
 * from them. instance() turns that Retrofit instance into an implementation of the service
 * interface. setClass must be called before builder(), and setContext before any request that
 * reads the stored preferences.
 */
package com.braretra.siruacademia.retrofit.build

import android.content.Context
import com.braretra.siruacademia.retrofit.interceptor.HeaderInterceptor
import com.braretra.siruacademia.retrofit.interceptor.RemoveCharacterInterceptor
import com.braretra.siruacademia.retrofit.interceptor.TokenInterceptor
import com.braretra.siruacademia.retrofit.model.header.RequestHeader
import com.braretra.siruacademia.util.EAMXCUMySharedPreferences
import com.braretra.siruacademia.util.eamxcu_preferences
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * This system property, when set, replaces every host given to setHost (runs and tests point it at
 * the backend stand-in).
 */
const val HOST_PROPERTY = "siruacademia.host"

class RetrofitApp<T>(private val retrofit: Retrofit, private val service: Class<T>) {

    /**
     * Each call creates a new proxy from the same Retrofit instance.
     */
    fun instance(): T = retrofit.create(service)

    class Build<T> {
        // This is lateinit, so builder() throws UninitializedPropertyAccessException when setClass
        // was never called.
        private lateinit var service: Class<T>
        private var host = ""
        private var useToken = false

        fun setContext(context: Context) = apply {
            eamxcu_preferences = EAMXCUMySharedPreferences(context)
        }

        /**
         * The app has one environment, the hosts its calls name, so the flag changes nothing.
         */
        fun setEnvironment(production: Boolean) = this

        fun setClass(service: Class<T>) = apply { this.service = service }

        fun setHost(host: String) = apply { this.host = host }

        fun setUseToken(useToken: Boolean) = apply { this.useToken = useToken }

        fun builder(): RetrofitApp<T> {
            // OkHttp runs application interceptors in the order they were added.
            // RemoveCharacterInterceptor is therefore the outermost, and the token interceptor,
            // when enabled, is the innermost.
            val client = OkHttpClient.Builder()
                .addInterceptor(RemoveCharacterInterceptor())
                .addInterceptor(HeaderInterceptor(listOf(RequestHeader("Accept", "application/json"))))
            if (useToken) client.addInterceptor(TokenInterceptor())
            val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty(HOST_PROPERTY) ?: host)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
            return RetrofitApp(retrofit, service)
        }
    }
}
